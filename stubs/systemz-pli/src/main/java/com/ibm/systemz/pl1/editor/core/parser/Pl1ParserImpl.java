// Stand-in for the parser of the z/OS PL/I editor: a recursive-descent parser that builds the Ast tree from the lexer's tokens and reports the first syntax error.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lpg.runtime.ILexStream;
import lpg.runtime.IToken;

import com.ibm.systemz.pl1.editor.core.Messages;
import com.ibm.systemz.pl1.editor.core.parser.Ast.*;
import com.ibm.systemz.pl1.editor.core.symbolTable.SymbolTable;

/**
 * Parses PL/I: procedures, BEGIN and PACKAGE blocks, DO groups (WHILE, UNTIL, controlled), SELECT, IF/ELSE, ON
 * units, DECLARE with level numbers, factoring and attributes, DEFINE ORDINAL and ALIAS, assignments (multiple
 * targets, BY NAME, compound operators), CALL, GO TO, STOP, RETURN, ALLOCATE, LOCATE, READ, EXEC SQL and EXEC CICS
 * (with their embedded trees), the input/output and other keyword statements, *PROCESS and %PROCESS, %DECLARE,
 * %SELECT and the other % statements; expressions with the seven PL/I priorities (P1 ** and prefix operators ...
 * P7 |). The first syntax error is reported to the stream's message handler and {@link #parser()} returns null.
 */
public class Pl1ParserImpl implements Pl1Parser<Pl1LexerImpl> {
	/** Error code of a syntax error, and of a source that ends too early. */
	public static final int ERROR_CODE = 1;
	public static final int EOF_CODE = 11;

	private static final Set<String> KEYWORD_STATEMENTS = new HashSet<String>(Arrays.asList("PUT", "GET", "OPEN", "CLOSE", "WRITE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"REWRITE", "DELETE", "DISPLAY", "SIGNAL", "REVERT", "RESIGNAL", "DELAY", "FETCH", "RELEASE", "WAIT", "FLUSH", "UNLOCK", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"FREE", "ATTACH", "DETACH", "FORMAT", "DEFAULT", "DFT", "EXIT", "ASSERT", "CANCEL", "REINIT", "ENTRY")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
	private static final Set<String> COMPARISONS = new HashSet<String>(Arrays.asList("=", "<", ">", "<=", ">=", "<>", "^=", "\u00ac=", "~=", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			"^<", "^>", "\u00ac<", "\u00ac>")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	private static final Set<String> COMPOUND_ASSIGNMENTS = new HashSet<String>(Arrays.asList("+=", "-=", "*=", "/=", "|=", "&=", "||=", "**=")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$

	/** A syntax error: what was expected at which token. */
	private static final class SyntaxError extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final String expected;
		final IToken token;

		SyntaxError(String expected, IToken token) {
			super(expected);
			this.expected = expected;
			this.token = token;
		}
	}

	private final Pl1PrsStream prsStream;
	private List<IToken> tokens;
	private int pos;

	public Pl1ParserImpl(ILexStream lexStream) {
		prsStream = new Pl1PrsStream(lexStream);
	}

	public Pl1PrsStream getIPrsStream() {
		return prsStream;
	}

	public Object parser() {
		tokens = prsStream.getExpandedTokens();
		pos = 0;
		try {
			return program();
		} catch (SyntaxError e) {
			ILexStream stream = e.token.getILexStream();
			if (e.token.getKind() == Pl1LexerImpl.TK_EOF)
				stream.reportError(EOF_CODE, Math.max(0, e.token.getStartOffset() - 1), Math.max(0, e.token.getStartOffset() - 1),
						Messages.bind(Messages.Pl1Parser_unexpectedEnd, e.expected));
			else
				stream.reportError(ERROR_CODE, e.token.getStartOffset(), e.token.getEndOffset(), Messages.bind(Messages.Pl1Parser_expected, e.expected, e.token));
			return null;
		}
	}

	public void resolve(ASTNode root, boolean reportUnresolved) {
		if (root != null)
			new SymbolTable().resolve(root);
	}

	// ---- tokens

	private IToken la(int k) {
		return tokens.get(Math.min(pos + k, tokens.size() - 1));
	}

	private IToken cur() {
		return la(0);
	}

	private IToken prev() {
		return tokens.get(Math.max(pos - 1, 0));
	}

	private IToken take() {
		IToken t = cur();
		if (t.getKind() != Pl1LexerImpl.TK_EOF)
			pos++;
		return t;
	}

	private static boolean isWord(IToken t, String word) {
		return t.getKind() == Pl1LexerImpl.TK_IDENTIFIER && t.toString().equalsIgnoreCase(word);
	}

	private static boolean isOp(IToken t, String op) {
		return t.getKind() == Pl1LexerImpl.TK_OPERATOR && t.toString().equals(op);
	}

	private boolean word(String w) {
		return isWord(cur(), w);
	}

	private boolean op(String o) {
		return isOp(cur(), o);
	}

	private boolean isNot(IToken t) {
		return t.getKind() == Pl1LexerImpl.TK_OPERATOR && t.toString().length() == 1
				&& ((Pl1LexerLpgLexStream) prsStream.getILexStream()).getNotSymbols().indexOf(t.toString().charAt(0)) >= 0;
	}

	private boolean isOr(IToken t) {
		return t.getKind() == Pl1LexerImpl.TK_OPERATOR && t.toString().length() == 1
				&& ((Pl1LexerLpgLexStream) prsStream.getILexStream()).getOrSymbols().indexOf(t.toString().charAt(0)) >= 0;
	}

	private String upper() {
		return cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER ? cur().toString().toUpperCase() : ""; //$NON-NLS-1$
	}

	private IToken expectOp(String o) {
		if (!op(o))
			throw new SyntaxError("\"" + o + "\"", cur()); //$NON-NLS-1$ //$NON-NLS-2$
		return take();
	}

	private IToken expectWord(String w) {
		if (!word(w))
			throw new SyntaxError(w, cur());
		return take();
	}

	private Identifiers identifiers() {
		if (cur().getKind() != Pl1LexerImpl.TK_IDENTIFIER)
			throw new SyntaxError("identifier", cur()); //$NON-NLS-1$
		return new Identifiers(take());
	}

	/** Skips a parenthesized group with everything inside it. */
	private void skipGroup() {
		expectOp("("); //$NON-NLS-1$
		int depth = 1;
		while (depth > 0) {
			if (cur().getKind() == Pl1LexerImpl.TK_EOF)
				throw new SyntaxError("\")\"", cur()); //$NON-NLS-1$
			if (op("(")) //$NON-NLS-1$
				depth++;
			else if (op(")")) //$NON-NLS-1$
				depth--;
			take();
		}
	}

	/** Skips to the semicolon that ends the statement (balanced parentheses) and takes it. */
	private IToken skipStatement() {
		while (!op(";")) { //$NON-NLS-1$
			if (cur().getKind() == Pl1LexerImpl.TK_EOF)
				throw new SyntaxError("\";\"", cur()); //$NON-NLS-1$
			if (op("(")) //$NON-NLS-1$
				skipGroup();
			else
				take();
		}
		return take();
	}

	// ---- program structure

	private Pl1SourceProgramList program() {
		IToken first = cur();
		StructureNodeList units = new StructureNodeList(first, first);
		while (cur().getKind() != Pl1LexerImpl.TK_EOF)
			units.addElement((ASTNode) unit());
		IToken last = units.size() > 0 ? units.getRightIToken() : first;
		Pl1SourceProgramList list = new Pl1SourceProgramList(first, last);
		list.addElement(new Pl1SourceProgram(first, last, units));
		return list;
	}

	private LabelList labels() {
		LabelList labels = null;
		while (cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER && isOp(la(1), ":") && !isOp(la(2), "=")) { //$NON-NLS-1$ //$NON-NLS-2$
			Identifiers label = identifiers();
			take();
			if (labels == null)
				labels = new LabelList(label.getLeftIToken(), label.getRightIToken());
			labels.addElement(label);
		}
		return labels;
	}

	/** Is the statement at the current token an assignment: a reference followed by =, a compound operator or a comma? */
	private boolean isAssignment() {
		if (cur().getKind() != Pl1LexerImpl.TK_IDENTIFIER)
			return false;
		int saved = pos;
		try {
			take();
			while (true) {
				if (op("(")) //$NON-NLS-1$
					skipGroup();
				else if ((op(".") || op("->")) && la(1).getKind() == Pl1LexerImpl.TK_IDENTIFIER) //$NON-NLS-1$ //$NON-NLS-2$
					pos += 2;
				else
					break;
			}
			return op("=") || op(",") || (cur().getKind() == Pl1LexerImpl.TK_OPERATOR && COMPOUND_ASSIGNMENTS.contains(cur().toString())); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (SyntaxError e) {
			return false;
		} finally {
			pos = saved;
		}
	}

	private boolean atEnd() {
		return (word("END") && !isAssignment()) || (op("%") && isWord(la(1), "END")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private StructureNodeList body() {
		StructureNodeList body = new StructureNodeList(cur(), prev());
		while (!atEnd()) {
			if (cur().getKind() == Pl1LexerImpl.TK_EOF)
				throw new SyntaxError("END", cur()); //$NON-NLS-1$
			body.addElement((ASTNode) unit());
		}
		return body;
	}

	private EndStatement end(LabelList labels) {
		IToken start = labels != null ? labels.getLeftIToken() : cur();
		if (op("%")) //$NON-NLS-1$
			take();
		expectWord("END"); //$NON-NLS-1$
		Identifiers name = cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER ? identifiers() : null;
		return new EndStatement(start, expectOp(";"), labels, name); //$NON-NLS-1$
	}

	private static StatementNode node(Statement statement) {
		return new StatementNode(statement.getLeftIToken(), statement.getRightIToken(), statement);
	}

	/** A statement or a group: a block, DO, SELECT, IF, ON or a simple statement, with its labels. */
	private IStructureNode unit() {
		LabelList labels = labels();
		IToken start = labels != null ? labels.getLeftIToken() : cur();
		if (op(";")) //$NON-NLS-1$
			return new NullStatement(start, take(), labels);
		if (op("*") && isWord(la(1), "PROCESS")) { //$NON-NLS-1$ //$NON-NLS-2$
			pos += 2;
			boolean empty = op(";"); //$NON-NLS-1$
			IToken semi = skipStatement();
			return empty ? new ProcessDirective1(start, semi, labels) : new ProcessDirective0(start, semi, labels);
		}
		if (op("%")) //$NON-NLS-1$
			return macro(labels, start);
		if (isAssignment())
			return assignment(labels, start);
		String keyword = upper();
		switch (keyword) {
		case "PROC": //$NON-NLS-1$
		case "PROCEDURE": //$NON-NLS-1$
			return procedure(labels, start);
		case "BEGIN": { //$NON-NLS-1$
			take();
			IToken semi = skipStatement();
			BeginStatement statement = new BeginStatement(start, semi, labels);
			StructureNodeList body = body();
			EndStatement end = end(labels());
			return new BeginBlock(start, end.getRightIToken(), node(statement), body, end);
		}
		case "PACKAGE": { //$NON-NLS-1$
			take();
			StatementOptionList options = options();
			PackageStatement statement = new PackageStatement(start, expectOp(";"), labels, options); //$NON-NLS-1$
			StructureNodeList body = body();
			EndStatement end = end(labels());
			return new PackageBlock(start, end.getRightIToken(), node(statement), body, end);
		}
		case "DO": //$NON-NLS-1$
			return doGroup(labels, start);
		case "SELECT": //$NON-NLS-1$
			return select(labels, start, false);
		case "IF": { //$NON-NLS-1$
			take();
			IExpression condition = expression();
			IfStatement statement = new IfStatement(start, expectWord("THEN"), labels, condition); //$NON-NLS-1$
			IStructureNode then = unit();
			ElseBlock elseBlock = null;
			if (word("ELSE")) { //$NON-NLS-1$
				IToken elseToken = take();
				IStructureNode elseUnit = unit();
				elseBlock = new ElseBlock(elseToken, ((ASTNode) elseUnit).getRightIToken(), elseUnit);
			}
			IToken last = elseBlock != null ? elseBlock.getRightIToken() : ((ASTNode) then).getRightIToken();
			return new IfElseBlock(start, last, node(statement), then, elseBlock);
		}
		case "ON": //$NON-NLS-1$
			return on(labels, start);
		case "DCL": //$NON-NLS-1$
		case "DECLARE": //$NON-NLS-1$
			take();
			return declare(labels, start);
		case "DEFINE": //$NON-NLS-1$
			return define(labels, start);
		case "CALL": { //$NON-NLS-1$
			take();
			IReference reference = reference();
			return new CallStatement(start, expectOp(";"), labels, reference); //$NON-NLS-1$
		}
		case "GO": //$NON-NLS-1$
		case "GOTO": { //$NON-NLS-1$
			if (take().toString().equalsIgnoreCase("GO")) //$NON-NLS-1$
				expectWord("TO"); //$NON-NLS-1$
			Identifiers target = identifiers();
			ILabelReference label = target;
			if (op("(")) { //$NON-NLS-1$
				SubscriptOrArgumentListList args = argumentLists();
				label = new LabelReference(target.getLeftIToken(), args.getRightIToken(), target, args);
			}
			return new GotoStatement(start, expectOp(";"), labels, label); //$NON-NLS-1$
		}
		case "STOP": //$NON-NLS-1$
			take();
			return new StopStatement(start, expectOp(";"), labels); //$NON-NLS-1$
		case "RETURN": { //$NON-NLS-1$
			take();
			IExpression value = null;
			if (op("(")) //$NON-NLS-1$
				value = expression();
			return new ReturnStatement(start, expectOp(";"), labels, value); //$NON-NLS-1$
		}
		case "LEAVE": //$NON-NLS-1$
		case "ITERATE": { //$NON-NLS-1$
			take();
			Identifiers target = cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER ? identifiers() : null;
			IToken semi = expectOp(";"); //$NON-NLS-1$
			return keyword.equals("LEAVE") ? new LeaveStatement(start, semi, labels, target) : new IterateStatement(start, semi, labels, target); //$NON-NLS-1$
		}
		case "ALLOCATE": //$NON-NLS-1$
		case "ALLOC": //$NON-NLS-1$
			return allocate(labels, start);
		case "LOCATE": { //$NON-NLS-1$
			take();
			IReference reference = reference();
			StatementOptionList options = options();
			return new LocateStatement(start, expectOp(";"), labels, reference, options); //$NON-NLS-1$
		}
		case "READ": //$NON-NLS-1$
			return read(labels, start);
		case "EXEC": //$NON-NLS-1$
			return exec(labels, start);
		default:
			if (KEYWORD_STATEMENTS.contains(keyword)) {
				take();
				StatementOptionList options = options();
				return new KeywordStatement(start, expectOp(";"), labels, options); //$NON-NLS-1$
			}
			throw new SyntaxError("statement", cur()); //$NON-NLS-1$
		}
	}

	private ProcedureBlock procedure(LabelList labels, IToken start) {
		take();
		ProcedureStartClauseList clauses = null;
		while (!op(";")) { //$NON-NLS-1$
			IProcedureStartClause clause;
			IToken first = cur();
			if (op("(")) { //$NON-NLS-1$
				take();
				IdentifiersList parameters = new IdentifiersList(first, first);
				while (!op(")")) { //$NON-NLS-1$
					parameters.addElement(identifiers());
					if (!op(")")) //$NON-NLS-1$
						expectOp(","); //$NON-NLS-1$
				}
				clause = new ProcedureParameters(first, take(), parameters);
			} else if (word("OPTIONS")) { //$NON-NLS-1$
				take();
				IToken open = expectOp("("); //$NON-NLS-1$
				ProcedureOptionNameList names = new ProcedureOptionNameList(open, open);
				while (!op(")")) { //$NON-NLS-1$
					if (op(",")) { //$NON-NLS-1$
						take();
						continue;
					}
					if (cur().getKind() != Pl1LexerImpl.TK_IDENTIFIER)
						throw new SyntaxError("option", cur()); //$NON-NLS-1$
					if (word("MAIN")) //$NON-NLS-1$
						names.addElement(new ProcedureOptionName4(take()));
					else {
						IToken name = take();
						SubscriptOrArgumentListList args = op("(") ? toleratedArguments() : null; //$NON-NLS-1$
						names.addElement(new ProcedureOptionName0(name, args != null ? args.getRightIToken() : name, args));
					}
				}
				clause = new ProcedureOptions(first, take(), names);
			} else if (word("RETURNS")) { //$NON-NLS-1$
				take();
				expectOp("("); //$NON-NLS-1$
				ReturnsAttributeList returns = new ReturnsAttributeList(cur(), cur());
				for (IAttributes attribute : attributes())
					returns.addElement((ASTNode) attribute);
				clause = new ProgramControlData3(first, expectOp(")"), returns); //$NON-NLS-1$
			} else if (cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER) {
				IToken name = take();
				if (op("(")) //$NON-NLS-1$
					skipGroup();
				clause = new ProcedureStartKeyword(name);
			} else {
				throw new SyntaxError("\";\"", cur()); //$NON-NLS-1$
			}
			if (clauses == null)
				clauses = new ProcedureStartClauseList(first, first);
			clauses.addElement((ASTNode) clause);
		}
		ProcedureStatement0 statement = new ProcedureStatement0(start, take(), labels, clauses);
		StructureNodeList body = body();
		EndStatement end = end(labels());
		return new ProcedureBlock(start, end.getRightIToken(), node(statement), body, end);
	}

	private DoBlock doGroup(LabelList labels, IToken start) {
		take();
		IDoType type = null;
		IToken first = cur();
		if (word("WHILE") || word("UNTIL")) { //$NON-NLS-1$ //$NON-NLS-2$
			boolean whileFirst = word("WHILE"); //$NON-NLS-1$
			take();
			IExpression e = parenthesized();
			if (word(whileFirst ? "UNTIL" : "WHILE")) { //$NON-NLS-1$ //$NON-NLS-2$
				take();
				IExpression e7 = parenthesized();
				type = whileFirst ? new DoType22(first, prev(), e, e7) : new DoType23(first, prev(), e, e7);
			} else {
				type = whileFirst ? new DoType20(first, prev(), e) : new DoType21(first, prev(), e);
			}
		} else if ((word("FOREVER") || word("LOOP")) && isOp(la(1), ";")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			type = new DoType4(take());
		} else if (!op(";")) { //$NON-NLS-1$
			IReference control = reference();
			expectOp("="); //$NON-NLS-1$
			SpecificationList specifications = new SpecificationList(cur(), cur());
			do {
				if (op(",")) //$NON-NLS-1$
					take();
				specifications.addElement(specification());
			} while (op(",")); //$NON-NLS-1$
			type = new DoType3(first, prev(), control, specifications);
		}
		DoStatement statement = new DoStatement(start, expectOp(";"), labels, type); //$NON-NLS-1$
		StructureNodeList body = body();
		EndStatement end = end(labels());
		return new DoBlock(start, end.getRightIToken(), node(statement), body, end);
	}

	private IExpression parenthesized() {
		expectOp("("); //$NON-NLS-1$
		IExpression e = expression();
		expectOp(")"); //$NON-NLS-1$
		return e;
	}

	private Specification specification() {
		IToken first = cur();
		IExpression start = expression();
		IExpression to = null, by = null, repeat = null;
		while (true) {
			if (word("TO") && to == null) { //$NON-NLS-1$
				take();
				to = expression();
			} else if (word("BY") && by == null) { //$NON-NLS-1$
				take();
				by = expression();
			} else if (word("REPEAT") && repeat == null) { //$NON-NLS-1$
				take();
				repeat = expression();
			} else
				break;
		}
		ILoopConditionOptional condition = null;
		IToken conditionStart = cur();
		if (word("WHILE") || word("UNTIL")) { //$NON-NLS-1$ //$NON-NLS-2$
			boolean whileFirst = word("WHILE"); //$NON-NLS-1$
			take();
			IExpression e = parenthesized();
			if (word(whileFirst ? "UNTIL" : "WHILE")) { //$NON-NLS-1$ //$NON-NLS-2$
				take();
				IExpression e7 = parenthesized();
				condition = whileFirst ? new LoopConditionOptional2(conditionStart, prev(), e, e7) : new LoopConditionOptional3(conditionStart, prev(), e, e7);
			} else {
				condition = whileFirst ? new LoopConditionOptional0(conditionStart, prev(), e) : new LoopConditionOptional1(conditionStart, prev(), e);
			}
		}
		return new Specification(first, prev(), start, to, by, repeat, condition);
	}

	private IStructureNode select(LabelList labels, IToken start, boolean macro) {
		if (macro)
			take();
		take();
		ExpressionOptional subject = null;
		if (op("(")) { //$NON-NLS-1$
			IToken open = cur();
			IExpression e = parenthesized();
			subject = new ExpressionOptional(open, prev(), e);
		}
		IToken semi = expectOp(";"); //$NON-NLS-1$
		Statement statement = macro ? new MacroSelectStatement(start, semi, labels, subject) : new SelectStatement(start, semi, labels, subject);
		StructureNodeList whens = new StructureNodeList(cur(), prev());
		OtherwiseBlock otherwise = null;
		while (true) {
			LabelList caseLabels = labels();
			IToken caseStart = caseLabels != null ? caseLabels.getLeftIToken() : cur();
			int saved = pos;
			if (macro) {
				if (!op("%")) //$NON-NLS-1$
					throw new SyntaxError("%WHEN", cur()); //$NON-NLS-1$
				take();
			}
			if (word("WHEN")) { //$NON-NLS-1$
				take();
				IToken open = expectOp("("); //$NON-NLS-1$
				ExpressionsList values = new ExpressionsList(open, open);
				values.addElement((ASTNode) expression());
				while (op(",")) { //$NON-NLS-1$
					take();
					values.addElement((ASTNode) expression());
				}
				expectOp(")"); //$NON-NLS-1$
				WhenStatement when = new WhenStatement(caseStart, prev(), caseLabels, values);
				IStructureNode unit = unit();
				whens.addElement(new WhenBlock(caseStart, ((ASTNode) unit).getRightIToken(), node(when), unit));
			} else if ((word("OTHERWISE") || word("OTHER")) && otherwise == null) { //$NON-NLS-1$ //$NON-NLS-2$
				OtherwiseStatement other = new OtherwiseStatement(caseStart, take(), caseLabels);
				IStructureNode unit = unit();
				otherwise = new OtherwiseBlock(caseStart, ((ASTNode) unit).getRightIToken(), node(other), unit);
			} else {
				pos = saved;
				EndStatement end = end(caseLabels);
				return macro ? new MacroSelectBlock(start, end.getRightIToken(), node(statement), whens, otherwise, end)
						: new SelectBlock(start, end.getRightIToken(), node(statement), whens, otherwise, end);
			}
		}
	}

	private OnStatement on(LabelList labels, IToken start) {
		take();
		OnConditionList conditions = new OnConditionList(cur(), cur());
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			if (cur().getKind() != Pl1LexerImpl.TK_IDENTIFIER)
				throw new SyntaxError("condition", cur()); //$NON-NLS-1$
			IToken name = take();
			SubscriptOrArgumentListList args = op("(") ? argumentLists() : null; //$NON-NLS-1$
			conditions.addElement(new OnCondition(name, prev(), args));
		} while (op(",")); //$NON-NLS-1$
		if (word("SNAP")) //$NON-NLS-1$
			take();
		if (word("SYSTEM") && isOp(la(1), ";")) { //$NON-NLS-1$ //$NON-NLS-2$
			take();
			return new OnStatement(start, take(), labels, conditions, null);
		}
		IStructureNode unit = unit();
		return new OnStatement(start, ((ASTNode) unit).getRightIToken(), labels, conditions, unit);
	}

	private IStructureNode macro(LabelList labels, IToken start) {
		IToken keyword = la(1);
		if (isWord(keyword, "PROCESS")) { //$NON-NLS-1$
			pos += 2;
			boolean empty = op(";"); //$NON-NLS-1$
			IToken semi = skipStatement();
			return empty ? new ProcessDirective3(start, semi, labels) : new ProcessDirective2(start, semi, labels);
		}
		if (isWord(keyword, "SELECT")) //$NON-NLS-1$
			return select(labels, start, true);
		if (isWord(keyword, "DCL") || isWord(keyword, "DECLARE")) { //$NON-NLS-1$ //$NON-NLS-2$
			pos += 2;
			DeclareDirPartList parts = new DeclareDirPartList(cur(), cur());
			do {
				if (op(",")) //$NON-NLS-1$
					take();
				IToken first = cur();
				if (op("(")) { //$NON-NLS-1$
					take();
					IdentifiersList names = new IdentifiersList(cur(), cur());
					do {
						if (op(",")) //$NON-NLS-1$
							take();
						names.addElement(identifiers());
					} while (op(",")); //$NON-NLS-1$
					expectOp(")"); //$NON-NLS-1$
					boolean typed = cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER;
					if (typed)
						macroAttributes();
					parts.addElement(typed ? new DeclareDirPart2(first, prev(), names) : new DeclareDirPart3(first, prev(), names));
				} else {
					Identifiers name = identifiers();
					boolean typed = cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER;
					if (typed)
						macroAttributes();
					parts.addElement(typed ? new DeclareDirPart0(first, prev(), name) : new DeclareDirPart1(first, prev(), name));
				}
			} while (op(",")); //$NON-NLS-1$
			return new DeclareDirective(start, expectOp(";"), labels, parts); //$NON-NLS-1$
		}
		take();
		return new MacroDirective(start, skipStatement(), labels);
	}

	/** The attributes of a preprocessor variable (CHARACTER, FIXED, ENTRY, ...), which declare no program data. */
	private void macroAttributes() {
		while (cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER) {
			take();
			if (op("(")) //$NON-NLS-1$
				skipGroup();
		}
	}

	// ---- statements

	private IStructureNode assignment(LabelList labels, IToken start) {
		ReferenceList targets = new ReferenceList(cur(), cur());
		targets.addElement((ASTNode) reference());
		while (op(",")) { //$NON-NLS-1$
			take();
			targets.addElement((ASTNode) reference());
		}
		if (!op("=")) { //$NON-NLS-1$
			IToken operator = take();
			IExpression value = expression();
			return new CompoundStatement(start, expectOp(";"), labels, targets, new CompositeInfixOperators1(operator), value); //$NON-NLS-1$
		}
		take();
		IExpression value = expression();
		int form = 0;
		if (op(",") && isWord(la(1), "BY")) { //$NON-NLS-1$ //$NON-NLS-2$
			pos += 2;
			if (word("NAME")) { //$NON-NLS-1$
				take();
				form = 1;
			} else {
				expectWord("DIMACROSS"); //$NON-NLS-1$
				if (op("(")) //$NON-NLS-1$
					skipGroup();
				form = 2;
			}
		}
		IToken semi = expectOp(";"); //$NON-NLS-1$
		if (form == 1)
			return new AssignmentStatement1(start, semi, labels, targets, value);
		if (form == 2)
			return new AssignmentStatement2(start, semi, labels, targets, value);
		return new AssignmentStatement0(start, semi, labels, targets, value);
	}

	/** Options of a keyword statement up to its semicolon: words with their argument lists, and other tokens. */
	private StatementOptionList options() {
		StatementOptionList options = new StatementOptionList(cur(), prev());
		while (!op(";")) { //$NON-NLS-1$
			if (cur().getKind() == Pl1LexerImpl.TK_EOF)
				throw new SyntaxError("\";\"", cur()); //$NON-NLS-1$
			IToken name = take();
			SubscriptOrArgumentListList args = op("(") ? toleratedArguments() : null; //$NON-NLS-1$
			options.addElement(new StatementOption(name, prev(), args));
		}
		return options;
	}

	private ReadStatement read(LabelList labels, IToken start) {
		take();
		ReadAttributeOptionsList options = new ReadAttributeOptionsList(cur(), prev());
		while (!op(";")) { //$NON-NLS-1$
			IToken name = cur();
			if (name.getKind() != Pl1LexerImpl.TK_IDENTIFIER)
				throw new SyntaxError("\";\"", name); //$NON-NLS-1$
			take();
			if (isWord(name, "SET")) { //$NON-NLS-1$
				expectOp("("); //$NON-NLS-1$
				IReference locator = reference();
				options.addElement(new ReadAttributeOptions4(name, expectOp(")"), locator)); //$NON-NLS-1$
			} else {
				IExpression argument = op("(") ? parenthesized() : null; //$NON-NLS-1$
				options.addElement(new ReadAttributeOptions0(name, prev(), argument));
			}
		}
		return new ReadStatement(start, take(), labels, options);
	}

	private AllocateStatement allocate(LabelList labels, IToken start) {
		take();
		AllocateControlledPartList parts = new AllocateControlledPartList(cur(), cur());
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			IToken first = cur();
			Level level = cur().getKind() == Pl1LexerImpl.TK_INTEGER ? new Level(take()) : null;
			IReference reference = reference();
			IReference in = null, set = null;
			boolean inFirst = false;
			while (cur().getKind() == Pl1LexerImpl.TK_IDENTIFIER) {
				IToken name = take();
				if ((isWord(name, "IN") || isWord(name, "SET")) && op("(")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					take();
					IReference target = reference();
					expectOp(")"); //$NON-NLS-1$
					if (isWord(name, "IN")) { //$NON-NLS-1$
						in = target;
						inFirst = set == null;
					} else
						set = target;
				} else if (op("(")) //$NON-NLS-1$
					skipGroup();
			}
			IAllocateAttributes attributes = null;
			IToken attributesStart = ((ASTNode) reference).getRightIToken();
			if (set != null && in != null)
				attributes = inFirst ? new LocationReference2(attributesStart, prev(), in, set) : new LocationReference3(attributesStart, prev(), set, in);
			else if (set != null)
				attributes = new LocationReference1(attributesStart, prev(), set);
			else if (in != null)
				attributes = new LocationReference0(attributesStart, prev(), in);
			IAllocateControlledPart part;
			if (level != null)
				part = attributes != null ? new AllocateControlledPart1(first, prev(), level, reference, attributes) : new AllocateControlledPart3(first, prev(), level, reference);
			else
				part = attributes != null ? new AllocateControlledPart0(first, prev(), reference, attributes) : new AllocateControlledPart2(first, prev(), reference);
			parts.addElement((ASTNode) part);
		} while (op(",")); //$NON-NLS-1$
		return new AllocateStatement(start, expectOp(";"), labels, parts); //$NON-NLS-1$
	}

	/** EXEC SQL or EXEC CICS with its content as nodes (names as Identifiers) and the embedded tree of the content. */
	private Statement exec(LabelList labels, IToken start) {
		take();
		IToken kind = cur();
		boolean sql = isWord(kind, "SQL"); //$NON-NLS-1$
		boolean cics = isWord(kind, "CICS"); //$NON-NLS-1$
		if (!sql && !cics) {
			StatementOptionList options = options();
			return new KeywordStatement(start, expectOp(";"), labels, options); //$NON-NLS-1$
		}
		take();
		if (op(";")) //$NON-NLS-1$
			return sql ? new ExecSqlStatement0(start, take(), labels) : new ExecCicsStatement0(start, take(), labels);
		ExecContentList content = new ExecContentList(cur(), cur());
		while (!op(";")) { //$NON-NLS-1$
			if (cur().getKind() == Pl1LexerImpl.TK_EOF)
				throw new SyntaxError("\";\"", cur()); //$NON-NLS-1$
			IToken t = take();
			content.addElement(t.getKind() == Pl1LexerImpl.TK_IDENTIFIER ? new Identifiers(t) : new ExecContentToken(t));
		}
		IToken first = content.getLeftIToken();
		String text = first.getILexStream().toString(first.getStartOffset(), content.getRightIToken().getEndOffset());
		Statement statement;
		if (sql) {
			ExecSqlStatement1 exec = new ExecSqlStatement1(start, take(), labels, content);
			exec.setEmbeddedLanguageObject(Pl1ExecParsers.sql(text));
			statement = exec;
		} else {
			ExecCicsStatement1 exec = new ExecCicsStatement1(start, take(), labels, content);
			exec.setEmbeddedLanguageObject(Pl1ExecParsers.cics(text));
			statement = exec;
		}
		return statement;
	}

	// ---- declarations

	private DeclareStatement declare(LabelList labels, IToken start) {
		DeclarePartList parts = new DeclarePartList(cur(), cur());
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			IToken first = cur();
			Level level = cur().getKind() == Pl1LexerImpl.TK_INTEGER ? new Level(take()) : null;
			if (op("(")) { //$NON-NLS-1$
				DeclareParameterList parameters = declareParameters();
				AttributesList attributes = attributeList();
				parts.addElement(new DeclarePart1(first, prev(), level, parameters, attributes));
			} else {
				Identifiers name = identifiers();
				AttributesList attributes = attributeList();
				parts.addElement(new DeclarePart0(first, prev(), level, name, attributes));
			}
		} while (op(",")); //$NON-NLS-1$
		return new DeclareStatement(start, expectOp(";"), labels, parts); //$NON-NLS-1$
	}

	private DeclareParameterList declareParameters() {
		IToken open = expectOp("("); //$NON-NLS-1$
		DeclareParameterList parameters = new DeclareParameterList(open, open);
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			IToken first = cur();
			Level level = cur().getKind() == Pl1LexerImpl.TK_INTEGER ? new Level(take()) : null;
			if (op("(")) { //$NON-NLS-1$
				DeclareParameterList nested = declareParameters();
				AttributesList attributes = attributeList();
				parameters.addElement(attributes.size() == 0 ? new DeclareParameter1(first, prev(), nested) : new DeclareParameter3(first, prev(), nested, attributes));
			} else {
				Identifiers name = identifiers();
				AttributesList attributes = attributeList();
				if (level != null)
					parameters.addElement(new DeclareParameter4(first, prev(), level, name, attributes));
				else
					parameters.addElement(attributes.size() == 0 ? new DeclareParameter0(first, prev(), name) : new DeclareParameter2(first, prev(), name, attributes));
			}
		} while (op(",")); //$NON-NLS-1$
		expectOp(")"); //$NON-NLS-1$
		return parameters;
	}

	/** The attributes up to the next comma, semicolon or closing parenthesis (empty list: no attributes). */
	private AttributesList attributeList() {
		AttributesList list = new AttributesList(prev(), prev());
		for (IAttributes attribute : attributes())
			list.addElement((ASTNode) attribute);
		return list;
	}

	private List<IAttributes> attributes() {
		List<IAttributes> attributes = new java.util.ArrayList<IAttributes>();
		while (!op(",") && !op(";") && !op(")")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			attributes.add(attribute());
		return attributes;
	}

	private IAttributes attribute() {
		IToken first = cur();
		if (op("(")) { //$NON-NLS-1$
			BoundsList bounds = bounds();
			return new Dimension(first, prev(), bounds);
		}
		if (first.getKind() != Pl1LexerImpl.TK_IDENTIFIER)
			throw new SyntaxError("attribute", first); //$NON-NLS-1$
		String name = upper();
		take();
		switch (name) {
		case "BIT": //$NON-NLS-1$
		case "GRAPHIC": //$NON-NLS-1$
		case "WIDECHAR": //$NON-NLS-1$
		case "WCHAR": //$NON-NLS-1$
		case "UCHAR": //$NON-NLS-1$
			return stringAttribute(first, new StringType(first));
		case "CHARACTER": //$NON-NLS-1$
			return stringAttribute(first, new CharacterKW0(first));
		case "CHAR": //$NON-NLS-1$
			return stringAttribute(first, new CharacterKW1(first));
		case "FIXED": //$NON-NLS-1$
			return op("(") ? new CodedArithmeticData3(first, precisionEnd(), precision) : new CodedArithmeticData2(first); //$NON-NLS-1$
		case "FLOAT": //$NON-NLS-1$
			return op("(") ? new CodedArithmeticData1(first, precisionEnd(), precision) : new CodedArithmeticData0(first); //$NON-NLS-1$
		case "BINARY": //$NON-NLS-1$
			return op("(") ? new CodedArithmeticData8(first, precisionEnd(), precision) : new BinaryKW0(first); //$NON-NLS-1$
		case "BIN": //$NON-NLS-1$
			return op("(") ? new CodedArithmeticData8(first, precisionEnd(), precision) : new BinaryKW1(first); //$NON-NLS-1$
		case "DECIMAL": //$NON-NLS-1$
			return op("(") ? new CodedArithmeticData4(first, precisionEnd(), precision) : new DecimalKW0(first); //$NON-NLS-1$
		case "DEC": //$NON-NLS-1$
			return op("(") ? new CodedArithmeticData4(first, precisionEnd(), precision) : new DecimalKW1(first); //$NON-NLS-1$
		case "POINTER": //$NON-NLS-1$
			return new PointerKW0(first);
		case "PTR": //$NON-NLS-1$
			return new PointerKW1(first);
		case "OFFSET": { //$NON-NLS-1$
			if (!op("(")) //$NON-NLS-1$
				return new Offset0(first);
			take();
			IReference area = reference();
			return new Offset1(first, expectOp(")"), area); //$NON-NLS-1$
		}
		case "HANDLE": { //$NON-NLS-1$
			if (op("(")) { //$NON-NLS-1$
				take();
				Identifiers type = identifiers();
				return new Handle1(first, expectOp(")"), type); //$NON-NLS-1$
			}
			Identifiers type = identifiers();
			return new Handle0(first, prev(), type);
		}
		case "NONVARYING": //$NON-NLS-1$
			return new NonvaryingKW0(first);
		case "NONVAR": //$NON-NLS-1$
			return new NonvaryingKW1(first);
		case "NONASSIGNABLE": //$NON-NLS-1$
			return new NonAssignableKW0(first);
		case "NONASGN": //$NON-NLS-1$
			return new NonAssignableKW1(first);
		case "INONLY": //$NON-NLS-1$
			return new NonDataAttributes16(first);
		case "STATIC": //$NON-NLS-1$
			return new StorageAttributes2(first);
		case "BASED": { //$NON-NLS-1$
			if (!op("(")) //$NON-NLS-1$
				return new StorageAttributes5(first);
			take();
			IReference locator = reference();
			return new StorageAttributes6(first, expectOp(")"), locator); //$NON-NLS-1$
		}
		case "INITIAL": //$NON-NLS-1$
		case "INIT": { //$NON-NLS-1$
			if (word("CALL")) { //$NON-NLS-1$
				take();
				IReference entry = reference();
				return new InitialAttr1(first, prev(), entry);
			}
			if (word("TO")) { //$NON-NLS-1$
				take();
				skipGroup();
				ItemList items = items();
				return new InitialAttr2(first, prev(), items);
			}
			ItemList items = items();
			return name.equals("INITIAL") ? new InitialAttr0(first, prev(), items) : new InitialAttr3(first, prev(), items); //$NON-NLS-1$
		}
		case "VALUE": { //$NON-NLS-1$
			if (!op("(")) //$NON-NLS-1$
				break;
			IExpression value = parenthesized();
			return new ValueAttr(first, prev(), value);
		}
		case "ENTRY": { //$NON-NLS-1$
			if (!op("(")) //$NON-NLS-1$
				return new Entry0(first);
			if (isOp(la(1), ")")) { //$NON-NLS-1$
				take();
				take();
				return new Entry2(first);
			}
			DescrList descriptors = descriptors();
			return new Entry1(first, prev(), descriptors);
		}
		case "RETURNS": { //$NON-NLS-1$
			expectOp("("); //$NON-NLS-1$
			ReturnsAttributeList returns = new ReturnsAttributeList(cur(), cur());
			for (IAttributes attribute : attributes())
				returns.addElement((ASTNode) attribute);
			return new ProgramControlData3(first, expectOp(")"), returns); //$NON-NLS-1$
		}
		case "TYPE": { //$NON-NLS-1$
			if (op("(")) { //$NON-NLS-1$
				take();
				Identifiers type = identifiers();
				return new Type1(first, expectOp(")"), type); //$NON-NLS-1$
			}
			Identifiers type = identifiers();
			return new Type0(first, prev(), type);
		}
		case "LIKE": //$NON-NLS-1$
		case "DEFINED": //$NON-NLS-1$
		case "DEF": { //$NON-NLS-1$
			boolean parenthesized = op("("); //$NON-NLS-1$
			if (parenthesized)
				take();
			IReference reference = reference();
			if (parenthesized)
				expectOp(")"); //$NON-NLS-1$
			return new OtherAttributes(first, prev(), null, reference);
		}
		case "PICTURE": //$NON-NLS-1$
		case "PIC": //$NON-NLS-1$
			if (cur().getKind() == Pl1LexerImpl.TK_STRING)
				take();
			return new OtherAttributes(first, prev(), null, null);
		default:
			break;
		}
		SubscriptOrArgumentListList args = op("(") ? toleratedArguments() : null; //$NON-NLS-1$
		return new OtherAttributes(first, prev(), args, null);
	}

	private ExpressionOrStarList precision;

	/** Reads a precision (p[,q]) into {@link #precision} and returns its closing parenthesis. */
	private IToken precisionEnd() {
		IToken open = expectOp("("); //$NON-NLS-1$
		precision = new ExpressionOrStarList(open, open);
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			precision.addElement((ASTNode) (op("*") ? new Asterisk(take()) : expression())); //$NON-NLS-1$
		} while (op(",")); //$NON-NLS-1$
		return expectOp(")"); //$NON-NLS-1$
	}

	private StringAttribute0 stringAttribute(IToken first, IStringType type) {
		IOptionalLength length = null;
		if (op("(")) { //$NON-NLS-1$
			IToken open = take();
			ILength value = op("*") ? new Length(take()) : expression(); //$NON-NLS-1$
			IReference refer = null;
			if (word("REFER")) { //$NON-NLS-1$
				take();
				expectOp("("); //$NON-NLS-1$
				refer = reference();
				expectOp(")"); //$NON-NLS-1$
			}
			IToken close = expectOp(")"); //$NON-NLS-1$
			length = refer == null ? new OptionalLength0(open, close, value) : new OptionalLength1(open, close, value, refer);
		}
		return new StringAttribute0(first, prev(), type, length);
	}

	private BoundsList bounds() {
		IToken open = expectOp("("); //$NON-NLS-1$
		BoundsList bounds = new BoundsList(open, open);
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			IToken first = cur();
			if (op("*")) //$NON-NLS-1$
				bounds.addElement(new Bound2(first, take()));
			else {
				IExpression upper = expression();
				if (op(":")) { //$NON-NLS-1$
					take();
					IExpression high = expression();
					bounds.addElement(new Bound1(first, prev(), upper, high));
				} else
					bounds.addElement(new Bound0(first, prev(), upper));
			}
		} while (op(",")); //$NON-NLS-1$
		expectOp(")"); //$NON-NLS-1$
		return bounds;
	}

	private ItemList items() {
		IToken open = expectOp("("); //$NON-NLS-1$
		ItemList items = new ItemList(open, open);
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			items.addElement((ASTNode) item());
		} while (op(",")); //$NON-NLS-1$
		expectOp(")"); //$NON-NLS-1$
		return items;
	}

	private IItem item() {
		IToken first = cur();
		if (op("*")) //$NON-NLS-1$
			return new AsteriskItem(take());
		if (op("(")) { //$NON-NLS-1$
			int saved = pos;
			try {
				IExpression factor = parenthesized();
				if (!op(",") && !op(")")) { //$NON-NLS-1$ //$NON-NLS-2$
					IItem item = item();
					return new IterationItem(first, prev(), factor, item);
				}
			} catch (SyntaxError e) {
				// not an iteration factor
			}
			pos = saved;
		}
		return expression();
	}

	private DescrList descriptors() {
		IToken open = expectOp("("); //$NON-NLS-1$
		DescrList descriptors = new DescrList(open, open);
		do {
			if (op(",")) //$NON-NLS-1$
				take();
			IToken first = cur();
			if (op("*") && (isOp(la(1), ",") || isOp(la(1), ")"))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				descriptors.addElement(new ParameterDescr0(take()));
			} else if (cur().getKind() == Pl1LexerImpl.TK_INTEGER) {
				Level level = new Level(take());
				BoundsList bounds = op("(") ? bounds() : null; //$NON-NLS-1$
				ParameterAttributesList attributes = parameterAttributes();
				descriptors.addElement(attributes.size() == 0 ? new StructDescrPart0(first, prev(), level, bounds)
						: new StructDescrPart1(first, prev(), level, bounds, attributes));
			} else if (op("(")) { //$NON-NLS-1$
				BoundsList bounds = bounds();
				ParameterAttributesList attributes = parameterAttributes();
				descriptors.addElement(new ParameterDescr2(first, prev(), bounds, attributes));
			} else {
				ParameterAttributesList attributes = parameterAttributes();
				descriptors.addElement(new ParameterDescr1(first, prev(), attributes));
			}
		} while (op(",")); //$NON-NLS-1$
		expectOp(")"); //$NON-NLS-1$
		return descriptors;
	}

	private ParameterAttributesList parameterAttributes() {
		ParameterAttributesList list = new ParameterAttributesList(prev(), prev());
		for (IAttributes attribute : attributes())
			list.addElement((ASTNode) attribute);
		return list;
	}

	private Statement define(LabelList labels, IToken start) {
		take();
		if (word("ORDINAL")) { //$NON-NLS-1$
			take();
			Identifiers name = identifiers();
			IToken open = expectOp("("); //$NON-NLS-1$
			IdentifiersList values = new IdentifiersList(open, open);
			do {
				if (op(",")) //$NON-NLS-1$
					take();
				values.addElement(identifiers());
				if (word("VALUE")) { //$NON-NLS-1$
					take();
					skipGroup();
				}
			} while (op(",")); //$NON-NLS-1$
			expectOp(")"); //$NON-NLS-1$
			if (op(";")) //$NON-NLS-1$
				return new DefineOrdinalStatement0(start, take(), labels, name, values);
			AttributesList attributes = attributeList();
			return new DefineOrdinalStatement1(start, expectOp(";"), labels, name, values, attributes); //$NON-NLS-1$
		}
		if (word("ALIAS")) { //$NON-NLS-1$
			take();
			Identifiers name = identifiers();
			if (op(",")) //$NON-NLS-1$
				take();
			AttributesList attributes = attributeList();
			return new DefineAliasStatement(start, expectOp(";"), labels, name, attributes); //$NON-NLS-1$
		}
		expectWord("STRUCTURE"); //$NON-NLS-1$
		return declare(labels, start);
	}

	// ---- references and expressions

	private IReference reference() {
		Identifiers id = identifiers();
		IBasicReference basic = id;
		SubscriptOrArgumentListList args = null;
		boolean pointer = false;
		while (true) {
			if (op("(")) //$NON-NLS-1$
				args = argumentLists();
			if ((op(".") || op("->")) && la(1).getKind() == Pl1LexerImpl.TK_IDENTIFIER) { //$NON-NLS-1$ //$NON-NLS-2$
				boolean arrow = op("->"); //$NON-NLS-1$
				IToken operator = take();
				IToken left = ((ASTNode) basic).getLeftIToken();
				IQualifiedReference qualifier;
				if (args != null) {
					qualifier = new QualifiedReference2(left, operator, reference(basic, args, pointer));
					args = null;
				} else
					qualifier = arrow ? new QualifiedReference1(left, operator, basic) : new QualifiedReference0(left, operator, basic);
				pointer |= arrow;
				Identifiers member = identifiers();
				basic = new BasicReference(left, member.getRightIToken(), qualifier, member);
				continue;
			}
			break;
		}
		return reference(basic, args, pointer);
	}

	private static IReference reference(IBasicReference basic, SubscriptOrArgumentListList args, boolean pointer) {
		IToken left = ((ASTNode) basic).getLeftIToken();
		if (args != null)
			return basic instanceof Identifiers ? new Reference1(left, args.getRightIToken(), basic, args) : new Reference2(left, args.getRightIToken(), basic, args);
		if (pointer)
			return new Reference0(left, ((ASTNode) basic).getRightIToken(), basic);
		return basic;
	}

	/** One or more parenthesized argument (or subscript) lists. */
	private SubscriptOrArgumentListList argumentLists() {
		SubscriptOrArgumentListList lists = new SubscriptOrArgumentListList(cur(), cur());
		while (op("(")) { //$NON-NLS-1$
			IToken open = take();
			if (op(")")) { //$NON-NLS-1$
				IToken close = take();
				lists.addElement(new SubscriptOrArgumentList1(open, close, new ExpressionOrStarList(open, close)));
				continue;
			}
			ExpressionOrStarList arguments = new ExpressionOrStarList(cur(), cur());
			do {
				if (op(",")) //$NON-NLS-1$
					take();
				if (op("*") && (isOp(la(1), ",") || isOp(la(1), ")"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					arguments.addElement(new Asterisk(take()));
				else
					arguments.addElement((ASTNode) expression());
			} while (op(",")); //$NON-NLS-1$
			lists.addElement(new SubscriptOrArgumentList0(open, expectOp(")"), arguments)); //$NON-NLS-1$
		}
		return lists;
	}

	/** Argument lists where they hold expressions; otherwise (option text such as ENV(FB RECSIZE(80))) skipped. */
	private SubscriptOrArgumentListList toleratedArguments() {
		int saved = pos;
		try {
			return argumentLists();
		} catch (SyntaxError e) {
			pos = saved;
			while (op("(")) //$NON-NLS-1$
				skipGroup();
			return null;
		}
	}

	public IExpression expression() {
		IExpression left = p6();
		while (isOr(cur())) {
			IToken operator = take();
			IExpression right = p6();
			left = new P7BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, new InfixOperators(operator), right);
		}
		return left;
	}

	private IExpression p6() {
		IExpression left = p5();
		while (op("&")) { //$NON-NLS-1$
			IToken operator = take();
			IExpression right = p5();
			left = new P6BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, new InfixOperators(operator), right);
		}
		return left;
	}

	private IExpression p5() {
		IExpression left = p4();
		while (cur().getKind() == Pl1LexerImpl.TK_OPERATOR && COMPARISONS.contains(cur().toString())) {
			IToken operator = take();
			IExpression right = p4();
			left = new P5BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, infix(operator), right);
		}
		return left;
	}

	private IExpression p4() {
		IExpression left = p3();
		while (op("||") || op("!!")) { //$NON-NLS-1$ //$NON-NLS-2$
			IToken operator = take();
			IExpression right = p3();
			left = new P4BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, infix(operator), right);
		}
		return left;
	}

	private IExpression p3() {
		IExpression left = p2();
		while (op("+") || op("-")) { //$NON-NLS-1$ //$NON-NLS-2$
			IToken operator = take();
			IExpression right = p2();
			left = new P3BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, infix(operator), right);
		}
		return left;
	}

	private IExpression p2() {
		IExpression left = p1();
		while (op("*") || op("/")) { //$NON-NLS-1$ //$NON-NLS-2$
			IToken operator = take();
			IExpression right = p1();
			left = new P2BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, infix(operator), right);
		}
		return left;
	}

	/** Priority 1: prefix operators and ** (right to left). */
	private IExpression p1() {
		if (op("+") || op("-") || isNot(cur())) { //$NON-NLS-1$ //$NON-NLS-2$
			IToken operator = take();
			IExpression operand = p1();
			return new UnaryExpression(operator, ((ASTNode) operand).getRightIToken(), new PrefixOperators(operator), operand);
		}
		IExpression left = primary();
		if (op("**")) { //$NON-NLS-1$
			IToken operator = take();
			IExpression right = p1();
			return new P1BinaryExpression(((ASTNode) left).getLeftIToken(), ((ASTNode) right).getRightIToken(), left, infix(operator), right);
		}
		return left;
	}

	private static IInfixOperators infix(IToken operator) {
		if (operator.toString().equals("**")) //$NON-NLS-1$
			return new CompositeInfixOperators0(operator);
		return operator.toString().length() > 1 ? new CompositeInfixOperators1(operator) : new InfixOperators(operator);
	}

	private IExpression primary() {
		IToken t = cur();
		switch (t.getKind()) {
		case Pl1LexerImpl.TK_INTEGER:
			return new NumberConstant0(take());
		case Pl1LexerImpl.TK_NUMBER:
			return new NumberConstant1(take());
		case Pl1LexerImpl.TK_STRING:
			return new StringLiteral0(take());
		case Pl1LexerImpl.TK_SUFFIXED_STRING:
			return new HexGraphicBitCharLiteral0(take());
		case Pl1LexerImpl.TK_IDENTIFIER:
			if ((isWord(t, "DFHRESP") || isWord(t, "DFHVALUE")) && isOp(la(1), "(") && isOp(la(3), ")")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				ASTNodeToken macro = new ASTNodeToken(take());
				take();
				Identifiers value = identifiers();
				IToken close = expectOp(")"); //$NON-NLS-1$
				boolean resp = isWord(t, "DFHRESP"); //$NON-NLS-1$
				return new FigurativeConstant(t, close, resp ? macro : null, resp ? null : macro, value);
			}
			return reference();
		default:
			break;
		}
		if (op("(")) { //$NON-NLS-1$
			if (la(1).getKind() == Pl1LexerImpl.TK_INTEGER && isOp(la(2), ")") //$NON-NLS-1$
					&& (la(3).getKind() == Pl1LexerImpl.TK_STRING || la(3).getKind() == Pl1LexerImpl.TK_SUFFIXED_STRING)) {
				IToken open = take();
				IToken count = take();
				take();
				RepetitionFactor factor = new RepetitionFactor(count);
				IToken literal = take();
				if (literal.getKind() == Pl1LexerImpl.TK_STRING)
					return new StringLiteral1(open, literal, factor, new ASTNodeToken(literal));
				return new HexGraphicBitCharLiteral1(open, literal, factor, new ASTNodeToken(literal));
			}
			IToken open = take();
			IExpression inner = expression();
			return new ElementaryExpression(open, expectOp(")"), inner); //$NON-NLS-1$
		}
		throw new SyntaxError("expression", t); //$NON-NLS-1$
	}
}
