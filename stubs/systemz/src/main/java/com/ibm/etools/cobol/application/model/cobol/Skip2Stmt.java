// Stand-in for Skip2Stmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface Skip2Stmt extends ASTNode {
}
