/*
 * Reports operands of binary expressions, and arguments passed to a fixed set of built-in
 * arithmetic function names, when the variable they reference is declared with a CHARACTER string
 * attribute. One anonymous visitor walks the whole tree, and every check funnels into
 * checkOperandForViolations. That method unwraps wrapper expressions down to a reference, resolves
 * the reference's declaration and appends the operand to the shared results list. Findings come
 * back in traversal order.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CharacterKW0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CharacterKW1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ElementaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExpressionOrStarList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpressionOrStar;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ISubscriptOrArgumentList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P1BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P2BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P3BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StringAttribute0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SubscriptOrArgumentList0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SubscriptOrArgumentList1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SubscriptOrArgumentListList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.UnaryExpression;
import com.ibm.systemz.pl1.editor.core.symbolTable.ImplicitIdentifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lpg.runtime.IAst;

public class ArithmeticExprWithoutCharacterTypeRule extends
		AbstractPl1AnalysisRule {

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		// Shared by every visitor method through the closure and returned as is once accept
		// finishes, so the order of findings is the order the traversal meets the nodes.
		final List<IAst> results = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			// Node kinds that have no visit method of their own land here and are ignored.
			@Override
			public void unimplementedVisitor(String arg0) {
			}

			// Both operands are checked, and returning true lets the traversal descend. An operand
			// that is itself a nested expression yields no finding here, because
			// checkOperandForViolations only acts on references and wrappers; its own parts are
			// checked when the traversal reaches that nested node.
			public boolean visit(P3BinaryExpression node) {
				IExpression left, right;
				left = node.getP3BinaryExpression();
				right = node.getP2BinaryExpression();
				checkOperandForViolations(left);
				checkOperandForViolations(right);
				return true;
			}

			public boolean visit(P2BinaryExpression node) {
				IExpression left, right;
				left = node.getP2BinaryExpression();
				right = node.getP1BinaryExpression();
				checkOperandForViolations(left);
				checkOperandForViolations(right);
				return true;
			}

			public boolean visit(P1BinaryExpression node) {
				IExpression left, right;
				left = node.getP1BinaryExpression();
				right = node.getUnaryExpression();
				checkOperandForViolations(left);
				checkOperandForViolations(right);
				return true;
			}

			// Only calls recognised as listed built-ins have their arguments checked. Subscripts
			// of declared arrays and calls to declared procedures are skipped because the name's
			// declaration is not an ImplicitIdentifier.
			public boolean visit(Reference1 node) {
				IBasicReference basicRef = node.getBasicReference();
				if (isBuiltInArithFunction(basicRef)) {
					SubscriptOrArgumentListList subOrArgList = node
							.getSubscriptOrArgumentListRepeatable();
					checkArgsForViolations(subOrArgList, basicRef);
				}
				return true;
			}

			public boolean visit(Reference2 node) {
				IBasicReference basicRef = node.getBasicReference();
				if (isBuiltInArithFunction(basicRef)) {
					SubscriptOrArgumentListList subOrArgList = node
							.getSubscriptOrArgumentListRepeatable();
					checkArgsForViolations(subOrArgList, basicRef);
				}
				return true;
			}

			// Returns true only when the reference is an Identifiers node whose declaration
			// resolves to an ImplicitIdentifier symbol and whose text is in the name list. For
			// example, ABS(c) with no DECLARE for ABS passes, but once a program declares its own
			// ABS the declaration is no longer implicit and the call is not treated as a built-in.
			private boolean isBuiltInArithFunction(IBasicReference basicRef) {
				if (basicRef instanceof Identifiers && basicRef != null) {
					IAst ref = ((Identifiers) basicRef).getDeclaration();
					if (ref != null && ref instanceof ImplicitIdentifier) {
						String name = ((IIdentifiers) basicRef).toString();
						if (matchesArithFunctionName(name)) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			}

			// The match is case-insensitive and covers the whole name, so "abs" and "Abs" match,
			// but "ABSX" does not.
			private boolean matchesArithFunctionName(String name) {
				if (name.equalsIgnoreCase("ABS")
						|| name.equalsIgnoreCase("ACOS")
						|| name.equalsIgnoreCase("ADD")
						|| name.equalsIgnoreCase("ASIN")
						|| name.equalsIgnoreCase("ATAN")
						|| name.equalsIgnoreCase("ATAND")
						|| name.equalsIgnoreCase("ATANH")
						|| name.equalsIgnoreCase("CEIL")
						|| name.equalsIgnoreCase("COS")
						|| name.equalsIgnoreCase("COSD")
						|| name.equalsIgnoreCase("COSH")
						|| name.equalsIgnoreCase("DIVIDE")
						|| name.equalsIgnoreCase("EPSILON")
						|| name.equalsIgnoreCase("EXP")
						|| name.equalsIgnoreCase("EXPONENT")
						|| name.equalsIgnoreCase("FLOOR")
						|| name.equalsIgnoreCase("GAMMA")
						|| name.equalsIgnoreCase("LOG")
						|| name.equalsIgnoreCase("LOGGAMMA")
						|| name.equalsIgnoreCase("LOG2")
						|| name.equalsIgnoreCase("LOG10")
						|| name.equalsIgnoreCase("LOWER2")
						|| name.equalsIgnoreCase("MOD")
						|| name.equalsIgnoreCase("MULTIPLY")
						|| name.equalsIgnoreCase("POLY")
						|| name.equalsIgnoreCase("REM")
						|| name.equalsIgnoreCase("SCALE")
						|| name.equalsIgnoreCase("SIN")
						|| name.equalsIgnoreCase("SIND")
						|| name.equalsIgnoreCase("SINH")
						|| name.equalsIgnoreCase("SQRT")
						|| name.equalsIgnoreCase("SQRTF")
						|| name.equalsIgnoreCase("SUBTRACT")
						|| name.equalsIgnoreCase("TAN")
						|| name.equalsIgnoreCase("TAND")
						|| name.equalsIgnoreCase("TANH")
						|| name.equalsIgnoreCase("ERF")
						|| name.equalsIgnoreCase("ERFC")
						|| name.equalsIgnoreCase("HUGE")
						|| name.equalsIgnoreCase("IMAG")
						|| name.equalsIgnoreCase("ISFINITE")
						|| name.equalsIgnoreCase("ISINF")
						|| name.equalsIgnoreCase("ISNORMAL")
						|| name.equalsIgnoreCase("ISZERO")
						|| name.equalsIgnoreCase("MAXEXP")
						|| name.equalsIgnoreCase("MINEXP")
						|| name.equalsIgnoreCase("PRED")
						|| name.equalsIgnoreCase("RADIX")
						|| name.equalsIgnoreCase("RAISE2")
						|| name.equalsIgnoreCase("RANDOM")
						|| name.equalsIgnoreCase("REAL")
						|| name.equalsIgnoreCase("ROUND")
						|| name.equalsIgnoreCase("ROUNDDEC")
						|| name.equalsIgnoreCase("SIGN")
						|| name.equalsIgnoreCase("SIGNED")
						|| name.equalsIgnoreCase("SUM")
						|| name.equalsIgnoreCase("TINY")
						|| name.equalsIgnoreCase("UNSIGNED")) {
					return true;
				} else {
					return false;
				}
			}

			// Visits every argument list attached to the reference and every entry in each list.
			// Entries that are not an IExpression, such as a star, are skipped, so only real
			// argument expressions reach the operand check.
			private void checkArgsForViolations(
					SubscriptOrArgumentListList subOrArgList,
					IBasicReference basicRef) {
				for (int i = 0; i < subOrArgList.size(); i++) {
					ISubscriptOrArgumentList currentList = subOrArgList
							.getSubscriptOrArgumentListAt(i);
					ExpressionOrStarList exprOrStarList = null;
					// Any list that is not the first form is cast to the second form.
					if (currentList instanceof SubscriptOrArgumentList0) {
						exprOrStarList = ((SubscriptOrArgumentList0) currentList)
								.getSubscriptOrArguments();
					} else {
						exprOrStarList = ((SubscriptOrArgumentList1) currentList)
								.getSubscriptOrArguments();
					}
					for (int j = 0; j < exprOrStarList.size(); j++) {
						IExpressionOrStar currentExprOrStar = exprOrStarList
								.getExpressionOrStarAt(j);
						if (currentExprOrStar instanceof IExpression) {
							checkOperandForViolations((IExpression) currentExprOrStar);
						}
					}
				}
			}

			// Strips one UnaryExpression to reach its elementary expression, then recurses into
			// the expression that an ElementaryExpression wraps, so nested wrappers are peeled
			// until a reference or some other node remains. The node added to results is the
			// operand of the call that reaches the reference, so a reference found through
			// recursion is reported as the inner expression.
			private void checkOperandForViolations(IExpression operand) {
				IExpression exp = operand;
				if (exp instanceof UnaryExpression) {
					exp = ((UnaryExpression) exp).getElementaryExpression();
				}
				if (exp instanceof ElementaryExpression) {
					checkOperandForViolations(((ElementaryExpression) exp)
							.getExpression());
				} else if (exp instanceof IReference) {
					// Each reference shape is reduced to its identifiers node. If no branch
					// matches, id stays null, no declaration is found and nothing is reported.
					IIdentifiers id = null;
					if (exp instanceof Reference0) {
						IBasicReference bref = ((Reference0) exp)
								.getBasicReference();
						if (bref instanceof BasicReference) {
							id = ((BasicReference) bref).getIdentifiers();
						} else {
							id = (IIdentifiers) bref;
						}
					} else if (exp instanceof Reference1) {
						IBasicReference bref = ((Reference1) exp)
								.getBasicReference();
						if (bref instanceof BasicReference) {
							id = ((BasicReference) bref).getIdentifiers();
						} else {
							id = (IIdentifiers) bref;
						}
					} else if (exp instanceof Reference2) {
						IBasicReference bref = ((Reference2) exp)
								.getBasicReference();
						if (bref instanceof BasicReference) {
							id = ((BasicReference) bref).getIdentifiers();
						}
						else
						{
							id = (IIdentifiers) bref;
						}
					} else if (exp instanceof BasicReference) {
						id = ((BasicReference) exp).getIdentifiers();
					}
					else if (exp instanceof IIdentifiers) {
						id = (IIdentifiers) exp;
					}
					
					IAst decl = null;
					// Only the concrete Identifiers type exposes a declaration. Any other
					// IIdentifiers leaves decl null.
					if (id instanceof Identifiers) {
						decl = ((Identifiers) id).getDeclaration();
					}
					// A reference with no resolved declaration is never flagged, whatever its
					// actual type.
					if (decl != null && hasCharacterAttribute(decl)) {
						results.add((IAst) operand);
					}
				}
			}

			// Returns true at the first StringAttribute0 whose string type is either CharacterKW0
			// or CharacterKW1. Other attribute kinds and other string types are passed over, and a
			// declaration that is not an IIdentifiers returns false without any attributes being
			// read.
			private boolean hasCharacterAttribute(IAst declaration) {
				if (declaration instanceof IIdentifiers) {
					List<IAttributes> attributes = RuleUtils
							.getAttributes((IIdentifiers) declaration);
					for (IAttributes attribute : attributes) {
						if (attribute instanceof StringAttribute0) {
							if (((StringAttribute0) attribute).getStringType() instanceof CharacterKW0
									|| ((StringAttribute0) attribute)
											.getStringType() instanceof CharacterKW1) {
								return true;
							}
						}
					}
				}
				return false;

			}

		});
		return results;
	}

}
