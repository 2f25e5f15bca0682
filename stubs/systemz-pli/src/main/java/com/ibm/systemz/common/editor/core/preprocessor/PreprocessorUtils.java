// Stand-in for the integrated preprocessor utilities of the z/OS editor: where a file's preprocessor statements were at its last save, and the source they expand to.
package com.ibm.systemz.common.editor.core.preprocessor;

import java.util.Map;
import java.util.TreeMap;

import lpg.runtime.IToken;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.text.IRegion;

/**
 * Integrated preprocessor output of a file: the editor records, at each save, the statements an integrated
 * preprocessor replaced (region of the statement to its expansion) as the session property preprocessorStatements
 * (qualifier com.ibm.systemz.common.editor) of the file. A file without one has no preprocessor statements, and its
 * tokens stand in no preprocessor stream.
 */
public class PreprocessorUtils {
	public static final QualifiedName STATEMENTS = new QualifiedName("com.ibm.systemz.common.editor", "preprocessorStatements"); //$NON-NLS-1$ //$NON-NLS-2$

	@SuppressWarnings("unchecked")
	public static TreeMap<IRegion, String> getPreprocessorStatementLocationsAtLastSave(IFile file) {
		TreeMap<IRegion, String> locations = new TreeMap<IRegion, String>((a, b) -> a.getOffset() - b.getOffset());
		try {
			Object recorded = file == null ? null : file.getSessionProperty(STATEMENTS);
			if (recorded instanceof Map)
				locations.putAll((Map<IRegion, String>) recorded);
		} catch (CoreException e) {
			// no statements recorded
		}
		return locations;
	}

	/** The source with each recorded statement replaced by its expansion (from the end backwards). */
	public static String checkAndGetPreprocessedSource(String source, IFile file, TreeMap<IRegion, String> locations) {
		StringBuilder text = new StringBuilder(source);
		for (Map.Entry<IRegion, String> entry : locations.descendingMap().entrySet()) {
			IRegion region = entry.getKey();
			if (region.getOffset() + region.getLength() <= text.length())
				text.replace(region.getOffset(), region.getOffset() + region.getLength(), entry.getValue());
		}
		return text.toString();
	}

	/** Tokens of this lexer all come from the file itself, none from a preprocessor stream. */
	public static boolean isTokenLocatedInPreprocessorStream(IToken token) {
		return false;
	}

	public static IToken getPreprocessorAdjunctContainingToken(IToken token) {
		return null;
	}
}
