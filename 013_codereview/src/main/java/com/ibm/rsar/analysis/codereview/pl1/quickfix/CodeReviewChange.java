package com.ibm.rsar.analysis.codereview.pl1.quickfix;

import org.eclipse.core.resources.IFile;
import org.eclipse.ltk.core.refactoring.TextFileChange;

/**
 * The change a PL/I quick fix makes to a file: the text edit of the fix on the file's buffer, saved when performed.
 */
public class CodeReviewChange extends TextFileChange {
	public CodeReviewChange(String name, IFile file) {
		super(name, file);
		// Saves the file after the edit is applied, whether or not it had unsaved changes before.
		setSaveMode(TextFileChange.FORCE_SAVE);
	}
}
