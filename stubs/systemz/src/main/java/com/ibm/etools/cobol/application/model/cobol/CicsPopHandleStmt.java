// Stand-in for CicsPopHandleStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsPopHandleStmt extends ASTNode {
}
