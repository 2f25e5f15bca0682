// Stand-in for CicsQueryDCounterStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsQueryDCounterStmt extends ASTNode {
}
