// Stand-in for COBOLMetadataUtil of the z/OS COBOL editor (no registry serves it): the value of a COBOL literal.
package com.ibm.systemz.cobol.editor.lpex.util;

import lpg.runtime.ILexStream;
import lpg.runtime.IToken;

import com.ibm.systemz.cobol.editor.core.parser.Ast.IStringLiteral;

/**
 * Values of COBOL literals as the program sees them.
 */
public final class COBOLMetadataUtil {
	private COBOLMetadataUtil() {
	}

	/**
	 * The value of an alphanumeric literal: the characters between its quotes, a doubled quote read as one,
	 * a literal continued on following lines joined.
	 */
	public static String getStringLiteralValue(IStringLiteral literal) {
		IToken token = literal.getLeftIToken();
		String text = token.toString();
		int q = 0;
		while (q < text.length() && text.charAt(q) != '"' && text.charAt(q) != '\'')
			q++;
		if (q == text.length())
			return text;
		char quote = text.charAt(q);
		StringBuilder value = new StringBuilder();
		ILexStream lex = token.getILexStream();
		String[] pieces = text.substring(q + 1, text.length() - 1).split("\r?\n", -1); //$NON-NLS-1$
		for (int p = 0; p < pieces.length; p++) {
			String piece = pieces[p];
			int firstColumn = p == 0 ? lex.getColumnOfCharAt(token.getStartOffset() + q + 1) : 1;
			if (p < pieces.length - 1 && piece.length() > 72 - firstColumn + 1)
				piece = piece.substring(0, 72 - firstColumn + 1);
			if (p > 0) {
				int open = piece.indexOf(quote, 7);
				piece = open < 0 ? "" : piece.substring(open + 1); //$NON-NLS-1$
			}
			value.append(piece);
		}
		return value.toString().replace(String.valueOf(quote) + quote, String.valueOf(quote));
	}
}
