// Stand-in for PreprocessorIntegrationUtils of the z/OS editors' parse support (no registry serves it): where preprocessor statements stand in a source.
package com.ibm.systemz.common.editor.parse;

import java.util.TreeMap;

import lpg.runtime.IToken;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.IRegion;

/**
 * Integration of a user preprocessor: its statements' places in a source, and the mapping of tokens that its
 * output holds back to them. No preprocessor is configured for the workspace here, so a source has no
 * preprocessor statements and every token stands in the source itself.
 */
public final class PreprocessorIntegrationUtils {
	private PreprocessorIntegrationUtils() {
	}

	/** The preprocessor statements of the file at its last save, by region (none without a preprocessor). */
	public static TreeMap<IRegion, String> getPreprocessorStatementLocationsAtLastSave(IFile file) {
		return new TreeMap<IRegion, String>((a, b) -> a.getOffset() - b.getOffset());
	}

	/** Whether the token comes from the output of a preprocessor. */
	public static boolean isTokenLocatedInPreprocessorStream(IToken token) {
		return false;
	}

	/** The preprocessor statement (an adjunct of the source) whose output holds the token, or null. */
	public static IToken getPreprocessorAdjunctContainingToken(IToken token) {
		return null;
	}
}
