// Stand-in for CobolLexerImpl of the z/OS COBOL editor parser (no registry serves it): reads fixed-format COBOL into the tokens of a parse stream.
package com.ibm.systemz.cobol.editor.core.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lpg.runtime.IPrsStream;
import lpg.runtime.Monitor;
import lpg.runtime.ParseErrorCodes;

import com.ibm.systemz.cobol.editor.core.copy.handler.CopyStatementHandler;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

/**
 * The COBOL lexer. It reads the reference format: columns 1 to 6 are the sequence area, column 7 the
 * indicator ({@code *} and {@code /} comment lines, {@code D} debugging lines, {@code -} continuation of a
 * literal), columns 8 to the right margin (72) the program text. Comment lines, comment entries, COPY and
 * REPLACE statements become adjuncts of the parse stream (kinds {@link #TK_COMMENT}, {@link #TK_COMMENT_ENTRY},
 * {@link #TK_COPY}, {@link #TK_REPLACE}); the text of each copybook that a COPY statement names and the copy
 * statement handler finds is read in its place, from a stream of its own. Text inside EXEC ... END-EXEC is read
 * with the separators of the embedded language.
 */
public class CobolLexerImpl {
	public static final int TK_BAD = 0;
	public static final int TK_WORD = 1;
	public static final int TK_INTEGER = 2;
	public static final int TK_DECIMAL = 3;
	public static final int TK_STRING = 4;
	public static final int TK_DOT = 5;
	public static final int TK_LPAREN = 6;
	public static final int TK_RPAREN = 7;
	public static final int TK_OPERATOR = 8;
	public static final int TK_COLON = 9;
	public static final int TK_PICTURE = 10;
	public static final int TK_PSEUDOTEXT = 11;
	public static final int TK_COMMA = 12;
	public static final int TK_OPTIONS = 13;
	public static final int TK_EOF = 14;
	public static final int TK_REPLACE = 143;
	public static final int TK_COPY = 144;
	public static final int TK_COMMENT = 560;
	public static final int TK_COMMENT_ENTRY = 561;

	private static final int MAX_COPY_DEPTH = 10;
	private static final Set<String> COMMENT_ENTRY_PARAGRAPHS = new HashSet<String>(Arrays.asList("AUTHOR", "INSTALLATION", //$NON-NLS-1$ //$NON-NLS-2$
			"DATE-WRITTEN", "DATE-COMPILED", "SECURITY", "REMARKS")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private final CobolLexerLpgLexStream lexStream;
	private final CopyStatementHandler copyStatementHandler;
	private int marginR = 72;
	private boolean useCache;
	private boolean backgroundCopybook;
	private int errors;

	/** A token read from the text, before it is placed in a stream. */
	private static final class Raw {
		final int start, end, kind;
		final boolean embedded;
		final boolean adjunct;

		Raw(int start, int end, int kind, boolean embedded, boolean adjunct) {
			this.start = start;
			this.end = end;
			this.kind = kind;
			this.embedded = embedded;
			this.adjunct = adjunct;
		}
	}

	public CobolLexerImpl(char[] input, String fileName, int tab, CopyStatementHandler handler) {
		this.lexStream = new CobolLexerLpgLexStream(input, fileName, tab, this);
		this.copyStatementHandler = handler == null ? new CopyStatementHandler() : handler;
	}

	public CobolLexerLpgLexStream getILexStream() {
		return lexStream;
	}

	public CopyStatementHandler getCopyStatementHandler() {
		return copyStatementHandler;
	}

	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}

	public boolean isUseCache() {
		return useCache;
	}

	public void setBackgroundCopybook(boolean backgroundCopybook) {
		this.backgroundCopybook = backgroundCopybook;
	}

	public boolean isBackgroundCopybook() {
		return backgroundCopybook;
	}

	/** The last column of program text (72 unless the editor says otherwise). */
	public void setMarginR(int marginR) {
		if (marginR > 7)
			this.marginR = marginR;
	}

	public int getMarginR() {
		return marginR;
	}

	/** The number of lexical errors of the last {@link #lexer(Monitor, IPrsStream)}. */
	public int getErrorCount() {
		return errors;
	}

	/**
	 * Reads the source into the parse stream: a bad token first, then the tokens of the program with the
	 * text of its copybooks in place, then the end-of-file token.
	 */
	public void lexer(Monitor monitor, IPrsStream prsStream) {
		errors = 0;
		prsStream.resetTokenStream();
		prsStream.addToken(new CobolToken(prsStream, 0, -1, TK_BAD, lexStream));
		CobolPrsStream section = prsStream instanceof CobolPrsStream ? (CobolPrsStream) prsStream : null;
		emit(tokenize(lexStream), prsStream, section, lexStream, 0, monitor);
		int end = lexStream.getInputChars().length;
		prsStream.addToken(new CobolToken(prsStream, end, end - 1, TK_EOF, lexStream));
		prsStream.setStreamLength();
	}

	/** Places the tokens of one source in the stream, and expands its COPY statements. */
	private void emit(List<Raw> raws, IPrsStream prs, CobolPrsStream section, CobolLexerLpgLexStream lex, int depth, Monitor monitor) {
		for (int i = 0; i < raws.size(); i++) {
			if (monitor != null && monitor.isCancelled())
				return;
			Raw raw = raws.get(i);
			if (raw.adjunct) {
				prs.addAdjunct(new CobolAdjunct(prs, raw.start, raw.end, raw.kind, lex));
				continue;
			}
			String word = raw.kind == TK_WORD && !raw.embedded ? text(lex, raw).toUpperCase(Locale.ROOT) : ""; //$NON-NLS-1$
			if ("COPY".equals(word) || "REPLACE".equals(word)) { //$NON-NLS-1$ //$NON-NLS-2$
				int j = i;
				while (j < raws.size() && (raws.get(j).kind != TK_DOT || raws.get(j).adjunct))
					j++;
				if (j == raws.size()) {
					error(lex, raw.start, raws.get(j - 1).end, word + " statement without a period"); //$NON-NLS-1$
					j--;
				}
				List<CobolToken> tokens = new ArrayList<CobolToken>();
				for (int k = i; k <= j; k++)
					if (!raws.get(k).adjunct)
						tokens.add(new CobolToken(section == null ? prs : section, raws.get(k).start, raws.get(k).end, raws.get(k).kind, lex));
				IPrsStream owner = section == null || section == prs ? prs : section;
				CobolAdjunct adjunct = new CobolAdjunct(owner, raw.start, raws.get(j).end, "COPY".equals(word) ? TK_COPY : TK_REPLACE, lex); //$NON-NLS-1$
				if (owner == prs)
					prs.addAdjunct(adjunct);
				else
					section.getAdjuncts().add(adjunct);
				if ("COPY".equals(word)) //$NON-NLS-1$
					copy(tokens, adjunct, prs, section, lex, depth, monitor);
				i = j;
				continue;
			}
			prs.addToken(new CobolToken(prs, raw.start, raw.end, raw.kind, lex));
		}
	}

	/** Registers a COPY statement as a section of its stream and reads the copybook it names in its place. */
	private void copy(List<CobolToken> tokens, CobolAdjunct adjunct, IPrsStream prs, CobolPrsStream section, CobolLexerLpgLexStream lex, int depth,
			Monitor monitor) {
		CopyStatement statement = CopyStatement.build(tokens);
		if (section != null)
			section.registerSection(adjunct, statement);
		if (statement.getTextName() == null || depth >= MAX_COPY_DEPTH)
			return;
		CopyStatementHandler.Copybook copybook = copyStatementHandler.findCopybook(statement.getTextName(), statement.getLibraryName(), lex.getFileName());
		if (copybook == null)
			return;
		CobolLexerLpgLexStream copyLex = new CobolLexerLpgLexStream(copybook.getText(), copybook.getFileName(), lex.getTab(), this);
		CobolPrsStream child = new CobolPrsStream(copyLex);
		if (section != null)
			section.addChild(child);
		emit(tokenize(copyLex), prs, child, copyLex, depth + 1, monitor);
	}

	private static String text(CobolLexerLpgLexStream lex, Raw raw) {
		return new String(lex.getInputChars(), raw.start, raw.end - raw.start + 1);
	}

	private void error(CobolLexerLpgLexStream lex, int start, int end, String message) {
		errors++;
		lex.reportLexicalError(ParseErrorCodes.LEX_ERROR_CODE, start, end, start, end, new String[] { message });
	}

	private static boolean isWordChar(char c, boolean embedded) {
		return Character.isLetterOrDigit(c) || c == '-' || c == '_' || (embedded && (c == '#' || c == '@' || c == '$'));
	}

	/** Reads a source into tokens and adjuncts, line by line. */
	private List<Raw> tokenize(CobolLexerLpgLexStream lex) {
		char[] s = lex.getInputChars();
		List<Raw> out = new ArrayList<Raw>();
		boolean embedded = false, expectLanguage = false, picture = false, commentEntry = false, identification = true;
		int pendingStart = -1;
		char pendingQuote = 0;
		int lineStart = 0;
		while (lineStart < s.length) {
			int lineEnd = lineStart;
			while (lineEnd < s.length && s[lineEnd] != '\n')
				lineEnd++;
			int next = lineEnd + 1;
			if (lineEnd > lineStart && s[lineEnd - 1] == '\r')
				lineEnd--;
			int areaEnd = Math.min(lineEnd, lineStart + marginR);
			int lineStartOfArea = lineStart + 7;
			if (lineEnd - lineStart <= 6 || areaEnd <= lineStartOfArea - 1) {
				lineStart = next;
				continue;
			}
			char indicator = s[lineStart + 6];
			if (indicator == '*' || indicator == '/' || indicator == 'D' || indicator == 'd') {
				out.add(new Raw(lineStart + 6, lastNonBlank(s, lineStart + 6, areaEnd), TK_COMMENT, embedded, true));
				lineStart = next;
				continue;
			}
			int i = lineStartOfArea;
			if (pendingStart >= 0) {
				int quote = -1;
				if (indicator == '-')
					for (int k = lineStartOfArea; k < areaEnd && quote < 0; k++)
						if (s[k] == pendingQuote)
							quote = k;
				if (quote < 0) {
					error(lex, pendingStart, pendingStart, "literal not closed"); //$NON-NLS-1$
					pendingStart = -1;
				} else {
					int close = closeQuote(s, quote + 1, areaEnd, pendingQuote);
					if (close < 0) {
						lineStart = next;
						continue;
					}
					out.add(new Raw(pendingStart, close, TK_STRING, embedded, false));
					pendingStart = -1;
					i = close + 1;
				}
			}
			if (!hasToken(out)) {
				String head = new String(s, lineStart, areaEnd - lineStart).trim().toUpperCase(Locale.ROOT);
				String first = head.split("\\s+", 2)[0]; //$NON-NLS-1$
				if ("CBL".equals(first) || "PROCESS".equals(first)) { //$NON-NLS-1$ //$NON-NLS-2$
					int w = lineStart;
					while (Character.isWhitespace(s[w]))
						w++;
					out.add(new Raw(w, w + first.length() - 1, TK_WORD, false, false));
					int o = w + first.length();
					while (o < areaEnd && Character.isWhitespace(s[o]))
						o++;
					if (o < areaEnd)
						out.add(new Raw(o, lastNonBlank(s, o, areaEnd), TK_OPTIONS, false, false));
					lineStart = next;
					continue;
				}
			}
			if (commentEntry) {
				boolean areaABlank = true;
				for (int k = lineStartOfArea; k < Math.min(areaEnd, lineStart + 11); k++)
					areaABlank &= s[k] == ' ';
				if (areaABlank) {
					int from = firstNonBlank(s, lineStartOfArea, areaEnd);
					if (from < areaEnd)
						out.add(new Raw(from, lastNonBlank(s, from, areaEnd), TK_COMMENT_ENTRY, false, true));
					lineStart = next;
					continue;
				}
				commentEntry = false;
			}
			while (i < areaEnd) {
				char c = s[i];
				if (c == ' ' || c == '\t' || c == '\f' || (!embedded && (c == ',' || c == ';'))) {
					i++;
					continue;
				}
				char n = i + 1 < areaEnd ? s[i + 1] : ' ';
				if (picture && !embedded) {
					int e = i;
					while (e < areaEnd && !Character.isWhitespace(s[e]))
						e++;
					String word = new String(s, i, e - i).toUpperCase(Locale.ROOT);
					if (!"IS".equals(word)) { //$NON-NLS-1$
						int last = e - 1;
						boolean dot = last > i && (s[last] == '.' || s[last] == ',' || s[last] == ';');
						out.add(new Raw(i, dot ? last - 1 : last, TK_PICTURE, false, false));
						if (dot && s[last] == '.')
							out.add(new Raw(last, last, TK_DOT, false, false));
						picture = false;
						i = e;
						continue;
					}
				}
				if (embedded && c == '-' && n == '-') {
					out.add(new Raw(i, lastNonBlank(s, i, areaEnd), TK_COMMENT, true, true));
					break;
				}
				if (c == '"' || c == '\'' || ((c == 'X' || c == 'x' || c == 'N' || c == 'n' || c == 'G' || c == 'g' || c == 'Z' || c == 'z' || c == 'B' || c == 'b')
						&& (n == '"' || n == '\''))
						|| ((c == 'N' || c == 'n') && (n == 'X' || n == 'x') && i + 2 < areaEnd && (s[i + 2] == '"' || s[i + 2] == '\''))) {
					int q = i;
					while (s[q] != '"' && s[q] != '\'')
						q++;
					int close = closeQuote(s, q + 1, areaEnd, s[q]);
					if (close < 0) {
						pendingStart = i;
						pendingQuote = s[q];
						break;
					}
					out.add(new Raw(i, close, TK_STRING, embedded, false));
					i = close + 1;
					continue;
				}
				if (c == '.') {
					if (Character.isDigit(n)) {
						int e = i + 1;
						while (e < areaEnd && Character.isDigit(s[e]))
							e++;
						out.add(new Raw(i, e - 1, TK_DECIMAL, embedded, false));
						i = e;
						continue;
					}
					out.add(new Raw(i, i, TK_DOT, embedded, false));
					i++;
					if (commentEntry) {
						int from = firstNonBlank(s, i, areaEnd);
						if (from < areaEnd)
							out.add(new Raw(from, lastNonBlank(s, from, areaEnd), TK_COMMENT_ENTRY, false, true));
						break;
					}
					continue;
				}
				boolean signed = (c == '+' || c == '-') && Character.isDigit(n) && (i == lineStartOfArea || Character.isWhitespace(s[i - 1]) || s[i - 1] == '(');
				if (Character.isLetterOrDigit(c) || c == '_' || signed || (embedded && (c == '#' || c == '@' || c == '$'))) {
					int e = signed ? i + 1 : i;
					while (e < areaEnd && isWordChar(s[e], embedded))
						e++;
					while (e - 1 > i && s[e - 1] == '-')
						e--;
					boolean digits = true;
					for (int k = signed ? i + 1 : i; k < e; k++)
						digits &= Character.isDigit(s[k]);
					int kind = digits ? TK_INTEGER : TK_WORD;
					if (digits && e + 1 < areaEnd && (s[e] == '.' || (s[e] == ',' && embedded)) && Character.isDigit(s[e + 1])) {
						e++;
						while (e < areaEnd && Character.isDigit(s[e]))
							e++;
						kind = TK_DECIMAL;
					}
					out.add(new Raw(i, e - 1, kind, embedded, false));
					if (kind == TK_WORD) {
						String word = new String(s, i, e - i).toUpperCase(Locale.ROOT);
						if (!embedded && ("PIC".equals(word) || "PICTURE".equals(word))) //$NON-NLS-1$ //$NON-NLS-2$
							picture = true;
						if (expectLanguage) {
							expectLanguage = false;
							embedded = "SQL".equals(word) || "CICS".equals(word) || "DLI".equals(word) || "SQLIMS".equals(word); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						} else if (!embedded && ("EXEC".equals(word) || "EXECUTE".equals(word))) //$NON-NLS-1$ //$NON-NLS-2$
							expectLanguage = true;
						else if (embedded && "END-EXEC".equals(word)) //$NON-NLS-1$
							embedded = false;
						if (identification && !embedded) {
							if (COMMENT_ENTRY_PARAGRAPHS.contains(word) && e < areaEnd && s[e] == '.')
								commentEntry = true;
							else if ("ENVIRONMENT".equals(word) || "DATA".equals(word) || "PROCEDURE".equals(word)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								identification = false;
						}
					}
					i = e;
					continue;
				}
				if (c == '=' && n == '=') {
					int close = indexOf(s, "==", i + 2); //$NON-NLS-1$
					if (close < 0) {
						error(lex, i, i + 1, "pseudo-text not closed"); //$NON-NLS-1$
						close = areaEnd - 2;
					}
					out.add(new Raw(i, close + 1, TK_PSEUDOTEXT, embedded, false));
					if (close + 2 > areaEnd) {
						lineStart = lineAfter(s, close);
						continue;
					}
					i = close + 2;
					continue;
				}
				if (c == '(' || c == ')' || c == ':' || (embedded && c == ',')) {
					out.add(new Raw(i, i, c == '(' ? TK_LPAREN : c == ')' ? TK_RPAREN : c == ':' ? TK_COLON : TK_COMMA, embedded, false));
					i++;
					continue;
				}
				int len = (c == '*' && n == '*') || ((c == '>' || c == '<' || c == '\u00ac' || c == '!') && n == '=') || (c == '<' && n == '>') || (c == '|' && n == '|') ? 2 : 1;
				out.add(new Raw(i, i + len - 1, TK_OPERATOR, embedded, false));
				i += len;
			}
			lineStart = next;
		}
		if (pendingStart >= 0)
			error(lex, pendingStart, pendingStart, "literal not closed"); //$NON-NLS-1$
		return out;
	}

	/** Whether a token (not an adjunct) was read already. */
	private static boolean hasToken(List<Raw> out) {
		for (int i = out.size() - 1; i >= 0; i--)
			if (!out.get(i).adjunct)
				return true;
		return false;
	}

	private static int lineAfter(char[] s, int offset) {
		int i = offset;
		while (i < s.length && s[i] != '\n')
			i++;
		return i + 1;
	}

	private static int indexOf(char[] s, String what, int from) {
		for (int i = from; i + what.length() <= s.length; i++)
			if (new String(s, i, what.length()).equals(what))
				return i;
		return -1;
	}

	/** The offset of the quote that closes a literal (a doubled quote stands for one), or -1 at the margin. */
	private static int closeQuote(char[] s, int from, int areaEnd, char quote) {
		for (int i = from; i < areaEnd; i++)
			if (s[i] == quote) {
				if (i + 1 < areaEnd && s[i + 1] == quote)
					i++;
				else
					return i;
			}
		return -1;
	}

	private static int firstNonBlank(char[] s, int from, int end) {
		int i = from;
		while (i < end && Character.isWhitespace(s[i]))
			i++;
		return i;
	}

	private static int lastNonBlank(char[] s, int from, int end) {
		int i = end - 1;
		while (i > from && Character.isWhitespace(s[i]))
			i--;
		return i;
	}
}
