// Stand-in for the embedded SQL parser of the z/OS editors (no registry serves it): reads the statement of an EXEC SQL block into the SQL tree.
package com.ibm.systemz.common.editor.execsql.ast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lpg.runtime.IToken;

/**
 * Reads the tokens of one SQL statement (the text between EXEC SQL and END-EXEC) into its tree: SELECT
 * (with its select clause, WHERE, ORDER BY and FETCH FIRST clauses), DECLARE CURSOR, UPDATE, DELETE and
 * WHENEVER have node types of their own; any other statement is an {@link SqlStatement} of its tokens.
 */
public final class EmbeddedSqlParser {
	private static final Set<String> AFTER_WHERE = new HashSet<String>(Arrays.asList("GROUP", "HAVING", "ORDER", "FETCH", "FOR", "OPTIMIZE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"WITH", "UNION", "EXCEPT", "INTERSECT", "QUERYNO", "SKIP", "OFFSET")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	private static final Set<String> AFTER_ORDER = new HashSet<String>(Arrays.asList("FETCH", "FOR", "OPTIMIZE", "WITH", "QUERYNO", "SKIP", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"OFFSET")); //$NON-NLS-1$

	private final List<IToken> tokens;

	private EmbeddedSqlParser(List<IToken> tokens) {
		this.tokens = tokens;
	}

	/**
	 * @param tokens the tokens of the statement, without EXEC SQL and END-EXEC
	 * @return the tree of the statement, or null when there are no tokens
	 */
	public static ASTNode parse(List<IToken> tokens) {
		if (tokens.isEmpty())
			return null;
		return new EmbeddedSqlParser(tokens).statement();
	}

	private String up(int i) {
		return i < tokens.size() ? tokens.get(i).toString().toUpperCase(Locale.ROOT) : ""; //$NON-NLS-1$
	}

	private int find(String word, int from, int to) {
		int depth = 0;
		for (int i = from; i < to; i++) {
			String w = up(i);
			if ("(".equals(w)) //$NON-NLS-1$
				depth++;
			else if (")".equals(w)) //$NON-NLS-1$
				depth--;
			else if (depth == 0 && w.equals(word))
				return i;
		}
		return -1;
	}

	private static <N extends ASTNode> N span(N node, IToken left, IToken right) {
		node.setTokens(left, right);
		return node;
	}

	private ASTNode leaf(int i) {
		return new ASTNodeToken(tokens.get(i));
	}

	private void leaves(ASTNode node, int from, int to) {
		for (int i = from; i < to; i++)
			node.add(leaf(i));
	}

	private ASTNode statement() {
		int n = tokens.size();
		String first = up(0);
		if ("SELECT".equals(first) || "WITH".equals(first)) //$NON-NLS-1$ //$NON-NLS-2$
			return select(0, n);
		if ("DECLARE".equals(first)) { //$NON-NLS-1$
			int cursor = find("CURSOR", 1, n); //$NON-NLS-1$
			if (cursor > 0) {
				CursorDeclaration declaration = new CursorDeclaration();
				int forAt = find("FOR", cursor, n); //$NON-NLS-1$
				if (forAt > 0 && ("SELECT".equals(up(forAt + 1)) || "WITH".equals(up(forAt + 1)) || "(".equals(up(forAt + 1)))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					leaves(declaration, 0, forAt + 1);
					declaration.set_select_stmt(select(forAt + 1, n));
				} else
					leaves(declaration, 0, n);
				return span(declaration, tokens.get(0), tokens.get(n - 1));
			}
		}
		if ("UPDATE".equals(first)) //$NON-NLS-1$
			return span(withWhere(new UpdateStatement(), 0, n), tokens.get(0), tokens.get(n - 1));
		if ("DELETE".equals(first)) //$NON-NLS-1$
			return span(withWhere(new DeleteStatement(), 0, n), tokens.get(0), tokens.get(n - 1));
		if ("WHENEVER".equals(first)) { //$NON-NLS-1$
			ASTNode handle = find("CONTINUE", 1, n) > 0 ? new _handle_stmt0() : new _handle_stmt1(); //$NON-NLS-1$
			leaves(handle, 0, n);
			return span(handle, tokens.get(0), tokens.get(n - 1));
		}
		SqlStatement other = new SqlStatement();
		leaves(other, 0, n);
		return span(other, tokens.get(0), tokens.get(n - 1));
	}

	/** The tokens from..to with their WHERE or WHERE CURRENT OF clause. */
	private <N extends ASTNode> N withWhere(N node, int from, int to) {
		int where = find("WHERE", from, to); //$NON-NLS-1$
		if (where < 0) {
			leaves(node, from, to);
			return node;
		}
		leaves(node, from, where);
		node.add(where(where, to));
		return node;
	}

	private ASTNode where(int where, int to) {
		ASTNode clause = "CURRENT".equals(up(where + 1)) && "OF".equals(up(where + 2)) ? new _where_current() : new _where_clause(); //$NON-NLS-1$ //$NON-NLS-2$
		leaves(clause, where, to);
		return span(clause, tokens.get(where), tokens.get(to - 1));
	}

	private SelectStatement select(int from, int to) {
		SelectStatement statement = new SelectStatement();
		if ("WITH".equals(up(from))) { //$NON-NLS-1$
			int select = from + 1;
			int depth = 0;
			while (select < to && !(depth == 0 && "SELECT".equals(up(select)))) { //$NON-NLS-1$
				depth += "(".equals(up(select)) ? 1 : ")".equals(up(select)) ? -1 : 0; //$NON-NLS-1$ //$NON-NLS-2$
				select++;
			}
			_query_stmt query = new _query_stmt();
			leaves(query, from, select);
			if (select < to)
				query.set_query_expr(fullSelect(select, to));
			statement.set_query_stmt(span(query, tokens.get(from), tokens.get(to - 1)));
		} else
			statement.set_query_stmt(fullSelect(from, to));
		return span(statement, tokens.get(from), tokens.get(to - 1));
	}

	private FullSelect fullSelect(int from, int to) {
		FullSelect select = new FullSelect();
		int listEnd = find("FROM", from, to); //$NON-NLS-1$
		int into = find("INTO", from, to); //$NON-NLS-1$
		if (into >= 0 && (listEnd < 0 || into < listEnd))
			listEnd = into;
		if (listEnd < 0)
			listEnd = to;
		SelectClause clause = new SelectClause();
		clause.setSELECT(new ASTNodeToken(tokens.get(from)));
		for (int i = from + 1; i < listEnd; i++) {
			String previous = up(i - 1);
			if ("*".equals(up(i)) && ("SELECT".equals(previous) || "ALL".equals(previous) || "DISTINCT".equals(previous) || ",".equals(previous) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					|| ".".equals(previous)) && clause.getStar() == null) //$NON-NLS-1$
				clause.setStar(new ASTNodeToken(tokens.get(i)));
			else
				clause.add(leaf(i));
		}
		select.setSelectClause(span(clause, tokens.get(from), tokens.get(Math.max(from, listEnd - 1))));
		int i = listEnd;
		int orderAt = -1;
		while (i < to) {
			String w = up(i);
			if ("WHERE".equals(w)) { //$NON-NLS-1$
				int end = i + 1;
				while (end < to && !(AFTER_WHERE.contains(up(end)) && find(up(end), i, end + 1) == end))
					end++;
				select.add(where(i, end));
				i = end;
			} else if ("ORDER".equals(w) && "BY".equals(up(i + 1)) && find("ORDER", i, i + 1) == i) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				orderAt = i;
				int end = i + 2;
				while (end < to && !(AFTER_ORDER.contains(up(end)) && find(up(end), i, end + 1) == end))
					end++;
				if ("FETCH".equals(up(end)) || "OFFSET".equals(up(end))) { //$NON-NLS-1$ //$NON-NLS-2$
					int fetchEnd = end + 1;
					while (fetchEnd < to && !"ONLY".equals(up(fetchEnd - 1))) //$NON-NLS-1$
						fetchEnd++;
					_orderby_fetch both = new _orderby_fetch();
					leaves(both, i, fetchEnd);
					select.set_opt_orderbyfetch(span(both, tokens.get(i), tokens.get(fetchEnd - 1)));
					i = fetchEnd;
				} else {
					_order_by order = new _order_by();
					leaves(order, i, end);
					select.set_opt_orderbyfetch(span(order, tokens.get(i), tokens.get(end - 1)));
					i = end;
				}
			} else if (("FETCH".equals(w) || "OFFSET".equals(w)) && orderAt < 0 && select.get_opt_orderbyfetch() == null) { //$NON-NLS-1$ //$NON-NLS-2$
				int end = i + 1;
				while (end < to && !"ONLY".equals(up(end - 1))) //$NON-NLS-1$
					end++;
				_fetch_first fetch = new _fetch_first();
				leaves(fetch, i, end);
				select.set_opt_orderbyfetch(span(fetch, tokens.get(i), tokens.get(end - 1)));
				i = end;
			} else {
				select.add(leaf(i));
				i++;
			}
		}
		return span(select, tokens.get(from), tokens.get(to - 1));
	}
}
