// Stand-in for CicsFetchChildStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsFetchChildStmt extends ASTNode {
}
