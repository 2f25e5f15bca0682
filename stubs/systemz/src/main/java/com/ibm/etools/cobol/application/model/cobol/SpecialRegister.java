// Stand-in for SpecialRegister of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface SpecialRegister extends ASTNode {
}
