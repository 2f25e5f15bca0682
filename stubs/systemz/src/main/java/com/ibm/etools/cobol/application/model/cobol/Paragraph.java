// Stand-in for Paragraph of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

/**
 * A paragraph of the COBOL application model, with its name.
 */
public interface Paragraph extends ASTNode {
	/** The name the source gives it. */
	String getName();
}
