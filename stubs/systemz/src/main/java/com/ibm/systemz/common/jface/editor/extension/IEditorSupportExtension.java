// Stand-in for IEditorSupportExtension of the z/OS editors (no registry serves it): more of what the editor of a source says about it.
package com.ibm.systemz.common.jface.editor.extension;

/**
 * Further editor settings of a source.
 */
public interface IEditorSupportExtension {
	/** The characters not counted when the bytes of a line are counted (shift-out and shift-in, ...). */
	char[] charactersToIgnoreWhenCountingBytes();
}
