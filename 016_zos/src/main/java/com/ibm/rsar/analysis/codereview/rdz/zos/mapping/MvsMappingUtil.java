package com.ibm.rsar.analysis.codereview.rdz.zos.mapping;

import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * File extensions of PDS members copied into the workspace. The -extensionmap file holds lines
 * {@code <data set pattern>=<extension>}, the pattern with '*' for any characters (for example {@code *.COBOL=cbl});
 * the first matching line wins, and a member no line maps gets {@value #DEFAULT_EXTENSION}.
 */
public final class MvsMappingUtil {
	/** Extension of members that no mapping names: COBOL source */
	public static final String DEFAULT_EXTENSION = "cbl"; //$NON-NLS-1$

	private MvsMappingUtil() {
	}

	/**
	 * @return the mappings of the file, or null when there is no file or it cannot be read
	 */
	public static IMVSFileMappingRoot getMappingRoot(String file) {
		if (file == null) {
			return null;
		}
		final Map<Pattern, String> mappings = new LinkedHashMap<Pattern, String>();
		try {
			for (String line : Files.readAllLines(new File(file).toPath())) {
				int equals = line.indexOf('=');
				// Lines without "=" or starting with "=" are skipped.
				if (equals > 0) {
					// Patterns are upper-cased here and names are upper-cased at lookup, so
					// matching ignores case.
					String pattern = line.substring(0, equals).trim().toUpperCase();
					// Quoting then reopening at each "*" turns "*.COBOL" into \Q\E.*\Q.COBOL\E, so
					// "*" matches any text and everything else matches literally. A repeated
					// pattern keeps its first position but takes the later extension.
					mappings.put(Pattern.compile(Pattern.quote(pattern).replace("*", "\\E.*\\Q")), line.substring(equals + 1).trim()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (IOException e) {
			Log.severe(ZosCodeReviewMessages.bind(ZosCodeReviewMessages.extensionMapError, file, e.getMessage()));
			return null;
		}
		return new IMVSFileMappingRoot() {
			public String getExtension(String dsn, String member) {
				for (Map.Entry<Pattern, String> mapping : mappings.entrySet()) {
					// A pattern may match the data set name alone or "DSN(MEMBER)", e.g. "A.B(X)"
					// for member X of A.B.
					if (mapping.getKey().matcher(dsn.toUpperCase()).matches() || mapping.getKey().matcher(dsn.toUpperCase() + "(" + member.toUpperCase() + ")").matches()) { //$NON-NLS-1$ //$NON-NLS-2$
						return mapping.getValue();
					}
				}
				// Null lets getFileExtension fall back to the default.
				return null;
			}
		};
	}

	/**
	 * @return the extension of member {@code member} of {@code pds}
	 */
	public static String getFileExtension(IMVSFileMappingRoot root, String pds, String member) {
		// With no mapping root, every member gets the default extension.
		String extension = root != null ? root.getExtension(pds, member) : null;
		return extension != null ? extension : DEFAULT_EXTENSION;
	}
}
