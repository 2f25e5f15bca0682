// Stand-in for the base element of the PL/I application model (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

import org.eclipse.emf.ecore.EObject;

/**
 * An element of the PL/I application model: its place in the source (file, 1-based lines and columns, the end
 * column inclusive) and its parent; its children are its {@link #eContents()}.
 */
public interface PLINode extends EObject {
	String getBeginFile();

	int getBeginLine();

	int getBeginColumn();

	int getEndLine();

	int getEndColumn();

	PLINode getParent();
}
