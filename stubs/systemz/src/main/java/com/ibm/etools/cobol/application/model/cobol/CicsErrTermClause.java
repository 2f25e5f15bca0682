// Stand-in for CicsErrTermClause of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsErrTermClause extends ASTNode {
}
