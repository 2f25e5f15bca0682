// Stand-in for CicsStartBrExitStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsStartBrExitStmt extends ASTNode {
}
