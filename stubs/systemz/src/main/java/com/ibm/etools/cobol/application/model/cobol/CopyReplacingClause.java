// Stand-in for CopyReplacingClause of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CopyReplacingClause extends ASTNode {
}
