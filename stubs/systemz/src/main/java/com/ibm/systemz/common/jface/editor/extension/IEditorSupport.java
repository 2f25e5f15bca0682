// Stand-in for IEditorSupport of the z/OS editors (no registry serves it): what the editor of a source says about it.
package com.ibm.systemz.common.jface.editor.extension;

/**
 * The editor settings of a source: its right margin and encoding.
 */
public interface IEditorSupport {
	/** The last column of program text. */
	int getMarginR();

	/** The encoding of the source. */
	String getSourceEncoding();
}
