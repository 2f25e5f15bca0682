// Stand-in for the counting of the z/OS PL/I metrics (no registry serves it): lines with code, Halstead operators and operands, and decisions, from the PL/I source and parse tree.
package com.ibm.systemz.pl1.metrics.core.data.util;

import java.util.HashSet;
import java.util.Set;

import lpg.runtime.IAst;

import com.ibm.systemz.pl1.editor.core.parser.Ast;

/**
 * Counts a parsed PL/I program.
 * <ul>
 * <li>Operators: each statement (its kind is its statement type, e.g. assignment, IF, DO, END, DECLARE) and each infix
 * or prefix operator (its kind is its symbol).</li>
 * <li>Operands: each name (distinct by the declaration it resolves to) and each constant (distinct by its text).</li>
 * <li>Splitting nodes, for the cyclomatic complexity: one per procedure (one for a program of statements without procedure, none for a program without
 * statements), plus
 * each IF, each WHEN, each DO with a WHILE, UNTIL or control variable, and each <code>&amp;</code> and
 * <code>|</code> in the conditions of these statements.</li>
 * </ul>
 */
public class ProgramCounts {
	private int operatorCount;
	private int operandCount;
	private int splittingNodeCount;
	private int procedureCount;
	private final Set<String> operatorKinds = new HashSet<String>();
	private final Set<Object> operands = new HashSet<Object>();

	/**
	 * Counts the program under the given root (a Pl1SourceProgramList).
	 */
	public ProgramCounts(IAst root) {
		count(root, false);
		// a program without statements has no flow graph
		if (operatorCount > 0)
			splittingNodeCount += Math.max(procedureCount, 1);
	}

	private void count(IAst node, boolean inCondition) {
		if (node instanceof Ast.Statement) {
			operatorCount++;
			operatorKinds.add(node.getClass().getSimpleName().replaceAll("[0-9]+$", "")); //$NON-NLS-1$ //$NON-NLS-2$
			if (node instanceof Ast.IfStatement || node instanceof Ast.WhenStatement) {
				splittingNodeCount++;
				inCondition = true;
			} else if (node instanceof Ast.DoStatement) {
				Ast.IDoType type = ((Ast.DoStatement) node).getDoType();
				if (type != null && !(type instanceof Ast.DoType4))
					splittingNodeCount++;
				inCondition = true;
			} else {
				inCondition = false;
			}
		} else if (node instanceof Ast.InfixOperators || node instanceof Ast.CompositeInfixOperators0
				|| node instanceof Ast.CompositeInfixOperators1 || node instanceof Ast.PrefixOperators) {
			operatorCount++;
			operatorKinds.add(node.toString().toUpperCase());
		} else if (node instanceof Ast.Identifiers) {
			operandCount++;
			IAst declaration = ((Ast.Identifiers) node).getDeclaration();
			operands.add(declaration != null ? declaration : "name " + node.toString().toUpperCase()); //$NON-NLS-1$
		} else if (node instanceof Ast.IConstant) {
			// a constant is one operand, with its repetition factor or macro argument
			operandCount++;
			operands.add(node.getClass().getSimpleName() + ' ' + node.toString());
			return;
		} else if (node instanceof Ast.ProcedureBlock) {
			procedureCount++;
		} else if (inCondition && (node instanceof Ast.P6BinaryExpression || node instanceof Ast.P7BinaryExpression)) {
			splittingNodeCount++;
		}
		for (Object child : node.getChildren())
			count((IAst) child, inCondition);
	}

	/** @return N1, the number of operators */
	public int getOperatorCount() {
		return operatorCount;
	}

	/** @return n1, the number of distinct operators */
	public int getUniqueOperatorCount() {
		return operatorKinds.size();
	}

	/** @return N2, the number of operands */
	public int getOperandCount() {
		return operandCount;
	}

	/** @return n2, the number of distinct operands */
	public int getUniqueOperandCount() {
		return operands.size();
	}

	/** @return the decisions of the program plus one per procedure */
	public int getSplittingNodeCount() {
		return splittingNodeCount;
	}

	/**
	 * Counts the lines that hold code: lines with a character other than a blank left of the right margin, outside
	 * comments. Text right of the margin (sequence numbers) does not count.
	 */
	public static int countLinesWithCode(String source, int rightMargin) {
		int lines = 0;
		boolean inComment = false;
		char quote = 0;
		for (String line : source.split("\r\n|\r|\n", -1)) { //$NON-NLS-1$
			boolean code = false;
			int end = Math.min(line.length(), rightMargin);
			for (int i = 0; i < end; i++) {
				char c = line.charAt(i);
				if (inComment) {
					if (c == '*' && i + 1 < end && line.charAt(i + 1) == '/') {
						inComment = false;
						i++;
					}
				} else if (quote != 0) {
					code = true;
					if (c == quote)
						quote = 0;
				} else if (c == '/' && i + 1 < end && line.charAt(i + 1) == '*') {
					inComment = true;
					i++;
				} else if (!Character.isWhitespace(c)) {
					code = true;
					if (c == '\'' || c == '"')
						quote = c;
				}
			}
			if (code)
				lines++;
		}
		return lines;
	}
}
