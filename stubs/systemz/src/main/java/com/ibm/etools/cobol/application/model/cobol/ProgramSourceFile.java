// Stand-in for ProgramSourceFile of the COBOL application model of the z/OS tools (no registry serves it): the model of a parsed source file.
package com.ibm.etools.cobol.application.model.cobol;

/**
 * The root of the model of a source file.
 */
public interface ProgramSourceFile extends ASTNode {
}
