// Stand-in for the embedded-language hook of the z/OS PL/I editor parser: parses the text of EXEC SQL and EXEC CICS statements into their trees.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lpg.runtime.IToken;

import com.ibm.systemz.common.editor.execcics.ast.CIdentifier0;
import com.ibm.systemz.common.editor.execcics.ast.CIdentifier1;
import com.ibm.systemz.common.editor.execcics.ast.CicsDataArea;
import com.ibm.systemz.common.editor.execcics.ast.CobolWord;
import com.ibm.systemz.common.editor.execcics.ast.EmbeddedCicsParser;
import com.ibm.systemz.common.editor.execcics.ast.HandleExceptions;
import com.ibm.systemz.common.editor.execcics.ast.ILocatedQualifiedDataName;
import com.ibm.systemz.common.editor.execcics.ast.LocatedQualifiedDataName;
import com.ibm.systemz.common.editor.execcics.ast.PLIQualifiedDataName;
import com.ibm.systemz.common.editor.execsql.ast.ASTNode;
import com.ibm.systemz.common.editor.execsql.ast.ASTNodeToken;
import com.ibm.systemz.common.editor.execsql.ast.EmbeddedSqlParser;
import com.ibm.systemz.common.editor.execsql.ast.SQL3Identifier;
import com.ibm.systemz.common.editor.execsql.ast.SQL_Identifier;
import com.ibm.systemz.common.editor.execsql.ast.Table_name;

/**
 * The embedded trees of EXEC statements, read from the statement's content (offsets in the trees count from the
 * start of the content) by the embedded SQL and CICS parsers, with what PL/I adds: the table names of SQL
 * statements (after FROM, JOIN, UPDATE, INSERT INTO, DELETE FROM and TABLE) and the data area of RESP (of RESP2
 * without RESP), a PL/I reference such as rc, s.rc or p->rc.
 */
final class Pl1ExecParsers {
	private static final Set<String> END_OF_TABLES = new HashSet<String>(Arrays.asList("WHERE", "GROUP", "ORDER", "HAVING", "UNION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"EXCEPT", "INTERSECT", "SET", "VALUES", "ON", "FETCH", "FOR", "WITH", "OPTIMIZE", "QUERYNO", "SELECT", "JOIN", "INNER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			"LEFT", "RIGHT", "FULL", "CROSS", "OUTER", "IN", "MODE")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

	private Pl1ExecParsers() {
	}

	/** The content's tokens, lexed with no right margin (the end token left out). */
	private static List<IToken> lex(String text) {
		Pl1LexerImpl lexer = new Pl1LexerImpl(text.toCharArray(), null, 1, null);
		lexer.setMarginR(Integer.MAX_VALUE);
		Pl1PrsStream stream = new Pl1PrsStream(lexer.getILexStream());
		lexer.lexer(null, stream);
		List<IToken> tokens = stream.getExpandedTokens();
		return tokens.subList(0, tokens.size() - 1);
	}

	private static boolean isWord(IToken t, String word) {
		return t.getKind() == Pl1LexerImpl.TK_IDENTIFIER && t.toString().equalsIgnoreCase(word);
	}

	private static boolean isOp(List<IToken> tokens, int i, String op) {
		return i < tokens.size() && tokens.get(i).getKind() == Pl1LexerImpl.TK_OPERATOR && tokens.get(i).toString().equals(op);
	}

	static Object sql(String text) {
		List<IToken> tokens = lex(text);
		ASTNode statement = EmbeddedSqlParser.parse(tokens);
		if (statement == null)
			return null;
		boolean tableExpected = false;
		boolean tableList = false;
		boolean insert = false;
		for (int i = 0; i < tokens.size(); i++) {
			IToken t = tokens.get(i);
			String word = t.getKind() == Pl1LexerImpl.TK_IDENTIFIER ? t.toString().toUpperCase() : ""; //$NON-NLS-1$
			if (tableExpected && t.getKind() == Pl1LexerImpl.TK_IDENTIFIER && !END_OF_TABLES.contains(word)) {
				int end = i;
				while (isOp(tokens, end + 1, ".") && end + 2 < tokens.size() && tokens.get(end + 2).getKind() == Pl1LexerImpl.TK_IDENTIFIER) //$NON-NLS-1$
					end += 2;
				statement.add(tableName(tokens, i, end));
				tableExpected = false;
				i = end;
				continue;
			}
			if (isOp(tokens, i, ",") && tableList) //$NON-NLS-1$
				tableExpected = true;
			else if (word.equals("FROM") || word.equals("JOIN") || word.equals("UPDATE") || word.equals("TABLE")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				tableExpected = true;
				tableList = word.equals("FROM"); //$NON-NLS-1$
			} else if (word.equals("INTO")) { //$NON-NLS-1$
				tableExpected = insert;
				tableList = false;
			} else if (word.equals("INSERT")) { //$NON-NLS-1$
				insert = true;
			} else if (END_OF_TABLES.contains(word) || isOp(tokens, i, "(") || isOp(tokens, i, ")")) { //$NON-NLS-1$ //$NON-NLS-2$
				tableExpected = false;
				tableList = false;
			} else if (tableExpected) {
				tableExpected = false;
			}
		}
		return statement;
	}

	/** The table name of tokens first..last: ident2 is the name when it stands alone, ident1 the qualifier otherwise. */
	private static Table_name tableName(List<IToken> tokens, int first, int last) {
		IToken left = tokens.get(first);
		IToken right = tokens.get(last);
		SQL_Identifier name = new SQL_Identifier();
		name.setTokens(left, right);
		if (last > first)
			name.setident1(new ASTNodeToken(tokens.get(last - 2)));
		else
			name.setident2(new ASTNodeToken(right));
		SQL3Identifier identifier = new SQL3Identifier();
		identifier.setTokens(left, right);
		identifier.setsql_identifier(name);
		Table_name table = new Table_name();
		table.setTokens(left, right);
		table.setsql3_identifier(identifier);
		return table;
	}

	static Object cics(String text) {
		List<IToken> tokens = lex(text);
		com.ibm.systemz.common.editor.execcics.ast.ASTNode command = EmbeddedCicsParser.parse(tokens);
		HandleExceptions handle = handleExceptions(command);
		if (handle == null)
			return command;
		int depth = 0;
		CicsDataArea respArea = null, resp2Area = null;
		for (int i = 0; i < tokens.size(); i++) {
			if (isOp(tokens, i, "(")) //$NON-NLS-1$
				depth++;
			else if (isOp(tokens, i, ")")) //$NON-NLS-1$
				depth--;
			IToken t = tokens.get(i);
			if (depth != 0 || !(isWord(t, "RESP") || isWord(t, "RESP2")) || !isOp(tokens, i + 1, "(")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				continue;
			int close = i + 2;
			for (int nested = 0; close < tokens.size() && (nested > 0 || !isOp(tokens, close, ")")); close++) //$NON-NLS-1$
				nested += isOp(tokens, close, "(") ? 1 : isOp(tokens, close, ")") ? -1 : 0; //$NON-NLS-1$ //$NON-NLS-2$
			CicsDataArea area = close > i + 2 ? area(tokens.subList(i + 2, close)) : null;
			if (isWord(t, "RESP")) //$NON-NLS-1$
				respArea = area;
			else
				resp2Area = area;
		}
		CicsDataArea area = handle.getRESP() != null ? respArea : resp2Area;
		if (area != null)
			handle.setCicsRespArea(area);
		return command;
	}

	private static HandleExceptions handleExceptions(com.ibm.systemz.common.editor.execcics.ast.ASTNode node) {
		if (node == null || node instanceof HandleExceptions)
			return (HandleExceptions) node;
		for (com.ibm.systemz.common.editor.execcics.ast.ASTNode child : node.getArrayList()) {
			HandleExceptions found = handleExceptions(child);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The data area of a reference: a.b.name (the last name its data name), p->name, name(subscripts). */
	private static CicsDataArea area(List<IToken> reference) {
		IToken first = reference.get(0);
		IToken last = reference.get(reference.size() - 1);
		IToken name = null;
		boolean located = false;
		int depth = 0;
		boolean subscripted = false;
		for (IToken t : reference) {
			String text = t.getKind() == Pl1LexerImpl.TK_OPERATOR ? t.toString() : ""; //$NON-NLS-1$
			if (text.equals("(")) { //$NON-NLS-1$
				depth++;
				subscripted = true;
			} else if (text.equals(")")) //$NON-NLS-1$
				depth--;
			else if (text.equals("->") && depth == 0) //$NON-NLS-1$
				located = true;
			else if (t.getKind() == Pl1LexerImpl.TK_IDENTIFIER && depth == 0)
				name = t;
		}
		if (name == null)
			return null;
		PLIQualifiedDataName qualified = new PLIQualifiedDataName();
		qualified.setTokens(first, name);
		qualified.setDataName(new CobolWord(name));
		ILocatedQualifiedDataName dataName = qualified;
		if (located) {
			LocatedQualifiedDataName locatedName = new LocatedQualifiedDataName();
			locatedName.setTokens(first, name);
			locatedName.setLocatedQualifiedDataName(qualified);
			dataName = locatedName;
		}
		com.ibm.systemz.common.editor.execcics.ast.ASTNode identifier;
		if (subscripted) {
			CIdentifier1 subscriptedName = new CIdentifier1();
			subscriptedName.setLocatedQualifiedDataName(dataName);
			identifier = subscriptedName;
		} else {
			CIdentifier0 plainName = new CIdentifier0();
			plainName.setLocatedQualifiedDataName(dataName);
			identifier = plainName;
		}
		identifier.setTokens(first, last);
		CicsDataArea area = new CicsDataArea();
		area.setTokens(first, last);
		area.setCIdentifier(identifier);
		return area;
	}
}
