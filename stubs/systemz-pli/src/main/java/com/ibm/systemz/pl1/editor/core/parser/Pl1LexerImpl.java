// Stand-in for the lexer of the z/OS PL/I editor parser: splits PL/I source into tokens within the margins, keeps comments and margin text as adjuncts, and expands %INCLUDE members.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IPrsStream;
import lpg.runtime.Monitor;
import lpg.runtime.Token;

import org.eclipse.core.runtime.NullProgressMonitor;

import com.ibm.systemz.common.editor.parse.AdjunctExt;
import com.ibm.systemz.common.editor.parse.BaseIncludeStatementHandler;
import com.ibm.systemz.pl1.editor.core.Messages;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.AbsoluteFilename;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective0;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective1;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective2;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective3;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeNameList;

/**
 * Lexes PL/I source: columns 1 to the right margin (72 unless set) hold the program; non-blank text past the margin
 * becomes an adjunct, as do comments. Identifiers, numbers, strings (with B, B3, B4, BX, X, G, GX, U, WX suffixes),
 * and operators become tokens. A %INCLUDE or %XINCLUDE directive becomes an adjunct registered as a section whose
 * members the include handler lexes into child streams. Errors go to the lex stream's message handler.
 */
public class Pl1LexerImpl {
	public static final int TK_IDENTIFIER = 1;
	public static final int TK_INTEGER = 2;
	public static final int TK_NUMBER = 3;
	public static final int TK_STRING = 4;
	public static final int TK_SUFFIXED_STRING = 5;
	public static final int TK_OPERATOR = 6;
	public static final int TK_EOF = 7;
	public static final int TK_COMMENT = 8;
	public static final int TK_MARGIN_TEXT = 9;
	public static final int TK_INCLUDE = 10;
	/** Error code of a lexical error (the parser's errors are {@link Pl1ParserImpl#ERROR_CODE}). */
	public static final int LEX_ERROR_CODE = 0;

	private static final String[] OPERATORS = { "**=", "||=", "**", "||", "!!", "->", "=>", "<=", ">=", "^=", "\u00ac=", "~=", "^<", "^>", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
			"\u00ac<", "\u00ac>", "<>", "+=", "-=", "*=", "/=", "|=", "&=" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
	private static final String SINGLE_OPERATORS = "+-*/(),.;:=<>&|^\u00ac~!%?"; //$NON-NLS-1$

	/** Told of lexer events such as "COPYBOOK_NOT_FOUND". */
	public interface ILexerEventListener {
		void handleEvent(String event, String data);
	}

	private final Pl1LexerLpgLexStream lexStream;
	private final IncludeDirectiveHandler handler;
	private final List<String> copyFiles = new ArrayList<String>();
	private final List<ILexerEventListener> listeners = new ArrayList<ILexerEventListener>();
	private ILexerEventListener copybookNotFoundListener;
	private int marginR = 72;
	private boolean useCache;
	private boolean backgroundCopybook;
	private Monitor monitor;

	private char[] chars;
	private Pl1PrsStream prs;

	/**
	 * A lexer of a file; handler resolves its includes (null: the default handler, members of the file's project).
	 */
	@SuppressWarnings("rawtypes")
	public Pl1LexerImpl(char[] input, String fileName, int tab, BaseIncludeStatementHandler handler) {
		this.lexStream = new Pl1LexerLpgLexStream(this, input, fileName, tab);
		this.handler = handler instanceof IncludeDirectiveHandler ? (IncludeDirectiveHandler) handler : new IncludeDirectiveHandler();
	}

	/** A lexer of an include member, whose includes the given handler resolves. */
	public Pl1LexerImpl(char[] input, String fileName, IncludeDirectiveHandler handler) {
		this(input, fileName, 1, handler);
	}

	public Pl1LexerLpgLexStream getILexStream() {
		return lexStream;
	}

	public void setMarginR(int marginR) {
		if (marginR > 0)
			this.marginR = marginR;
	}

	public int getMarginR() {
		return marginR;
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

	public Monitor getMonitor() {
		return monitor;
	}

	/** The include files being lexed, outermost first (the handler refuses a file already in it). */
	public List<String> getCopyFiles() {
		return copyFiles;
	}

	public void addEventListener(ILexerEventListener listener) {
		if (listener != null)
			listeners.add(listener);
	}

	public void fireEvent(String event, String data) {
		for (ILexerEventListener listener : listeners)
			listener.handleEvent(event, data);
	}

	public ILexerEventListener getCopybookNotFoundListener() {
		return copybookNotFoundListener;
	}

	public void setCopybookNotFoundListener(ILexerEventListener listener) {
		this.copybookNotFoundListener = listener;
	}

	/** Lexes the whole source into the parse stream. */
	public void lexer(Monitor monitor, IPrsStream prsStream) {
		this.monitor = monitor;
		this.prs = (Pl1PrsStream) prsStream;
		this.chars = lexStream.getInputChars();
		if (prs.getParent() == null)
			handler.reset();
		int i = 0;
		while (i < chars.length) {
			if (monitor != null && monitor.isCancelled())
				return;
			char c = chars[i];
			int column = column(i);
			if (c == '\n' || c == '\r' || c == '\t' || c == ' ' || c == '\f') {
				i++;
			} else if (column > marginR) {
				i = marginText(i);
			} else if (c == '/' && next(i) == '*') {
				i = comment(i);
			} else if (Character.isLetter(c) || c == '_' || c == '@' || c == '#' || c == '$') {
				int end = i;
				while (end + 1 < chars.length && column(end + 1) <= marginR && isIdentifierPart(chars[end + 1]))
					end++;
				token(TK_IDENTIFIER, i, end);
				i = end + 1;
			} else if (Character.isDigit(c) || (c == '.' && Character.isDigit(next(i)))) {
				i = number(i);
			} else if (c == '\'' || c == '"') {
				i = string(i);
			} else if (c == '%' && isInclude(i)) {
				i = include(i);
			} else {
				i = operator(i);
			}
		}
		token(TK_EOF, chars.length, chars.length - 1);
	}

	private static boolean isIdentifierPart(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '@' || c == '#' || c == '$';
	}

	private char next(int i) {
		return i + 1 < chars.length ? chars[i + 1] : 0;
	}

	private int column(int offset) {
		int column = 1;
		for (int i = offset - 1; i >= 0 && chars[i] != '\n'; i--)
			column++;
		return column;
	}

	private void token(int kind, int start, int end) {
		prs.makeToken(start, end, kind);
	}

	private AdjunctExt adjunct(int kind, int start, int end) {
		return prs.adjunct(start, end, kind);
	}

	/** Text past the right margin up to the end of the line. */
	private int marginText(int i) {
		int end = i;
		while (end + 1 < chars.length && chars[end + 1] != '\n' && chars[end + 1] != '\r')
			end++;
		int last = end;
		while (last > i && Character.isWhitespace(chars[last]))
			last--;
		adjunct(TK_MARGIN_TEXT, i, last);
		return end + 1;
	}

	/** A comment, which may span lines; its end must stand within the margin. */
	private int comment(int i) {
		for (int j = i + 2; j + 1 < chars.length; j++)
			if (chars[j] == '*' && chars[j + 1] == '/' && column(j + 1) <= marginR) {
				adjunct(TK_COMMENT, i, j + 1);
				return j + 2;
			}
		lexStream.reportError(LEX_ERROR_CODE, i, chars.length - 1, Messages.Pl1Lexer_unterminatedComment);
		return chars.length;
	}

	private int number(int i) {
		int end = i;
		while (end + 1 < chars.length && Character.isDigit(chars[end + 1]))
			end++;
		boolean integer = true;
		if (end + 1 < chars.length && chars[end + 1] == '.' && (chars[i] != '.')) {
			integer = false;
			end++;
			while (end + 1 < chars.length && Character.isDigit(chars[end + 1]))
				end++;
		} else if (chars[i] == '.') {
			integer = false;
		}
		if (end + 1 < chars.length && (chars[end + 1] == 'E' || chars[end + 1] == 'e')) {
			int j = end + 2;
			if (j < chars.length && (chars[j] == '+' || chars[j] == '-'))
				j++;
			if (j < chars.length && Character.isDigit(chars[j])) {
				integer = false;
				end = j;
				while (end + 1 < chars.length && Character.isDigit(chars[end + 1]))
					end++;
			}
		}
		if (end + 1 < chars.length && "BbIi".indexOf(chars[end + 1]) >= 0 && !(end + 2 < chars.length && isIdentifierPart(chars[end + 2]))) { //$NON-NLS-1$
			integer = false;
			end++;
		}
		token(integer ? TK_INTEGER : TK_NUMBER, i, end);
		return end + 1;
	}

	/** A string with doubled quotes inside, and a suffix of letters and digits right after it. */
	private int string(int i) {
		char quote = chars[i];
		int j = i + 1;
		while (true) {
			if (j >= chars.length) {
				lexStream.reportError(LEX_ERROR_CODE, i, chars.length - 1, Messages.Pl1Lexer_unterminatedString);
				return chars.length;
			}
			if (chars[j] == quote) {
				if (j + 1 < chars.length && chars[j + 1] == quote) {
					j += 2;
					continue;
				}
				break;
			}
			j++;
		}
		int end = j;
		while (end + 1 < chars.length && Character.isLetterOrDigit(chars[end + 1]))
			end++;
		token(end > j ? TK_SUFFIXED_STRING : TK_STRING, i, end);
		return end + 1;
	}

	private int operator(int i) {
		for (String op : OPERATORS)
			if (matches(i, op)) {
				token(TK_OPERATOR, i, i + op.length() - 1);
				return i + op.length();
			}
		if (SINGLE_OPERATORS.indexOf(chars[i]) >= 0 || lexStream.getNotSymbols().indexOf(chars[i]) >= 0 || lexStream.getOrSymbols().indexOf(chars[i]) >= 0) {
			token(TK_OPERATOR, i, i);
			return i + 1;
		}
		lexStream.reportError(LEX_ERROR_CODE, i, i, Messages.bind(Messages.Pl1Lexer_invalidCharacter, String.valueOf(chars[i])));
		return i + 1;
	}

	private boolean matches(int i, String text) {
		if (i + text.length() > chars.length)
			return false;
		for (int k = 0; k < text.length(); k++)
			if (chars[i + k] != text.charAt(k))
				return false;
		return true;
	}

	private int skipBlanks(int i) {
		while (i < chars.length && Character.isWhitespace(chars[i]))
			i++;
		return i;
	}

	private int word(int i) {
		int end = i;
		while (end < chars.length && isIdentifierPart(chars[end]))
			end++;
		return end;
	}

	private boolean isInclude(int i) {
		int start = skipBlanks(i + 1);
		String word = new String(chars, start, word(start) - start);
		return word.equalsIgnoreCase("INCLUDE") || word.equalsIgnoreCase("XINCLUDE"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * %INCLUDE or %XINCLUDE followed by members (name, ddname(name) or 'file') up to the semicolon: an adjunct
	 * registered as a section of the directive; the handler lexes the members into child streams.
	 */
	@SuppressWarnings("unchecked")
	private int include(int i) {
		int keyword = skipBlanks(i + 1);
		int keywordEnd = word(keyword);
		boolean x = Character.toUpperCase(chars[keyword]) == 'X';
		int semicolon = keywordEnd;
		while (semicolon < chars.length && chars[semicolon] != ';')
			semicolon++;
		if (semicolon >= chars.length) {
			lexStream.reportError(LEX_ERROR_CODE, i, chars.length - 1, Messages.Pl1Lexer_unterminatedInclude);
			return chars.length;
		}
		IncludeNameList names = new IncludeNameList();
		boolean dd = false;
		int j = skipBlanks(keywordEnd);
		while (j < semicolon) {
			if (chars[j] == '\'' || chars[j] == '"') {
				int close = j + 1;
				while (close < semicolon && chars[close] != chars[j])
					close++;
				names.add(new AbsoluteFilename(new Token(prs, j, Math.min(close, semicolon - 1), TK_STRING)));
				j = close + 1;
			} else if (isIdentifierPart(chars[j])) {
				int end = word(j);
				int after = skipBlanks(end);
				if (after < semicolon && chars[after] == '(') {
					dd = true;
					int member = skipBlanks(after + 1);
					int memberEnd = word(member);
					names.add(new Identifiers(new Token(prs, member, memberEnd - 1, TK_IDENTIFIER)));
					j = after + 1;
					while (j < semicolon && chars[j] != ')')
						j++;
					j++;
				} else {
					names.add(new Identifiers(new Token(prs, j, end - 1, TK_IDENTIFIER)));
					j = end;
				}
			} else {
				j++;
			}
			j = skipBlanks(j);
		}
		AdjunctExt directiveToken = adjunct(TK_INCLUDE, i, semicolon);
		IIncludeDirective directive;
		if (x)
			directive = dd ? new IncludeDirective3(directiveToken, names) : new IncludeDirective1(directiveToken, names);
		else
			directive = dd ? new IncludeDirective2(directiveToken, names) : new IncludeDirective0(directiveToken, names);
		prs.registerSection(directiveToken, directive);
		int before = prs.getChildren().size();
		handler.doLexCpyBook(directive, this, new NullProgressMonitor());
		for (int k = before; k < prs.getChildren().size(); k++)
			prs.addInclude((Pl1PrsStream) prs.getChildren().get(k));
		return semicolon + 1;
	}
}
