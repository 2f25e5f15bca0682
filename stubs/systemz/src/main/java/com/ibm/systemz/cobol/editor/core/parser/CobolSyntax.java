// Stand-in for the grammar of the z/OS COBOL editor parser (no registry serves it): the recursive-descent reading behind CobolParserImpl.
package com.ibm.systemz.cobol.editor.core.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lpg.runtime.IToken;

import com.ibm.systemz.cobol.editor.core.parser.Ast.*;
import com.ibm.systemz.common.editor.execcics.ast.EmbeddedCicsParser;
import com.ibm.systemz.common.editor.execsql.ast.EmbeddedSqlParser;

/**
 * Reads COBOL tokens into the tree: one method per construct, each leaving the position after what it read.
 */
final class CobolSyntax {
	/** A syntax error at a token. */
	static final class SyntaxError extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final transient IToken token;

		SyntaxError(IToken token, String message) {
			super(message);
			this.token = token;
		}
	}

	private static Set<String> set(String... words) {
		return new HashSet<String>(Arrays.asList(words));
	}

	static final Set<String> VERBS = set("ACCEPT", "ADD", "ALLOCATE", "ALTER", "CALL", "CANCEL", "CLOSE", "COMPUTE", "CONTINUE", "DELETE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"DISPLAY", "DIVIDE", "ENTRY", "EVALUATE", "EXEC", "EXECUTE", "EXIT", "FREE", "GENERATE", "GO", "GOBACK", "IF", "INITIALIZE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			"INITIATE", "INSPECT", "INVOKE", "MERGE", "MOVE", "MULTIPLY", "OPEN", "PERFORM", "READ", "RELEASE", "RETURN", "REWRITE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"SEARCH", "SET", "SORT", "START", "STOP", "STRING", "SUBTRACT", "SUPPRESS", "TERMINATE", "UNSTRING", "WRITE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
	static final Set<String> DIRECTIVES = set("EJECT", "SKIP1", "SKIP2", "SKIP3", "TITLE", "BASIS", "CBL", "PROCESS", "SERVICE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
	static final Set<String> FIGURATIVE = set("ZERO", "ZEROS", "ZEROES", "SPACE", "SPACES", "HIGH-VALUE", "HIGH-VALUES", "LOW-VALUE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"LOW-VALUES", "QUOTE", "QUOTES", "NULL", "NULLS"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	static final Set<String> KEYWORDS = set("TO", "FROM", "BY", "GIVING", "INTO", "REMAINDER", "ROUNDED", "CORRESPONDING", "CORR", "USING", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"RETURNING", "UPON", "WITH", "NO", "ADVANCING", "AFTER", "BEFORE", "LINE", "LINES", "PAGE", "VARYING", "UNTIL", "TIMES", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			"THRU", "THROUGH", "TEST", "DELIMITED", "SIZE", "POINTER", "TALLYING", "REPLACING", "CONVERTING", "FOR", "ALL", "LEADING", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"TRAILING", "FIRST", "CHARACTERS", "INITIAL", "COUNT", "IN", "OF", "IS", "ARE", "NOT", "AND", "OR", "EQUAL", "EQUALS", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
			"GREATER", "LESS", "THAN", "NUMERIC", "ALPHABETIC", "ALPHABETIC-LOWER", "ALPHABETIC-UPPER", "POSITIVE", "NEGATIVE", "TRUE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"FALSE", "ANY", "ALSO", "OTHER", "INPUT", "OUTPUT", "I-O", "EXTEND", "REEL", "UNIT", "REWIND", "LOCK", "NEXT", "PREVIOUS", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
			"RECORD", "KEY", "UP", "DOWN", "ON", "OFF", "ASCENDING", "DESCENDING", "DUPLICATES", "SEQUENCE", "COLLATING", "PROCEDURE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"REFERENCE", "CONTENT", "VALUE", "ADDRESS", "LENGTH", "OMITTED", "PROGRAM", "RUN", "ENCODING", "XML-DECLARATION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"ATTRIBUTES", "NAMESPACE", "NAMESPACE-PREFIX", "VALIDATING", "PROCESSING", "THEN", "ELSE", "WHEN", "AT", "END", "INVALID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"OVERFLOW", "EXCEPTION", "ERROR", "END-OF-PAGE", "EOP", "DEPENDING", "SENTENCE", "PROCEED", "FUNCTION", "SECTION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"PARAGRAPH", "CYCLE", "METHOD", "DATE", "DAY", "DAY-OF-WEEK", "TIME", "YYYYMMDD", "YYYYDDD", "OUTPUT", "DIVISION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"FILLER", "OCCURS", "PIC", "PICTURE", "USAGE", "VALUES", "REDEFINES", "RENAMES", "INDEXED", "SIGN", "SEPARATE", "JUSTIFIED", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"JUST", "SYNC", "SYNCHRONIZED", "BLANK", "EXTERNAL", "GLOBAL", "RIGHT", "LEFT", "BINARY", "COMP", "COMP-1", "COMP-2", "COMP-3", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			"COMP-4", "COMP-5", "COMPUTATIONAL", "COMPUTATIONAL-1", "COMPUTATIONAL-2", "COMPUTATIONAL-3", "COMPUTATIONAL-4", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"COMPUTATIONAL-5", "PACKED-DECIMAL", "INDEX", "NATIONAL", "DISPLAY-1", "OBJECT", "PROCEDURE-POINTER", "FUNCTION-POINTER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"ALPHANUMERIC", "ALPHANUMERIC-EDITED", "NUMERIC-EDITED", "DBCS", "KANJI", "EGCS", "STANDARD", "STATUS", "ORGANIZATION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"ACCESS", "MODE", "SEQUENTIAL", "RANDOM", "DYNAMIC", "RELATIVE", "ASSIGN", "OPTIONAL", "CONTAINS", "RECORDS", "BLOCK", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"LABEL", "RECORDING", "TRACE", "OPERATIONAL", "RAISING", "SUBSTITUTE", "STANDARD-1", "STANDARD-2", "NAME", "TYPE", "NONNUMERIC", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"SUPPRESS", "RETURN-CODE-DUMMY"); //$NON-NLS-1$ //$NON-NLS-2$
	static final Set<String> TERMINATORS = set("END-ACCEPT", "END-ADD", "END-CALL", "END-COMPUTE", "END-DELETE", "END-DISPLAY", "END-DIVIDE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"END-EVALUATE", "END-EXEC", "END-IF", "END-INVOKE", "END-JSON", "END-MULTIPLY", "END-PERFORM", "END-READ", "END-RECEIVE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"END-RETURN", "END-REWRITE", "END-SEARCH", "END-START", "END-STRING", "END-SUBTRACT", "END-UNSTRING", "END-WRITE", "END-XML"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
	static final Set<String> DATA_CLAUSES = set("PIC", "PICTURE", "USAGE", "VALUE", "VALUES", "OCCURS", "REDEFINES", "RENAMES", "JUSTIFIED", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"JUST", "SYNC", "SYNCHRONIZED", "SIGN", "LEADING", "TRAILING", "BLANK", "EXTERNAL", "GLOBAL", "GROUP-USAGE", "VOLATILE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"DYNAMIC", "BASED", "INDEXED", "ASCENDING", "DESCENDING", "TYPEDEF", "TYPE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	static final Set<String> USAGES = set("BINARY", "COMP", "COMP-1", "COMP-2", "COMP-3", "COMP-4", "COMP-5", "COMPUTATIONAL", "COMPUTATIONAL-1", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"COMPUTATIONAL-2", "COMPUTATIONAL-3", "COMPUTATIONAL-4", "COMPUTATIONAL-5", "DISPLAY", "DISPLAY-1", "INDEX", "NATIONAL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"PACKED-DECIMAL", "POINTER", "PROCEDURE-POINTER", "FUNCTION-POINTER", "OBJECT", "UTF-8", "POINTER-32"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	static final Set<String> ENVIRONMENT_PARAGRAPHS = set("SOURCE-COMPUTER", "OBJECT-COMPUTER", "SPECIAL-NAMES", "REPOSITORY", "FILE-CONTROL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"I-O-CONTROL"); //$NON-NLS-1$

	private final List<IToken> tokens;
	private final IToken eof;
	private int pos;
	private CompilerDirectingStatementList sentenceDirectives;

	CobolSyntax(List<IToken> tokens, IToken eof) {
		this.tokens = tokens;
		this.eof = eof;
	}

	// ---- token access

	private IToken la(int k) {
		return pos + k < tokens.size() ? tokens.get(pos + k) : eof;
	}

	private boolean atEnd() {
		return pos >= tokens.size();
	}

	private int kind(int k) {
		return la(k).getKind();
	}

	/** The upper-case text of the token k ahead ("" at the end). */
	private String w(int k) {
		return pos + k < tokens.size() ? tokens.get(pos + k).toString().toUpperCase(Locale.ROOT) : ""; //$NON-NLS-1$
	}

	private boolean is(String word) {
		return kind(0) == CobolLexerImpl.TK_WORD && w(0).equals(word);
	}

	private boolean isDot() {
		return kind(0) == CobolLexerImpl.TK_DOT;
	}

	private IToken next() {
		if (atEnd())
			throw error("unexpected end of the source"); //$NON-NLS-1$
		return tokens.get(pos++);
	}

	private ASTNodeToken token() {
		return new ASTNodeToken(next());
	}

	private ASTNodeToken expect(String word) {
		if (!is(word))
			throw error("expected " + word); //$NON-NLS-1$
		return token();
	}

	private ASTNodeToken expectDot() {
		if (!isDot())
			throw error("expected a period"); //$NON-NLS-1$
		return token();
	}

	private ASTNodeToken optional(String word) {
		return is(word) ? token() : null;
	}

	private ASTNodeToken optionalDot() {
		return isDot() ? token() : null;
	}

	private SyntaxError error(String expected) {
		IToken at = la(0);
		String found = atEnd() ? "end of source" : "'" + at.toString() + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return new SyntaxError(atEnd() && !tokens.isEmpty() ? tokens.get(tokens.size() - 1) : at, "Syntax error at " + found + ": " + expected); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Sets the node's tokens to those read since start; a node that read nothing is dropped (null). */
	private <N extends ASTNode> N fin(N node, int start) {
		if (pos <= start)
			return null;
		node.setTokens(tokens.get(start), tokens.get(pos - 1));
		return node;
	}

	private boolean isWord() {
		return kind(0) == CobolLexerImpl.TK_WORD;
	}

	private boolean isUserWord(int k) {
		String word = w(k);
		return (kind(k) == CobolLexerImpl.TK_WORD && !KEYWORDS.contains(word) && !VERBS.contains(word) && !TERMINATORS.contains(word)
				&& !FIGURATIVE.contains(word)) || kind(k) == CobolLexerImpl.TK_INTEGER;
	}

	// ---- program structure

	CobolSourceProgramList compilationUnit() {
		CobolSourceProgramList list = new CobolSourceProgramList();
		int start = pos;
		while (!atEnd())
			list.add(program());
		if (list.size() == 0)
			throw error("expected IDENTIFICATION DIVISION"); //$NON-NLS-1$
		return fin(list, start);
	}

	private boolean isDivision(String... names) {
		for (String name : names)
			if (is(name) && w(1).equals("DIVISION")) //$NON-NLS-1$
				return true;
		return false;
	}

	private CobolSourceProgram program() {
		CobolSourceProgram program = new CobolSourceProgram();
		int start = pos;
		CompilerDirectingStatementList directives = directives();
		if (directives != null)
			program.add(directives);
		program.setIdentificationDivision(identificationDivision());
		if (isDivision("ENVIRONMENT")) //$NON-NLS-1$
			program.setEnvironmentDivision(environmentDivision());
		skipDirectives(program);
		if (isDivision("DATA")) //$NON-NLS-1$
			program.setDataDivision(dataDivision());
		skipDirectives(program);
		if (isDivision("PROCEDURE")) //$NON-NLS-1$
			program.setProcedureDivision(procedureDivision());
		skipDirectives(program);
		if (is("END") && w(1).equals("PROGRAM")) { //$NON-NLS-1$ //$NON-NLS-2$
			EndProgram end = new EndProgram();
			int s = pos;
			end.add(token());
			end.add(token());
			end.setProgramName(operand());
			end.add(optionalDot());
			program.setEndProgram(fin(end, s));
		} else if (!atEnd() && !isDivision("IDENTIFICATION", "ID") && !DIRECTIVES.contains(w(0))) //$NON-NLS-1$ //$NON-NLS-2$
			throw error("expected a division, END PROGRAM or the end of the source"); //$NON-NLS-1$
		return fin(program, start);
	}

	private IdentificationDivision identificationDivision() {
		if (!isDivision("IDENTIFICATION", "ID")) //$NON-NLS-1$ //$NON-NLS-2$
			throw error("expected IDENTIFICATION DIVISION"); //$NON-NLS-1$
		IdentificationDivision division = new IdentificationDivision();
		int start = pos;
		division.add(token());
		division.add(token());
		division.add(expectDot());
		if (!is("PROGRAM-ID")) //$NON-NLS-1$
			throw error("expected PROGRAM-ID"); //$NON-NLS-1$
		ProgramIdCobolSourceProgram programId = new ProgramIdCobolSourceProgram();
		int s = pos;
		programId.add(token());
		programId.add(optionalDot());
		if (isWord() || kind(0) == CobolLexerImpl.TK_STRING)
			programId.setProgramName(kind(0) == CobolLexerImpl.TK_STRING ? new StringLiteral(next()) : new CobolWord(next()));
		else
			throw error("expected the program name"); //$NON-NLS-1$
		while (!isDot() && !atEnd() && (is("IS") || is("RECURSIVE") || is("INITIAL") || is("COMMON") || is("PROGRAM"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			programId.add(token());
		programId.add(optionalDot());
		division.setProgramIdCobolSourceProgram(fin(programId, s));
		while (!atEnd() && isWord() && kind(1) == CobolLexerImpl.TK_DOT && !isDivision("ENVIRONMENT", "DATA", "PROCEDURE")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			IdentificationParagraph paragraph = new IdentificationParagraph();
			int p = pos;
			paragraph.add(token());
			paragraph.add(token());
			division.add(fin(paragraph, p));
		}
		return fin(division, start);
	}

	private EnvironmentDivision environmentDivision() {
		EnvironmentDivision division = new EnvironmentDivision();
		int start = pos;
		division.add(token());
		division.add(token());
		division.add(expectDot());
		while (!atEnd()) {
			skipDirectives(division);
			if (is("CONFIGURATION") && w(1).equals("SECTION")) { //$NON-NLS-1$ //$NON-NLS-2$
				ConfigurationSection section = new ConfigurationSection();
				int s = pos;
				section.add(token());
				section.add(token());
				section.add(expectDot());
				while (isWord() && ENVIRONMENT_PARAGRAPHS.contains(w(0)) && !w(0).equals("FILE-CONTROL") && !w(0).equals("I-O-CONTROL")) //$NON-NLS-1$ //$NON-NLS-2$
					section.add(environmentParagraph());
				division.setConfigurationSection(fin(section, s));
			} else if (is("INPUT-OUTPUT") && w(1).equals("SECTION")) { //$NON-NLS-1$ //$NON-NLS-2$
				InputOutputSection section = new InputOutputSection();
				int s = pos;
				section.add(token());
				section.add(token());
				section.add(expectDot());
				while (isWord() && ENVIRONMENT_PARAGRAPHS.contains(w(0))) {
					if (is("FILE-CONTROL")) //$NON-NLS-1$
						section.setFileControlParagraph(fileControl());
					else
						section.add(environmentParagraph());
				}
				division.setInputOutputSection(fin(section, s));
			} else
				break;
		}
		return fin(division, start);
	}

	private boolean atEnvironmentEnd() {
		return atEnd() || (isWord() && ENVIRONMENT_PARAGRAPHS.contains(w(0)) && kind(1) == CobolLexerImpl.TK_DOT)
				|| (w(1).equals("SECTION") && kind(2) == CobolLexerImpl.TK_DOT) || isDivision("DATA", "PROCEDURE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private EnvironmentParagraph environmentParagraph() {
		EnvironmentParagraph paragraph = new EnvironmentParagraph();
		int start = pos;
		paragraph.add(token());
		paragraph.add(expectDot());
		while (!atEnvironmentEnd())
			paragraph.add(operand());
		return fin(paragraph, start);
	}

	private FileControlParagraph fileControl() {
		FileControlParagraph paragraph = new FileControlParagraph();
		int start = pos;
		paragraph.add(token());
		paragraph.add(expectDot());
		FileControlEntryList entries = new FileControlEntryList();
		int s = pos;
		while (is("SELECT")) { //$NON-NLS-1$
			FileControlEntry entry = new FileControlEntry();
			int e = pos;
			entry.add(token());
			entry.add(optional("OPTIONAL")); //$NON-NLS-1$
			entry.setFileName(new CobolWord(next()));
			FileControlClause clause = null;
			int c = pos;
			while (!isDot() && !atEnd()) {
				if (is("RESERVE")) { //$NON-NLS-1$
					entry.add(fin(clause, c));
					clause = null;
					ReserveClause reserve = new ReserveClause();
					int r = pos;
					reserve.add(token());
					if (!isDot())
						reserve.add(operand());
					while (is("AREA") || is("AREAS")) //$NON-NLS-1$ //$NON-NLS-2$
						reserve.add(token());
					entry.add(fin(reserve, r));
					c = pos;
				} else {
					if (clause == null) {
						clause = new FileControlClause();
						c = pos;
					}
					clause.add(operand());
				}
			}
			entry.add(fin(clause, c));
			entry.add(expectDot());
			entries.add(fin(entry, e));
		}
		paragraph.setFileControlEntryList(fin(entries, s));
		return fin(paragraph, start);
	}

	private DataDivision dataDivision() {
		DataDivision division = new DataDivision();
		int start = pos;
		division.add(token());
		division.add(token());
		division.add(expectDot());
		while (!atEnd() && w(1).equals("SECTION")) { //$NON-NLS-1$
			int s = pos;
			String name = w(0);
			ASTNode section;
			if ("FILE".equals(name)) { //$NON-NLS-1$
				FileSection file = new FileSection();
				file.add(token());
				file.add(token());
				file.add(expectDot());
				file.setFileDescriptionEntryList(fileDescriptions());
				division.setFileSection(fin(file, s));
				continue;
			} else if ("WORKING-STORAGE".equals(name)) //$NON-NLS-1$
				section = new WorkingStorageSection();
			else if ("LOCAL-STORAGE".equals(name)) //$NON-NLS-1$
				section = new LocalStorageSection();
			else if ("LINKAGE".equals(name)) //$NON-NLS-1$
				section = new LinkageSection();
			else
				throw error("expected FILE, WORKING-STORAGE, LOCAL-STORAGE or LINKAGE SECTION"); //$NON-NLS-1$
			section.add(token());
			section.add(token());
			section.add(expectDot());
			DataDescriptionEntryList entries = entries();
			if (section instanceof WorkingStorageSection) {
				((WorkingStorageSection) section).setDataDescriptionEntryList(entries);
				division.setWorkingStorageSection(fin((WorkingStorageSection) section, s));
			} else if (section instanceof LocalStorageSection) {
				((LocalStorageSection) section).setDataDescriptionEntryList(entries);
				division.setLocalStorageSection(fin((LocalStorageSection) section, s));
			} else {
				((LinkageSection) section).setDataDescriptionEntryList(entries);
				division.setLinkageSection(fin((LinkageSection) section, s));
			}
		}
		return fin(division, start);
	}

	private FileDescriptionEntryList fileDescriptions() {
		FileDescriptionEntryList list = new FileDescriptionEntryList();
		int start = pos;
		while (is("FD") || is("SD")) { //$NON-NLS-1$ //$NON-NLS-2$
			FileDescriptionEntry entry = new FileDescriptionEntry();
			int e = pos;
			entry.add(token());
			entry.setFileName(new CobolWord(next()));
			FileDescriptionClause clause = null;
			int c = pos;
			while (!isDot() && !atEnd()) {
				if (is("BLOCK")) { //$NON-NLS-1$
					entry.add(fin(clause, c));
					clause = null;
					entry.add(blockContains());
					c = pos;
				} else {
					if (clause == null) {
						clause = new FileDescriptionClause();
						c = pos;
					}
					clause.add(operand());
				}
			}
			entry.add(fin(clause, c));
			entry.add(expectDot());
			entry.setDataDescriptionEntryList(entries());
			list.add(fin(entry, e));
		}
		return fin(list, start);
	}

	private ASTNode blockContains() {
		int start = pos;
		List<ASTNode> parts = new ArrayList<ASTNode>();
		parts.add(token());
		if (is("CONTAINS")) //$NON-NLS-1$
			parts.add(token());
		NumericLiteral first = kind(0) == CobolLexerImpl.TK_INTEGER ? new NumericLiteral(next()) : null;
		if (first == null)
			throw error("expected the block size"); //$NON-NLS-1$
		boolean range = is("TO"); //$NON-NLS-1$
		List<ASTNode> rest = new ArrayList<ASTNode>();
		if (range) {
			rest.add(token());
			if (kind(0) != CobolLexerImpl.TK_INTEGER)
				throw error("expected the largest block size"); //$NON-NLS-1$
			rest.add(new NumericLiteral(next()));
		}
		boolean records = is("RECORDS"); //$NON-NLS-1$
		if (records || is("CHARACTERS")) //$NON-NLS-1$
			rest.add(token());
		ASTNode clause;
		if (!range) {
			BlockContainsClause2 single = new BlockContainsClause2();
			for (ASTNode part : parts)
				single.add(part);
			single.setIntZero(first);
			clause = single;
		} else {
			clause = records ? new BlockContainsClause1() : new BlockContainsClause0();
			for (ASTNode part : parts)
				clause.add(part);
			clause.add(first);
		}
		for (ASTNode part : rest)
			clause.add(part);
		return fin(clause, start);
	}

	private boolean atEntriesEnd() {
		return atEnd() || w(1).equals("SECTION") || w(1).equals("DIVISION") || is("FD") || is("SD") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				|| (is("END") && w(1).equals("PROGRAM")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private DataDescriptionEntryList entries() {
		DataDescriptionEntryList list = new DataDescriptionEntryList();
		int start = pos;
		while (!atEntriesEnd()) {
			if (isDirective()) {
				list.add(directive());
				continue;
			}
			if (is("EXEC") || is("EXECUTE")) { //$NON-NLS-1$ //$NON-NLS-2$
				list.add(exec());
				list.add(optionalDot());
				continue;
			}
			if (kind(0) != CobolLexerImpl.TK_INTEGER)
				throw error("expected a level number"); //$NON-NLS-1$
			list.add(entry());
		}
		return fin(list, start);
	}

	private ASTNode entry() {
		int start = pos;
		LevelNumber level = new LevelNumber(next());
		int number = Integer.parseInt(level.toString());
		ASTNodeToken filler = is("FILLER") ? token() : null; //$NON-NLS-1$
		CobolWord name = filler == null && isUserWord(0) && kind(0) == CobolLexerImpl.TK_WORD ? new CobolWord(next()) : null;
		if (number == 66 || number == 88) {
			DataDescriptionEntry2 entry = new DataDescriptionEntry2();
			entry.setLevelNumber(level);
			entry.add(filler);
			entry.setDataName(name);
			DataDescriptionEntryClauseList clauses = new DataDescriptionEntryClauseList();
			int c = pos;
			while (!isDot() && !atEnd())
				clauses.add(clause());
			entry.setDataDescriptionEntryClauses(fin(clauses, c));
			entry.setDOT(expectDot());
			return fin(entry, start);
		}
		if (name != null) {
			DataDescriptionEntry1 entry = new DataDescriptionEntry1();
			entry.setLevelNumber(level);
			entry.setDataName(name);
			DataDescriptionEntryOrCustomAttributeClauseList clauses = new DataDescriptionEntryOrCustomAttributeClauseList();
			int c = pos;
			while (!isDot() && !atEnd())
				clauses.add(clause());
			entry.setDataDescriptionEntryOrCustomAttributeClauses(fin(clauses, c));
			entry.setDOT(expectDot());
			return fin(entry, start);
		}
		DataDescriptionEntry0 entry = new DataDescriptionEntry0();
		entry.setLevelNumber(level);
		entry.setFILLER(filler);
		DataDescriptionEntryClauseList clauses = new DataDescriptionEntryClauseList();
		int c = pos;
		while (!isDot() && !atEnd())
			clauses.add(clause());
		entry.setDataDescriptionEntryClauses(fin(clauses, c));
		entry.setDOT(expectDot());
		return fin(entry, start);
	}

	private boolean atClauseEnd() {
		return isDot() || atEnd() || (isWord() && (DATA_CLAUSES.contains(w(0)) || USAGES.contains(w(0))));
	}

	private ASTNode clause() {
		int start = pos;
		String word = w(0);
		if ("PIC".equals(word) || "PICTURE".equals(word)) { //$NON-NLS-1$ //$NON-NLS-2$
			PictureClause clause = new PictureClause();
			clause.add(token());
			clause.add(optional("IS")); //$NON-NLS-1$
			if (kind(0) != CobolLexerImpl.TK_PICTURE)
				throw error("expected a picture string"); //$NON-NLS-1$
			clause.setPictureString(token());
			return fin(clause, start);
		}
		if ("USAGE".equals(word) || USAGES.contains(word)) { //$NON-NLS-1$
			UsageClause clause = new UsageClause();
			if ("USAGE".equals(word)) { //$NON-NLS-1$
				clause.add(token());
				clause.add(optional("IS")); //$NON-NLS-1$
			}
			clause.add(token());
			while (!atClauseEnd())
				clause.add(operand());
			return fin(clause, start);
		}
		if ("VALUE".equals(word) || "VALUES".equals(word)) { //$NON-NLS-1$ //$NON-NLS-2$
			ValueClause clause = new ValueClause();
			clause.add(token());
			while (!isDot() && !atEnd() && !(isWord() && DATA_CLAUSES.contains(w(0)) && !"ALL".equals(w(0))))
				clause.add(operand());
			return fin(clause, start);
		}
		if ("OCCURS".equals(word)) { //$NON-NLS-1$
			List<ASTNode> parts = new ArrayList<ASTNode>();
			parts.add(token());
			ASTNodeToken depending = null;
			boolean variable = false;
			while (!isDot() && !atEnd() && !(isWord() && DATA_CLAUSES.contains(w(0)) && !is("INDEXED") && !is("ASCENDING") && !is("DESCENDING"))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				variable |= is("TO"); //$NON-NLS-1$
				if (is("DEPENDING")) { //$NON-NLS-1$
					depending = token();
					parts.add(depending);
				} else
					parts.add(operand());
			}
			ASTNode clause = variable || depending != null ? new OccursClause1() : new OccursClause0();
			for (ASTNode part : parts)
				if (part == depending)
					((OccursClause1) clause).setDEPENDING(depending);
				else
					clause.add(part);
			return fin(clause, start);
		}
		ASTNode clause = "REDEFINES".equals(word) ? new RedefinesClause() : "RENAMES".equals(word) ? new RenamesClause() //$NON-NLS-1$ //$NON-NLS-2$
				: new DataDescriptionEntryClause();
		clause.add(operand());
		while (!atClauseEnd())
			clause.add(operand());
		return fin(clause, start);
	}

	// ---- directives

	private boolean isDirective() {
		String word = w(0);
		return isWord() && DIRECTIVES.contains(word) && (!"SERVICE".equals(word) || w(1).equals("LABEL") || w(1).equals("RELOAD")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private CompilerDirectingStatementList directives() {
		if (!isDirective())
			return null;
		CompilerDirectingStatementList list = new CompilerDirectingStatementList();
		int start = pos;
		while (isDirective())
			list.add(directive());
		return fin(list, start);
	}

	private void skipDirectives(ASTNode parent) {
		CompilerDirectingStatementList list = directives();
		if (list != null)
			parent.add(list);
	}

	private ASTNode directive() {
		int start = pos;
		String word = w(0);
		ASTNode node;
		switch (word) {
		case "EJECT": //$NON-NLS-1$
			node = new EjectStatement();
			break;
		case "TITLE": //$NON-NLS-1$
			node = new TitleStatement();
			break;
		case "BASIS": //$NON-NLS-1$
			node = new BasisStatement();
			break;
		case "CBL": //$NON-NLS-1$
		case "PROCESS": //$NON-NLS-1$
			node = new CblStatement();
			break;
		case "SERVICE": //$NON-NLS-1$
			node = w(1).equals("LABEL") ? new ServiceLabelStatement() : new ServiceReloadStatement(); //$NON-NLS-1$
			break;
		default:
			node = new SkipStatement();
		}
		node.add(token());
		if (node instanceof ServiceLabelStatement || node instanceof ServiceReloadStatement)
			node.add(token());
		if (node instanceof CblStatement) {
			if (kind(0) == CobolLexerImpl.TK_OPTIONS)
				node.add(token());
		} else if (node instanceof TitleStatement) {
			if (kind(0) == CobolLexerImpl.TK_STRING)
				node.add(new StringLiteral(next()));
		} else if (node instanceof BasisStatement || node instanceof ServiceReloadStatement) {
			if (!isDot() && !atEnd())
				node.add(operand());
		}
		node.add(optionalDot());
		return fin(node, start);
	}

	// ---- procedure division

	private boolean atProcedureEnd() {
		return atEnd() || (is("END") && (w(1).equals("PROGRAM") || w(1).equals("DECLARATIVES"))) || isDivision("IDENTIFICATION", "ID"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	private boolean atSectionHeader() {
		return isUserWord(0) && w(1).equals("SECTION") && !is("END"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private boolean atParagraphHeader() {
		return isUserWord(0) && kind(1) == CobolLexerImpl.TK_DOT;
	}

	private IProcedureDivision procedureDivision() {
		int start = pos;
		ProcedureDivisionHeader header = new ProcedureDivisionHeader();
		header.add(token());
		header.add(token());
		while (!isDot() && !atEnd())
			header.add(operand());
		header.add(expectDot());
		fin(header, start);
		Declaratives declaratives = null;
		if (is("DECLARATIVES")) { //$NON-NLS-1$
			declaratives = new Declaratives();
			int d = pos;
			declaratives.add(token());
			declaratives.add(expectDot());
			declaratives.setSections(sections());
			declaratives.add(expect("END")); //$NON-NLS-1$
			declaratives.add(expect("DECLARATIVES")); //$NON-NLS-1$
			declaratives.add(expectDot());
			fin(declaratives, d);
		}
		skipDirectives(header);
		if (atSectionHeader()) {
			ProcedureDivision0 division = new ProcedureDivision0();
			division.add(header);
			division.setDeclaratives(declaratives);
			division.setSections(sections());
			return fin(division, start);
		}
		ProcedureDivision1 division = new ProcedureDivision1();
		division.add(header);
		division.setDeclaratives(declaratives);
		division.setParagraphs(paragraphs());
		if (!atProcedureEnd())
			throw error("expected a paragraph, a section or END PROGRAM"); //$NON-NLS-1$
		return fin(division, start);
	}

	private SectionHeaderParagraphList sections() {
		SectionHeaderParagraphList list = new SectionHeaderParagraphList();
		int start = pos;
		while (atSectionHeader()) {
			SectionHeaderParagraph section = new SectionHeaderParagraph();
			int s = pos;
			int h = pos;
			CobolWord name = new CobolWord(next());
			ASTNodeToken keyword = token();
			if (kind(0) == CobolLexerImpl.TK_INTEGER) {
				SectionHeader1 header = new SectionHeader1();
				header.setSectionName(name);
				header.setSECTION(keyword);
				header.setPriorityNumber(new NumericLiteral(next()));
				header.setDOT(expectDot());
				section.setSectionHeader(fin(header, h));
			} else {
				SectionHeader0 header = new SectionHeader0();
				header.setSectionName(name);
				header.setSECTION(keyword);
				header.setDOT(expectDot());
				section.setSectionHeader(fin(header, h));
			}
			if (is("USE")) { //$NON-NLS-1$
				UseStatement use = new UseStatement();
				int u = pos;
				while (!isDot() && !atEnd())
					use.add(operand());
				use.add(expectDot());
				section.add(fin(use, u));
			}
			section.setParagraphs(paragraphs());
			list.add(fin(section, s));
		}
		if (!atProcedureEnd())
			throw error("expected a section header or END PROGRAM"); //$NON-NLS-1$
		return fin(list, start);
	}

	private Paragraphs paragraphs() {
		Paragraphs paragraphs = new Paragraphs();
		int start = pos;
		paragraphs.setSentenceList(sentences());
		ParagraphList list = new ParagraphList();
		int l = pos;
		while (atParagraphHeader() && !atSectionHeader()) {
			int p = pos;
			CobolWord name = new CobolWord(next());
			ASTNodeToken dot = token();
			CompilerDirectingStatementList directives = directives();
			SentenceList sentences = sentences();
			if (sentences == null && directives == null) {
				Paragraph1 paragraph = new Paragraph1();
				paragraph.setParagraphName(name);
				paragraph.setDOT(dot);
				list.add(fin(paragraph, p));
			} else {
				Paragraph0 paragraph = new Paragraph0();
				paragraph.setParagraphName(name);
				paragraph.setDOT(dot);
				paragraph.setCompilerDirectingStatementList(directives);
				paragraph.setSentenceList(sentences);
				list.add(fin(paragraph, p));
			}
		}
		paragraphs.setParagraphList(fin(list, l));
		return fin(paragraphs, start);
	}

	private SentenceList sentences() {
		SentenceList list = new SentenceList();
		int start = pos;
		while (!atProcedureEnd() && !atSectionHeader() && !atParagraphHeader()) {
			Sentence sentence = new Sentence();
			int s = pos;
			CompilerDirectingStatementList outer = sentenceDirectives;
			sentenceDirectives = new CompilerDirectingStatementList();
			try {
				StatementList statements = statements();
				if (statements == null && sentenceDirectives.size() == 0)
					throw error("expected a statement"); //$NON-NLS-1$
				sentence.setStatementList(statements);
				if (sentenceDirectives.size() > 0) {
					CompilerDirectingStatementList directives = sentenceDirectives;
					directives.setTokens(directives.getElementAt(0).getLeftIToken(), directives.getElementAt(directives.size() - 1).getRightIToken());
					sentence.setCompilerDirectingStatementList(directives);
				}
			} finally {
				sentenceDirectives = outer;
			}
			if (sentence.getStatementList() != null || !isDot()) {
				if (isDot())
					sentence.setDOT(token());
				else if (sentence.getStatementList() != null)
					throw error("expected a period or a statement"); //$NON-NLS-1$
			}
			list.add(fin(sentence, s));
		}
		return fin(list, start);
	}

	// ---- statements

	private boolean isStatementStart() {
		if (!isWord())
			return false;
		String word = w(0);
		if ("NEXT".equals(word)) //$NON-NLS-1$
			return w(1).equals("SENTENCE"); //$NON-NLS-1$
		if ("READY".equals(word) || "RESET".equals(word)) //$NON-NLS-1$ //$NON-NLS-2$
			return w(1).equals("TRACE"); //$NON-NLS-1$
		if ("XML".equals(word) || "JSON".equals(word)) //$NON-NLS-1$ //$NON-NLS-2$
			return w(1).equals("GENERATE") || w(1).equals("PARSE"); //$NON-NLS-1$ //$NON-NLS-2$
		return VERBS.contains(word);
	}

	/** The statements from here to the first token that begins none; null when there are none. */
	private StatementList statements() {
		StatementList list = new StatementList();
		int start = pos;
		while (true) {
			if (isDirective() && sentenceDirectives != null) {
				sentenceDirectives.add(directive());
				continue;
			}
			if (!isStatementStart())
				break;
			list.add(statement());
		}
		if (list.size() == 0)
			return null;
		list.setTokens(list.getElementAt(0).getLeftIToken(), list.getElementAt(list.size() - 1).getRightIToken());
		return list;
	}

	/** Whether the token begins a conditional phrase (AT END, ON SIZE ERROR, NOT INVALID KEY, ...). */
	private boolean isPhraseStart() {
		if (!isWord())
			return false;
		int k = is("NOT") ? 1 : 0; //$NON-NLS-1$
		String word = w(k);
		String after = w(k + 1);
		switch (word) {
		case "AT": //$NON-NLS-1$
			return after.equals("END") || after.equals("END-OF-PAGE") || after.equals("EOP"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		case "ON": //$NON-NLS-1$
			return after.equals("SIZE") || after.equals("OVERFLOW") || after.equals("EXCEPTION"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		case "SIZE": //$NON-NLS-1$
			return after.equals("ERROR"); //$NON-NLS-1$
		case "INVALID": //$NON-NLS-1$
		case "OVERFLOW": //$NON-NLS-1$
		case "EXCEPTION": //$NON-NLS-1$
		case "END-OF-PAGE": //$NON-NLS-1$
		case "EOP": //$NON-NLS-1$
			return true;
		default:
			return false;
		}
	}

	private boolean atOperandsEnd(Set<String> stops) {
		if (atEnd() || isDot() || isStatementStart() || isPhraseStart() || isDirective())
			return true;
		if (!isWord())
			return false;
		String word = w(0);
		return TERMINATORS.contains(word) || "ELSE".equals(word) || "WHEN".equals(word) || stops.contains(word); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static final Set<String> NONE = new HashSet<String>();

	/** Reads operands into the node up to the end of the statement; returns the upper-case keywords read. */
	private Set<String> operands(ASTNode node, Set<String> stops) {
		Set<String> keywords = new HashSet<String>();
		while (!atOperandsEnd(stops)) {
			if (isWord() && KEYWORDS.contains(w(0)))
				keywords.add(w(0));
			node.add(operand());
		}
		return keywords;
	}

	/** Reads the conditional phrases of a statement and its scope terminator, when it has one. */
	private ASTNodeToken phrasesAndEnd(ASTNode node, String end) {
		while (isPhraseStart()) {
			int start = pos;
			boolean not = is("NOT"); //$NON-NLS-1$
			List<ASTNode> words = new ArrayList<ASTNode>();
			if (not)
				words.add(token());
			String word = w(0);
			if ("AT".equals(word) || "ON".equals(word)) { //$NON-NLS-1$ //$NON-NLS-2$
				words.add(token());
				word = w(0);
			}
			words.add(token());
			if (("INVALID".equals(word) && is("KEY")) || ("SIZE".equals(word) && is("ERROR"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				words.add(token());
			AbstractPhrase phrase;
			switch (word) {
			case "END": //$NON-NLS-1$
				phrase = not ? new NotAtEndStatementList() : new AtEndStatementList();
				break;
			case "END-OF-PAGE": //$NON-NLS-1$
			case "EOP": //$NON-NLS-1$
				phrase = not ? new NotEndOfPageStatementList() : new EndOfPageStatementList();
				break;
			case "INVALID": //$NON-NLS-1$
				phrase = not ? new NotInvalidKey() : new InvalidKey();
				break;
			case "SIZE": //$NON-NLS-1$
				phrase = not ? new NotOnSizeError() : new OnSizeError();
				break;
			case "OVERFLOW": //$NON-NLS-1$
				phrase = not ? new NotOnOverflow() : new OnOverflow();
				break;
			default:
				phrase = not ? new NotOnException() : new OnException();
			}
			for (ASTNode part : words)
				phrase.add(part);
			StatementList statements = statements();
			if (statements == null)
				throw error("expected a statement"); //$NON-NLS-1$
			phrase.setStatementList(statements);
			node.add(fin(phrase, start));
		}
		return end != null && is(end) ? terminator(next()) : null;
	}

	/** The node of an END- scope terminator: its own type where the grammar has one, else ScopeTerminator. */
	private static ScopeTerminator terminator(IToken token) {
		switch (token.toString().toUpperCase(Locale.ROOT)) {
		case "END-ADD": return new EndAdd(token); //$NON-NLS-1$
		case "END-CALL": return new EndCall(token); //$NON-NLS-1$
		case "END-COMPUTE": return new EndCompute(token); //$NON-NLS-1$
		case "END-DELETE": return new EndDelete(token); //$NON-NLS-1$
		case "END-DIVIDE": return new EndDivide(token); //$NON-NLS-1$
		case "END-EVALUATE": return new EndEvaluate(token); //$NON-NLS-1$
		case "END-MULTIPLY": return new EndMultiply(token); //$NON-NLS-1$
		case "END-READ": return new EndRead(token); //$NON-NLS-1$
		case "END-RETURN": return new EndReturn(token); //$NON-NLS-1$
		case "END-REWRITE": return new EndRewrite(token); //$NON-NLS-1$
		case "END-SEARCH": return new EndSearch(token); //$NON-NLS-1$
		case "END-START": return new EndStart(token); //$NON-NLS-1$
		case "END-STRING": return new EndString(token); //$NON-NLS-1$
		case "END-SUBTRACT": return new EndSubtract(token); //$NON-NLS-1$
		case "END-UNSTRING": return new EndUnstring(token); //$NON-NLS-1$
		case "END-WRITE": return new EndWrite(token); //$NON-NLS-1$
		case "END-XML": return new EndXML(token); //$NON-NLS-1$
		default: return new ScopeTerminator(token);
		}
	}

	private ASTNode statement() {
		String word = w(0);
		int start = pos;
		switch (word) {
		case "ACCEPT": //$NON-NLS-1$
			return fin(accept(), start);
		case "ADD": //$NON-NLS-1$
		case "SUBTRACT": //$NON-NLS-1$
		case "MULTIPLY": //$NON-NLS-1$
		case "DIVIDE": //$NON-NLS-1$
		case "COMPUTE": //$NON-NLS-1$
			return fin(arithmetic(word), start);
		case "ALTER": //$NON-NLS-1$
			return fin(simple(new AlterStatement()), start);
		case "CALL": //$NON-NLS-1$
			return fin(call(), start);
		case "CANCEL": //$NON-NLS-1$
			return fin(simple(kind(1) == CobolLexerImpl.TK_STRING ? new CancelStatement0() : new CancelStatement1()), start);
		case "DELETE": //$NON-NLS-1$
			return fin(conditional(new DeleteStatement(), "END-DELETE"), start); //$NON-NLS-1$
		case "ENTRY": //$NON-NLS-1$
			return fin(entryStatement(), start);
		case "EVALUATE": //$NON-NLS-1$
			return fin(evaluate(), start);
		case "EXEC": //$NON-NLS-1$
		case "EXECUTE": //$NON-NLS-1$
			return exec();
		case "EXIT": //$NON-NLS-1$
			return fin(exit(), start);
		case "GO": //$NON-NLS-1$
			return fin(goTo(), start);
		case "IF": //$NON-NLS-1$
			return fin(ifStatement(), start);
		case "INITIALIZE": //$NON-NLS-1$
			return fin(initialize(), start);
		case "NEXT": //$NON-NLS-1$
			StatementNextSentence next = new StatementNextSentence();
			next.setNEXT(token());
			next.setSENTENCE(token());
			return fin(next, start);
		case "PERFORM": //$NON-NLS-1$
			return fin(perform(), start);
		case "READ": //$NON-NLS-1$
			return fin(read(), start);
		case "RETURN": //$NON-NLS-1$
			ReturnStatement ret = new ReturnStatement();
			ret.add(token());
			operands(ret, NONE);
			ret.setEndReturn(phrasesAndEnd(ret, "END-RETURN")); //$NON-NLS-1$
			return fin(ret, start);
		case "REWRITE": //$NON-NLS-1$
			RewriteStatement rewrite = new RewriteStatement();
			rewrite.add(token());
			operands(rewrite, NONE);
			rewrite.setEndRewrite(phrasesAndEnd(rewrite, "END-REWRITE")); //$NON-NLS-1$
			return fin(rewrite, start);
		case "SEARCH": //$NON-NLS-1$
			return fin(search(), start);
		case "START": //$NON-NLS-1$
			StartStatement startStatement = new StartStatement();
			startStatement.add(token());
			operands(startStatement, NONE);
			startStatement.setEndStart(phrasesAndEnd(startStatement, "END-START")); //$NON-NLS-1$
			return fin(startStatement, start);
		case "STOP": //$NON-NLS-1$
			return fin(simple(w(1).equals("RUN") ? new StopStatement0() : new StopStatement1()), start); //$NON-NLS-1$
		case "STRING": //$NON-NLS-1$
			StringStatement string = new StringStatement();
			string.add(token());
			operands(string, NONE);
			string.setEndString(phrasesAndEnd(string, "END-STRING")); //$NON-NLS-1$
			return fin(string, start);
		case "UNSTRING": //$NON-NLS-1$
			UnstringStatement unstring = new UnstringStatement();
			unstring.add(token());
			operands(unstring, NONE);
			unstring.setEndUnstring(phrasesAndEnd(unstring, "END-UNSTRING")); //$NON-NLS-1$
			return fin(unstring, start);
		case "WRITE": //$NON-NLS-1$
			return fin(write(), start);
		case "XML": //$NON-NLS-1$
			if (w(1).equals("PARSE")) { //$NON-NLS-1$
				XMLParseStatement parse = new XMLParseStatement();
				parse.add(token());
				parse.add(token());
				operands(parse, NONE);
				parse.setEndXML(phrasesAndEnd(parse, "END-XML")); //$NON-NLS-1$
				return fin(parse, start);
			}
			XMLGenerateStatement generate = new XMLGenerateStatement();
			generate.add(token());
			generate.add(token());
			operands(generate, NONE);
			generate.setEndXML(phrasesAndEnd(generate, "END-XML")); //$NON-NLS-1$
			return fin(generate, start);
		case "JSON": //$NON-NLS-1$
			return fin(conditional(w(1).equals("PARSE") ? new JSONParseStatement() : new JSONGenerateStatement(), "END-JSON"), start); //$NON-NLS-1$ //$NON-NLS-2$
		case "READY": //$NON-NLS-1$
			return fin(simple(new ReadyTraceStatement()), start);
		case "RESET": //$NON-NLS-1$
			return fin(simple(new ResetTraceStatement()), start);
		case "DISPLAY": //$NON-NLS-1$
			return fin(conditional(new DisplayStatement(), "END-DISPLAY"), start); //$NON-NLS-1$
		case "INVOKE": //$NON-NLS-1$
			return fin(conditional(new InvokeStatement(), "END-INVOKE"), start); //$NON-NLS-1$
		default:
			return fin(simple(generic(word)), start);
		}
	}

	private ASTNode generic(String verb) {
		switch (verb) {
		case "CONTINUE": //$NON-NLS-1$
			return new ContinueStatement();
		case "MOVE": //$NON-NLS-1$
			return new MoveStatement0();
		case "GOBACK": //$NON-NLS-1$
			return new GobackStatement();
		case "OPEN": //$NON-NLS-1$
			return new OpenStatement();
		case "CLOSE": //$NON-NLS-1$
			return new CloseStatement();
		case "SET": //$NON-NLS-1$
			return new SetStatement0();
		case "INSPECT": //$NON-NLS-1$
			return new InspectStatement();
		case "SORT": //$NON-NLS-1$
			return new SortStatement();
		case "MERGE": //$NON-NLS-1$
			return new MergeStatement();
		case "RELEASE": //$NON-NLS-1$
			return new ReleaseStatement();
		case "INITIATE": //$NON-NLS-1$
			return new InitiateStatement();
		case "GENERATE": //$NON-NLS-1$
			return new GenerateStatement();
		case "TERMINATE": //$NON-NLS-1$
			return new TerminateStatement();
		case "SUPPRESS": //$NON-NLS-1$
			return new SuppressStatement();
		case "ALLOCATE": //$NON-NLS-1$
			return new AllocateStatement();
		default:
			return new FreeStatement();
		}
	}

	/** A statement of its verb and operands, ending where the next statement or the sentence begins. */
	private ASTNode simple(ASTNode node) {
		node.add(token());
		if (node instanceof ReadyTraceStatement || node instanceof ResetTraceStatement)
			node.add(token());
		operands(node, NONE);
		if (node instanceof OpenStatement || node instanceof CloseStatement)
			fileLists(node);
		return node;
	}

	/**
	 * Groups the operands of OPEN into entries per mode (INPUT, OUTPUT, I-O, EXTEND) with their file name lists, and
	 * those of CLOSE into one entry list; the file names in them are CobolWords.
	 */
	private static void fileLists(ASTNode node) {
		List<ASTNode> all = node.getArrayList();
		List<ASTNode> parts = new ArrayList<ASTNode>(all.subList(1, all.size()));
		all.subList(1, all.size()).clear();
		if (node instanceof CloseStatement) {
			CloseEntryList list = new CloseEntryList();
			for (ASTNode part : parts)
				list.add(fileName(part));
			node.add(span(list));
			return;
		}
		OpenEntryList entries = new OpenEntryList();
		ASTNode entry = null;
		FileNameList files = null;
		for (ASTNode part : parts) {
			String word = part.toString();
			if (part instanceof ASTNodeToken && ("INPUT".equals(word) || "OUTPUT".equals(word) || "I-O".equals(word) || "EXTEND".equals(word))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				span(files);
				entry = "INPUT".equals(word) ? new OpenInputEntry() : "OUTPUT".equals(word) ? new OpenOutputEntry() //$NON-NLS-1$ //$NON-NLS-2$
						: "I-O".equals(word) ? new OpenIOEntry0() : new OpenIOEntry1(); //$NON-NLS-1$
				entry.add(part);
				files = new FileNameList();
				ASTNode fileList = entry instanceof OpenInputEntry ? new OpenInputEntryFileList()
						: entry instanceof OpenOutputEntry ? new OpenOutputEntryFileList() : entry;
				fileList.add(files);
				if (fileList != entry)
					entry.add(fileList);
				entries.add(entry);
			} else if (files != null)
				files.add(fileName(part));
			else
				entries.add(part);
		}
		span(files);
		for (ASTNode e : entries.getArrayList())
			for (ASTNode c : e.getArrayList())
				span(c);
		for (ASTNode e : entries.getArrayList())
			span(e);
		node.add(span(entries));
	}

	/** The CobolWord of a plain data reference, else the operand itself. */
	private static ASTNode fileName(ASTNode operand) {
		if (operand instanceof CIdentifier0 && ((CIdentifier0) operand).getQualifiedDataName() instanceof QualifiedDataName)
			return ((QualifiedDataName) ((CIdentifier0) operand).getQualifiedDataName()).getDataName();
		return operand;
	}

	/** Sets a built node's tokens from its first and last child. */
	private static <N extends ASTNode> N span(N node) {
		if (node != null && !node.getArrayList().isEmpty() && !(node instanceof ASTNodeToken))
			node.setTokens(node.getArrayList().get(0).getLeftIToken(), node.getArrayList().get(node.getArrayList().size() - 1).getRightIToken());
		return node;
	}

	private ASTNode conditional(ASTNode node, String end) {
		node.add(token());
		if (node instanceof JSONParseStatement || node instanceof JSONGenerateStatement)
			node.add(token());
		operands(node, NONE);
		node.add(phrasesAndEnd(node, end));
		return node;
	}

	private AcceptStatement accept() {
		AcceptStatement statement = new AcceptStatement();
		AcceptStatementIdentifierPrefix0 prefix = new AcceptStatementIdentifierPrefix0();
		int p = pos;
		prefix.setACCEPT(token());
		prefix.setIdentifier(operand());
		statement.setAcceptStatementIdentifierPrefix(fin(prefix, p));
		if (is("FROM")) { //$NON-NLS-1$
			statement.setFROM(token());
			int e = pos;
			String word = w(0);
			if ("DATE".equals(word) || "DAY".equals(word) || "DAY-OF-WEEK".equals(word) || "TIME".equals(word)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				AcceptStatementEnd end = new AcceptStatementEnd();
				ASTNodeToken keyword = token();
				if ("DATE".equals(word)) //$NON-NLS-1$
					end.setDATE(keyword);
				else if ("DAY".equals(word)) //$NON-NLS-1$
					end.setDAY(keyword);
				else if ("TIME".equals(word)) //$NON-NLS-1$
					end.setTIME(keyword);
				else
					end.setDAY_OF_WEEK(keyword);
				if (is("YYYYMMDD") || is("YYYYDDD")) //$NON-NLS-1$ //$NON-NLS-2$
					end.add(token());
				statement.setAcceptStatementEnd(fin(end, e));
			} else
				statement.setAcceptStatementEnd(new CobolWord(next()));
		}
		operands(statement, NONE);
		statement.add(phrasesAndEnd(statement, "END-ACCEPT")); //$NON-NLS-1$
		return statement;
	}

	private ASTNode arithmetic(String verb) {
		int start = pos;
		List<ASTNode> parts = new ArrayList<ASTNode>();
		ASTNodeToken verbToken = token();
		ASTNode holder = new ContinueStatement();
		Set<String> keywords = operands(holder, NONE);
		pos = start + 1;
		ASTNode node;
		switch (verb) {
		case "ADD": //$NON-NLS-1$
			node = keywords.contains("CORRESPONDING") || keywords.contains("CORR") ? new AddStatement3() //$NON-NLS-1$ //$NON-NLS-2$
					: keywords.contains("GIVING") ? (keywords.contains("TO") ? new AddStatement1() : new AddStatement2()) : new AddStatement0(); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case "SUBTRACT": //$NON-NLS-1$
			node = keywords.contains("CORRESPONDING") || keywords.contains("CORR") ? new SubtractStatement2() //$NON-NLS-1$ //$NON-NLS-2$
					: keywords.contains("GIVING") ? new SubtractStatement1() : new SubtractStatement0(); //$NON-NLS-1$
			break;
		case "MULTIPLY": //$NON-NLS-1$
			node = keywords.contains("GIVING") ? new MultiplyStatement1() : new MultiplyStatement0(); //$NON-NLS-1$
			break;
		case "DIVIDE": //$NON-NLS-1$
			boolean into = keywords.contains("INTO"); //$NON-NLS-1$
			node = keywords.contains("REMAINDER") ? (into ? new DivideStatement3() : new DivideStatement4()) //$NON-NLS-1$
					: keywords.contains("GIVING") ? (into ? new DivideStatement1() : new DivideStatement2()) : new DivideStatement0(); //$NON-NLS-1$
			break;
		default:
			node = new ComputeStatement();
		}
		parts.add(verbToken);
		for (ASTNode part : parts)
			node.add(part);
		operands(node, NONE);
		ASTNodeToken end = phrasesAndEnd(node, "END-" + verb); //$NON-NLS-1$
		if (node instanceof ComputeStatement)
			((ComputeStatement) node).setEndCompute(end);
		else if (node instanceof AddStatement0)
			((AddStatement0) node).setEndAdd(end);
		else if (node instanceof AddStatement1)
			((AddStatement1) node).setEndAdd(end);
		else if (node instanceof AddStatement2)
			((AddStatement2) node).setEndAdd(end);
		else if (node instanceof AddStatement3)
			((AddStatement3) node).setEndAdd(end);
		else if (node instanceof SubtractStatement0)
			((SubtractStatement0) node).setEndSubtract(end);
		else if (node instanceof SubtractStatement1)
			((SubtractStatement1) node).setEndSubtract(end);
		else if (node instanceof SubtractStatement2)
			((SubtractStatement2) node).setEndSubtract(end);
		else if (node instanceof MultiplyStatement0)
			((MultiplyStatement0) node).setEndMultiply(end);
		else if (node instanceof MultiplyStatement1)
			((MultiplyStatement1) node).setEndMultiply(end);
		else if (node instanceof DivideStatement0)
			((DivideStatement0) node).setEndDivide(end);
		else if (node instanceof DivideStatement1)
			((DivideStatement1) node).setEndDivide(end);
		else if (node instanceof DivideStatement2)
			((DivideStatement2) node).setEndDivide(end);
		else if (node instanceof DivideStatement3)
			((DivideStatement3) node).setEndDivide(end);
		else
			((DivideStatement4) node).setEndDivide(end);
		return node;
	}

	private CallStatement call() {
		CallStatement statement = new CallStatement();
		CallStatementPrefix0 prefix = new CallStatementPrefix0();
		int p = pos;
		prefix.setCALL(token());
		prefix.setIdentifierLiteral(operand());
		statement.setCallStatementPrefix(fin(prefix, p));
		operands(statement, NONE);
		statement.setEndCall(phrasesAndEnd(statement, "END-CALL")); //$NON-NLS-1$
		return statement;
	}

	private ASTNode entryStatement() {
		ASTNode node = w(2).equals("USING") ? new EntryStatement1() : new EntryStatement0(); //$NON-NLS-1$
		return simple(node);
	}

	private EvaluateStatement evaluate() {
		EvaluateStatement statement = new EvaluateStatement();
		statement.setEVALUATE(token());
		EvalWhatList subjects = new EvalWhatList();
		int s = pos;
		operands(subjects, NONE);
		if (subjects.size() == 0)
			throw error("expected the subject of EVALUATE"); //$NON-NLS-1$
		statement.setEvalWhatList(fin(subjects, s));
		EvalWhenList whens = new EvalWhenList();
		int l = pos;
		while (is("WHEN")) { //$NON-NLS-1$
			int wstart = pos;
			if (w(1).equals("OTHER")) { //$NON-NLS-1$
				EvalWhenOther other = new EvalWhenOther();
				other.add(token());
				other.add(token());
				other.setStatementList(statements());
				statement.setEvalWhenList(fin(whens, l));
				statement.setEvalWhenOther(fin(other, wstart));
				statement.setEndEvaluate(is("END-EVALUATE") ? terminator(next()) : null); //$NON-NLS-1$
				return statement;
			}
			EvalWhen when = new EvalWhen();
			when.add(token());
			operands(when, NONE);
			when.setStatementList(statements());
			whens.add(fin(when, wstart));
		}
		if (whens.size() == 0)
			throw error("expected WHEN"); //$NON-NLS-1$
		statement.setEvalWhenList(fin(whens, l));
		statement.setEndEvaluate(is("END-EVALUATE") ? terminator(next()) : null); //$NON-NLS-1$
		return statement;
	}

	/** EXEC language ... END-EXEC, with the tree of the embedded statement. */
	private ExecEndExec exec() {
		ExecEndExec statement = new ExecEndExec();
		int start = pos;
		statement.setEXEC(token());
		String language = w(0);
		statement.add(token());
		List<IToken> embedded = new ArrayList<IToken>();
		while (!atEnd() && !is("END-EXEC")) { //$NON-NLS-1$
			embedded.add(la(0));
			statement.add(token());
		}
		if (atEnd())
			throw error("expected END-EXEC"); //$NON-NLS-1$
		statement.setEND_EXEC(new ScopeTerminator(next()));
		if ("SQL".equals(language)) //$NON-NLS-1$
			statement.setEmbeddedLanguageObject(EmbeddedSqlParser.parse(embedded));
		else if ("CICS".equals(language)) //$NON-NLS-1$
			statement.setEmbeddedLanguageObject(EmbeddedCicsParser.parse(embedded));
		return fin(statement, start);
	}

	private ASTNode exit() {
		String what = w(1);
		ASTNode node = "PROGRAM".equals(what) ? new ExitProgramStatement() : "METHOD".equals(what) ? new ExitMethodStatement() //$NON-NLS-1$ //$NON-NLS-2$
				: "PARAGRAPH".equals(what) || "SECTION".equals(what) ? new ExitParagraphStatement() //$NON-NLS-1$ //$NON-NLS-2$
						: "PERFORM".equals(what) ? new ExitPerformStatement() : new ExitStatement(); //$NON-NLS-1$
		node.add(token());
		if (!(node instanceof ExitStatement)) {
			node.add(token());
			if (is("CYCLE")) //$NON-NLS-1$
				node.add(token());
		}
		return node;
	}

	private ASTNode goTo() {
		int start = pos;
		List<ASTNode> keywords = new ArrayList<ASTNode>();
		keywords.add(token());
		if (is("TO")) //$NON-NLS-1$
			keywords.add(token());
		if (atOperandsEnd(NONE)) {
			GoToStatement2 altered = new GoToStatement2();
			for (ASTNode k : keywords)
				altered.add(k);
			return altered;
		}
		int names = pos;
		while (isUserWord(0))
			next();
		boolean depending = is("DEPENDING"); //$NON-NLS-1$
		pos = names;
		if (depending) {
			GoToStatement1 statement = new GoToStatement1();
			for (ASTNode k : keywords)
				statement.add(k);
			operands(statement, NONE);
			return statement;
		}
		GoToStatement0 statement = new GoToStatement0();
		for (ASTNode k : keywords)
			statement.add(k);
		statement.setProcedureName(procedureName());
		pos = Math.max(pos, start);
		return statement;
	}

	private ProcedureName procedureName() {
		if (!isUserWord(0))
			throw error("expected a procedure name"); //$NON-NLS-1$
		ProcedureName name = new ProcedureName();
		int start = pos;
		name.setParagraphName(new CobolWord(next()));
		if ((is("IN") || is("OF")) && isUserWord(1)) { //$NON-NLS-1$ //$NON-NLS-2$
			name.setInOf(token());
			name.setSectionName(new CobolWord(next()));
		}
		return fin(name, start);
	}

	private IProcedureNameThruProcedureName procedureRange() {
		int start = pos;
		ProcedureName first = procedureName();
		if (is("THRU") || is("THROUGH")) { //$NON-NLS-1$ //$NON-NLS-2$
			boolean thru = is("THRU"); //$NON-NLS-1$
			ASTNodeToken keyword = token();
			ProcedureName last = procedureName();
			if (thru) {
				ProcedureNameThruProcedureName0 range = new ProcedureNameThruProcedureName0();
				range.setProcedureName(first);
				range.setTHRU(keyword);
				range.setProcedureName3(last);
				return fin(range, start);
			}
			ProcedureNameThruProcedureName1 range = new ProcedureNameThruProcedureName1();
			range.setProcedureName(first);
			range.setTHROUGH(keyword);
			range.setProcedureName3(last);
			return fin(range, start);
		}
		return first;
	}

	private IfStatement ifStatement() {
		IfStatement statement = new IfStatement();
		statement.setIF(token());
		statement.setCondition(condition(set("THEN"))); //$NON-NLS-1$
		statement.setTHEN(optional("THEN")); //$NON-NLS-1$
		StatementList then = statements();
		if (then == null)
			throw error("expected a statement or NEXT SENTENCE"); //$NON-NLS-1$
		statement.setStatementList(then);
		if (is("ELSE")) { //$NON-NLS-1$
			statement.setELSE(token());
			StatementList otherwise = statements();
			if (otherwise == null)
				throw error("expected a statement or NEXT SENTENCE"); //$NON-NLS-1$
			statement.setElseStatementList(otherwise);
		}
		statement.setEndIf(is("END-IF") ? new EndIf(next()) : null); //$NON-NLS-1$
		return statement;
	}

	private Condition condition(Set<String> stops) {
		Condition condition = new Condition();
		int start = pos;
		operands(condition, stops);
		if (condition.getArrayList().isEmpty())
			throw error("expected a condition"); //$NON-NLS-1$
		return fin(condition, start);
	}

	private InitializeStatement initialize() {
		InitializeStatement statement = new InitializeStatement0();
		int start = pos;
		ASTNodeToken verb = token();
		ASTNode holder = new ContinueStatement();
		Set<String> keywords = operands(holder, NONE);
		pos = start + 1;
		ASTNode prefix = keywords.contains("REPLACING") ? new InitializeStatementPrefix1() //$NON-NLS-1$
				: keywords.contains("FILLER") || keywords.contains("VALUE") || keywords.contains("DEFAULT") || keywords.contains("ALL") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						? new InitializeStatementPrefix2() : new InitializeStatementPrefix0();
		prefix.add(verb);
		operands(prefix, NONE);
		statement.setInitializeStatementPrefix(fin(prefix, start));
		return statement;
	}

	private ASTNode perform() {
		ASTNodeToken verb = token();
		IProcedureNameThruProcedureName procedure = null;
		boolean times = (isUserWord(0) || kind(0) == CobolLexerImpl.TK_INTEGER) && w(1).equals("TIMES"); //$NON-NLS-1$
		if (!times && isUserWord(0) && kind(0) == CobolLexerImpl.TK_WORD)
			procedure = procedureRange();
		ASTNode node;
		List<ASTNode> loop = new ArrayList<ASTNode>();
		if ((isUserWord(0) || kind(0) == CobolLexerImpl.TK_INTEGER || kind(0) == CobolLexerImpl.TK_WORD && !KEYWORDS.contains(w(0)) && !isStatementStart()) && w(1).equals("TIMES")) { //$NON-NLS-1$
			node = new PerformTimes();
			loop.add(operand());
			loop.add(token());
		} else if (is("VARYING") || (is("WITH") || is("TEST")) && (w(2).equals("VARYING") || w(3).equals("VARYING"))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			node = new PerformVarying();
			PerformVaryingPhrase phrase = new PerformVaryingPhrase();
			int p = pos;
			phrase.add(condition(NONE));
			loop.add(fin(phrase, p));
		} else if (is("UNTIL") || is("WITH") || is("TEST")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			node = new PerformUntil();
			while (!is("UNTIL") && !atEnd()) //$NON-NLS-1$
				loop.add(token());
			PerformUntilPhrase phrase = new PerformUntilPhrase();
			int p = pos;
			phrase.add(token());
			phrase.add(condition(NONE));
			loop.add(fin(phrase, p));
		} else
			node = new Perform();
		StatementList inline = null;
		ASTNodeToken end = null;
		if (procedure == null) {
			inline = statements();
			if (!is("END-PERFORM")) //$NON-NLS-1$
				throw error("expected END-PERFORM"); //$NON-NLS-1$
			end = new ScopeTerminator(next());
		}
		if (node instanceof Perform) {
			Perform p = (Perform) node;
			p.setPERFORM(verb);
			p.setProcedureNameThruProcedureName(procedure);
			for (ASTNode part : loop)
				p.add(part);
			p.setStatementList(inline);
			p.setEND_PERFORM(end);
		} else if (node instanceof PerformTimes) {
			PerformTimes p = (PerformTimes) node;
			p.setPERFORM(verb);
			p.setProcedureNameThruProcedureName(procedure);
			for (ASTNode part : loop)
				p.add(part);
			p.setStatementList(inline);
			p.setEND_PERFORM(end);
		} else if (node instanceof PerformUntil) {
			PerformUntil p = (PerformUntil) node;
			p.setPERFORM(verb);
			p.setProcedureNameThruProcedureName(procedure);
			for (ASTNode part : loop)
				p.add(part);
			p.setStatementList(inline);
			p.setEND_PERFORM(end);
		} else {
			PerformVarying p = (PerformVarying) node;
			p.setPERFORM(verb);
			p.setProcedureNameThruProcedureName(procedure);
			for (ASTNode part : loop)
				p.add(part);
			p.setStatementList(inline);
			p.setEND_PERFORM(end);
		}
		return node;
	}

	private ASTNode read() {
		int start = pos;
		ASTNodeToken verb = token();
		ASTNode holder = new ContinueStatement();
		Set<String> keywords = operands(holder, NONE);
		boolean invalid = is("INVALID") || (is("NOT") && w(1).equals("INVALID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		pos = start + 1;
		boolean keyed = invalid || (!keywords.contains("NEXT") && !keywords.contains("PREVIOUS") && keywords.contains("KEY")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (keyed) {
			ReadStatement1 statement = new ReadStatement1();
			statement.add(verb);
			operands(statement, NONE);
			statement.setEndRead(phrasesAndEnd(statement, "END-READ")); //$NON-NLS-1$
			return statement;
		}
		ReadStatement0 statement = new ReadStatement0();
		statement.add(verb);
		operands(statement, NONE);
		statement.setEndRead(phrasesAndEnd(statement, "END-READ")); //$NON-NLS-1$
		return statement;
	}

	private ASTNode search() {
		boolean all = w(1).equals("ALL"); //$NON-NLS-1$
		ASTNode node = all ? new SearchStatement0() : new SearchStatement1();
		node.add(token());
		if (all)
			node.add(token());
		operands(node, NONE);
		phrasesAndEnd(node, null);
		while (is("WHEN")) { //$NON-NLS-1$
			SearchWhen when = new SearchWhen();
			int s = pos;
			when.add(token());
			when.setCondition(condition(NONE));
			StatementList statements = statements();
			if (statements == null)
				throw error("expected a statement or NEXT SENTENCE"); //$NON-NLS-1$
			when.setStatementList(statements);
			node.add(fin(when, s));
		}
		ASTNodeToken end = is("END-SEARCH") ? terminator(next()) : null; //$NON-NLS-1$
		if (all)
			((SearchStatement0) node).setEndSearch(end);
		else
			((SearchStatement1) node).setEndSearch(end);
		return node;
	}

	private ASTNode write() {
		int start = pos;
		ASTNodeToken verb = token();
		ASTNode holder = new ContinueStatement();
		operands(holder, NONE);
		boolean invalid = is("INVALID") || (is("NOT") && w(1).equals("INVALID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		pos = start + 1;
		if (invalid) {
			WriteStatement1 statement = new WriteStatement1();
			statement.add(verb);
			operands(statement, NONE);
			statement.setEndWrite(phrasesAndEnd(statement, "END-WRITE")); //$NON-NLS-1$
			return statement;
		}
		WriteStatement0 statement = new WriteStatement0();
		statement.add(verb);
		operands(statement, NONE);
		statement.setEndWrite(phrasesAndEnd(statement, "END-WRITE")); //$NON-NLS-1$
		return statement;
	}

	// ---- operands

	/** One operand: a literal, a data reference, a function, a special register, a keyword or an operator. */
	private ASTNode operand() {
		int start = pos;
		int kind = kind(0);
		String word = w(0);
		if (kind == CobolLexerImpl.TK_STRING)
			return new StringLiteral0(next());
		if (kind == CobolLexerImpl.TK_INTEGER)
			return new IntegerLiteral(next());
		if (kind == CobolLexerImpl.TK_DECIMAL)
			return new NumericLiteral(next());
		if (kind == CobolLexerImpl.TK_LPAREN) {
			Expression expression = new Expression();
			expression.add(token());
			while (kind(0) != CobolLexerImpl.TK_RPAREN) {
				if (atEnd() || isDot())
					throw error("expected )"); //$NON-NLS-1$
				expression.add(operand());
			}
			expression.add(token());
			return fin(expression, start);
		}
		if (kind != CobolLexerImpl.TK_WORD)
			return token();
		if (FIGURATIVE.contains(word))
			return new FigurativeConstant(next());
		if ("FUNCTION".equals(word)) { //$NON-NLS-1$
			IntrinsicFunction function = new IntrinsicFunction();
			function.add(token());
			function.add(new CobolWord(next()));
			while (kind(0) == CobolLexerImpl.TK_LPAREN)
				function.add(operand());
			return fin(function, start);
		}
		if (("ADDRESS".equals(word) || "LENGTH".equals(word)) && w(1).equals("OF")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			SpecialRegister register = new SpecialRegister();
			register.add(token());
			register.add(token());
			register.add(operand());
			return fin(register, start);
		}
		if ("OR".equals(word)) { //$NON-NLS-1$
			IToken or = next();
			return new Or(or, or);
		}
		if (KEYWORDS.contains(word) || VERBS.contains(word) || TERMINATORS.contains(word))
			return token();
		return identifier();
	}

	/** A data reference: name [IN|OF qualifier]... [(subscripts)] [(start:length)]. */
	private CIdentifier0 identifier() {
		CIdentifier0 identifier = new CIdentifier0();
		int start = pos;
		identifier.setQualifiedDataName(qualifiedName());
		if (kind(0) == CobolLexerImpl.TK_LPAREN) {
			int open = pos;
			boolean colon = false;
			int depth = 0;
			for (int k = 0; pos + k < tokens.size(); k++) {
				int kk = kind(k);
				if (kk == CobolLexerImpl.TK_LPAREN)
					depth++;
				else if (kk == CobolLexerImpl.TK_RPAREN && --depth == 0)
					break;
				else if (kk == CobolLexerImpl.TK_COLON && depth == 1)
					colon = true;
				else if (kk == CobolLexerImpl.TK_DOT)
					break;
			}
			if (colon)
				identifier.setReferenceModifier(referenceModifier());
			else {
				Subscripts subscripts = new Subscripts();
				subscripts.add(token());
				SubscriptList list = new SubscriptList();
				int l = pos;
				while (kind(0) != CobolLexerImpl.TK_RPAREN) {
					if (atEnd() || isDot())
						throw error("expected )"); //$NON-NLS-1$
					list.add(operand());
				}
				subscripts.setSubscriptList(fin(list, l));
				subscripts.add(token());
				identifier.setSubscripts(fin(subscripts, open));
				if (kind(0) == CobolLexerImpl.TK_LPAREN)
					identifier.setReferenceModifier(referenceModifier());
			}
		}
		return fin(identifier, start);
	}

	private ReferenceModifier referenceModifier() {
		ReferenceModifier modifier = new ReferenceModifier();
		int start = pos;
		modifier.add(token());
		while (kind(0) != CobolLexerImpl.TK_RPAREN) {
			if (atEnd() || isDot())
				throw error("expected )"); //$NON-NLS-1$
			modifier.add(operand());
		}
		modifier.add(token());
		return fin(modifier, start);
	}

	private IQualifiedDataName qualifiedName() {
		int start = pos;
		CobolWord name = new CobolWord(next());
		if (!(is("IN") || is("OF")) || kind(1) != CobolLexerImpl.TK_WORD || !isUserWord(1)) { //$NON-NLS-1$ //$NON-NLS-2$
			QualifiedDataName data = new QualifiedDataName();
			data.add(name);
			return fin(data, start);
		}
		if ((is("IN") || is("OF")) && kind(1) == CobolLexerImpl.TK_WORD && isUserWord(1)) { //$NON-NLS-1$ //$NON-NLS-2$
			QualifiedDataName0 qualified = new QualifiedDataName0();
			qualified.setDataName(name);
			qualified.setInOf(token());
			qualified.setQualifier(qualifiedName());
			return fin(qualified, start);
		}
		return name;
	}
}
