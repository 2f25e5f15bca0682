/*
 * Walks a PL/I syntax tree and collects each identifier used in an IF condition, a DO loop
 * condition or a WHEN expression whose declaration does not carry both a one-bit BIT attribute and
 * a NONVARYING attribute. The visit methods pass their expressions to searchExpression, which
 * descends through binary, unary, elementary and reference nodes down to identifiers. For each
 * identifier it finds the declaration through RuleUtils and checks the attribute list on that
 * declaration's parent. All findings go into one list that the anonymous visitor shares and that
 * is returned after the walk.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AttributesList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoType20;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoType21;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoType22;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoType23;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoType3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ElementaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExpressionsList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IConstant;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDoType;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ILoopConditionOptional;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IfStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LoopConditionOptional0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LoopConditionOptional1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LoopConditionOptional2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LoopConditionOptional3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P6BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P7BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Specification;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SpecificationList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.UnaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.WhenStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Detects variables used in the conditions of IF, DO and WHEN statements
 * that are not declared as BIT(1) NONVARYING.
 */
public class SingleVariableRule extends AbstractPl1AnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2011,2012" + //$NON-NLS-1$
			" All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		// Holds the identifier nodes, not their statements; one variable used in several
		// conditions is added once per use, since nothing removes duplicates.
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {

			// Left empty so that node types without a matching visit method here add nothing to
			// the results.
			public void unimplementedVisitor(@SuppressWarnings("unused") String s) {
				// Nothing to do.
			}

			public boolean visit(IfStatement lpgIf) {
				searchExpression(lpgIf.getExpression());
				// Returning true lets the walk continue into the statement's children, so IF
				// statements nested inside branches are checked too.
				return true;
			}

			public boolean visit(DoStatement lpgDo) {
				searchDoStatement(lpgDo.getDoType());
				return true;
			}
			
			public boolean visit(WhenStatement lpgWhen) {
				// Each expression of the WHEN is searched; both paths return true, so the null
				// check only guards the loop.
				ExpressionsList expList = lpgWhen.getExpressionRepeatable();
				if (expList != null) {
					for (int i=0; i<expList.size(); ++i) {
						IExpression exp = (IExpression)expList.getExpressionsAt(i);
						searchExpression(exp);
					}
					return true;
				}
				return true;
			}

			// Only DoType3 and DoType20 to DoType23 are searched; any other DO form adds no
			// findings.
			private void searchDoStatement(IDoType doType) {
				if (doType instanceof DoType3) {
					DoType3 dt = (DoType3)doType;
					// A DoType3 carries a list of specifications, each with an optional loop
					// condition; variants 0 and 1 hold one expression, while variants 2 and 3 hold
					// two, and both are searched.
					SpecificationList list = dt.getSpecificationRepeatable();
					for (int i=0; i<list.size(); ++i) {
						Specification s = list.getSpecificationAt(i);
						ILoopConditionOptional cond = s.getLoopConditionOptional();
						if (cond instanceof LoopConditionOptional0) {
							LoopConditionOptional0 c = (LoopConditionOptional0)cond;
							searchExpression(c.getExpression());
						}
						else if (cond instanceof LoopConditionOptional1) {
							LoopConditionOptional1 c = (LoopConditionOptional1)cond;
							searchExpression(c.getExpression());
						}
						else if (cond instanceof LoopConditionOptional2) {
							LoopConditionOptional2 c = (LoopConditionOptional2)cond;
							searchExpression(c.getExpression());
							searchExpression(c.getExpression7());
						}
						else if (cond instanceof LoopConditionOptional3) {
							LoopConditionOptional3 c = (LoopConditionOptional3)cond;
							searchExpression(c.getExpression());
							searchExpression(c.getExpression7());
						}
					}
					// DoType3 is fully handled by the loop above, so the checks for the other DO
					// forms are skipped.
					return;
				}
				if (doType instanceof DoType20) {
					DoType20 dt = (DoType20)doType;
					searchExpression(dt.getExpression());
				}
				else if (doType instanceof DoType21) {
					DoType21 dt = (DoType21)doType;
					searchExpression(dt.getExpression());
				}
				else if (doType instanceof DoType22) {
					DoType22 dt = (DoType22)doType;
					searchExpression(dt.getExpression());
					searchExpression(dt.getExpression7());

				}
				else if (doType instanceof DoType23) {
					DoType23 dt = (DoType23)doType;
					searchExpression(dt.getExpression());
					searchExpression(dt.getExpression7());
				}
			}

			// Recursive descent that stops at constants; a node type not tested here also ends the
			// descent silently, adding no findings.
			private void searchExpression(IExpression expression) {
				if (expression instanceof P7BinaryExpression) {
					searchExpression(((P7BinaryExpression)expression).getP7BinaryExpression());
					searchExpression(((P7BinaryExpression)expression).getP6BinaryExpression());
				}
				else if (expression instanceof P6BinaryExpression) {
					searchExpression(((P6BinaryExpression)expression).getP6BinaryExpression());
					searchExpression(((P6BinaryExpression)expression).getP5BinaryExpression());
				}
				else if (expression instanceof UnaryExpression) {
					searchExpression(((UnaryExpression)expression).getElementaryExpression());
				}
				else if (expression instanceof ElementaryExpression) {
					searchExpression(((ElementaryExpression)expression).getExpression());
				}
				else if (expression instanceof IConstant) {
					// Nothing to do.
				}
				else if (expression instanceof Reference0) {
					searchExpression(((Reference0)expression).getBasicReference());
				}
				else if (expression instanceof Reference1) {
					searchExpression(((Reference1)expression).getBasicReference());
				}
				else if (expression instanceof Reference2) {
					searchExpression(((Reference2)expression).getBasicReference());
				}
				else if(expression instanceof BasicReference) {
					// A basic reference reduces to its identifiers, which the last branch
					// resolves.
					searchExpression(((BasicReference)expression).getIdentifiers());
				}
				else if(expression instanceof IIdentifiers) {
					// When no declaration is found, the identifier is not reported.
					IAst decl = RuleUtils.getIdentifierDeclaration((IIdentifiers)expression);
					if (decl != null) {
						// The attribute list sits on the declaration's parent, which must be a
						// DeclarePart0 or DeclarePart1; any other parent adds nothing.
						IAst parent = decl.getParent();
						if (parent != null) {
							if (parent instanceof DeclarePart0) {
								DeclarePart0 dp = (DeclarePart0)parent;	
								if (!isNonvaryingBinary(dp.getOptionalAttributeRepeatable())) {
									// The identifier node itself is reported, so a finding marks
									// the variable's use inside the condition.
									tokens.add((IAst)expression);
								}
							}
							else if (parent instanceof DeclarePart1) {
								DeclarePart1 dp = (DeclarePart1)parent;							
								if (!isNonvaryingBinary(dp.getOptionalAttributeRepeatable())) {
									tokens.add((IAst)expression);
								}
								
							}
						}
					}
				}
			}

			// Returns true only if the list holds both a BIT attribute of length 1, as
			// RuleUtils.isBit decides, and a NONVARYING attribute, in either order. For example,
			// BIT(1) NONVARYING gives true, BIT(1) alone gives false, and an empty list gives
			// false, so the variable is reported. Because of the else-if, one attribute entry sets
			// at most one flag.
			private boolean isNonvaryingBinary(AttributesList optionalAttributeRepeatable) {
				boolean bit = false;
				boolean nonvarying = false;
				for (int i=0; i<optionalAttributeRepeatable.size(); ++i) {
					IAttributes attributes = optionalAttributeRepeatable.getAttributesAt(i);
					if (RuleUtils.isBit(attributes, 1)) {
						bit = true;
					}
					else if (RuleUtils.isNonvarying(attributes)) {
						nonvarying = true;
					}
				}
				return (bit && nonvarying);
			}
		});
		
		return tokens;
	}
}
