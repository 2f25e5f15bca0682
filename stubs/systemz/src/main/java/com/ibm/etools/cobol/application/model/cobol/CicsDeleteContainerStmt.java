// Stand-in for CicsDeleteContainerStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsDeleteContainerStmt extends ASTNode {
}
