/*
 * Reports PL/I code that tests a CICS RESP variable against something other than a DFHRESP value.
 * performRule first collects every EXEC CICS statement. It then walks each statement's embedded
 * CICS tree for the RESP or RESP2 data area, maps that word back to the PL/I identifier at the
 * same offset, and resolves it to its declaration. getNonDfhRespComparisons then scans the program
 * for SELECT blocks on those variables and for binary expressions that use one, and flags WHEN
 * values and operands that are not DFHRESP macros. The set of declarations is the only state
 * shared by the two phases.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.common.editor.execcics.ast.ASTNodeToken;
import com.ibm.systemz.common.editor.execcics.ast.CIdentifier0;
import com.ibm.systemz.common.editor.execcics.ast.CIdentifier1;
import com.ibm.systemz.common.editor.execcics.ast.CicsDataArea;
import com.ibm.systemz.common.editor.execcics.ast.CobolWord;
import com.ibm.systemz.common.editor.execcics.ast.HandleExceptions;
import com.ibm.systemz.common.editor.execcics.ast.ICicsRespArea;
import com.ibm.systemz.common.editor.execcics.ast.ILocatedQualifiedDataName;
import com.ibm.systemz.common.editor.execcics.ast.IQualifiedDataName;
import com.ibm.systemz.common.editor.execcics.ast.LocatedQualifiedDataName;
import com.ibm.systemz.common.editor.execcics.ast.PLIQualifiedDataName;
import com.ibm.systemz.common.editor.execcics.ast.QualifiedDataName;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractPl1StructureVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecCicsStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExpressionOptional;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExpressionsList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.FigurativeConstant;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpressions;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IStructureNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IUnaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P5BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SelectBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SelectStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StructureNodeList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.WhenBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.WhenStatement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lpg.runtime.IAst;

public class DfhrespRule extends AbstractPl1AnalysisRule {

	public static final String copyright = 
        "Licensed Materials - Property of Acme " + 
        "5724-T07" + 
        "(C) Copyright Acme Corp. 2011,2012 All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + 
        "GSA ADP Schedule Contract with Acme Corp.";
	
	public DfhrespRule() {}

	@Override
	public List<IAst> performRule(final ASTNode BASE_NODE) {
		
		// Statements are gathered first and their embedded trees are walked afterwards. Returning
		// true lets the visitor continue below each statement.
		final List<ExecCicsStatement1> execStatements = new ArrayList<ExecCicsStatement1>();
		BASE_NODE.accept(new AbstractVisitor() {
			
			@Override
			public void unimplementedVisitor(String s) {}

			@Override
			public boolean visit(ExecCicsStatement1 stmt) {
				execStatements.add(stmt);
				return true;
			}
		});

		final List<IIdentifiers> respVariables = new ArrayList<IIdentifiers>();
		Iterator<ExecCicsStatement1> iter = execStatements.iterator();

		while (iter.hasNext()) {
			ExecCicsStatement1 stmt = iter.next();
			// A statement whose embedded object is missing or is not a CICS AST node is skipped.
			Object o = stmt.getEmbeddedLanguageObject();
			if(!(o instanceof com.ibm.systemz.common.editor.execcics.ast.ASTNode)) {
				continue;
			}
			final com.ibm.systemz.common.editor.execcics.ast.ASTNode embeddedNode = (com.ibm.systemz.common.editor.execcics.ast.ASTNode) o; 
			embeddedNode.accept(new com.ibm.systemz.common.editor.execcics.ast.AbstractVisitor() {

				@Override
				public void unimplementedVisitor(String str) {}

				@Override
				public boolean visit(HandleExceptions exceptions) {
					// RESP takes precedence, and RESP2 is used only when no RESP token is present.
					// A variable is recorded only when both an option token and a response area
					// exist.
					ASTNodeToken resp = exceptions.getRESP();
					
					if(resp == null) {
						resp = exceptions.getRESP2();
					}
					
					ICicsRespArea respArea = exceptions.getCicsRespArea();
					
					if(resp != null && respArea != null) {
						ILocatedQualifiedDataName lqdName = null;
						IQualifiedDataName qdName = null;
						Object o = null;

						// The response area is either a CicsDataArea that wraps an identifier or
						// the identifier itself. Both identifier kinds expose a located qualified
						// data name.
						if(respArea instanceof CicsDataArea) {
							o = ((CicsDataArea) respArea).getCIdentifier();
						} else if (respArea instanceof CIdentifier0){
							o = (CIdentifier0) respArea;
						} else if (respArea instanceof CIdentifier1) {
							o = (CIdentifier1) respArea;
						}

						if(o != null) {
							if(o instanceof CIdentifier0) {
								lqdName = ((CIdentifier0) o).getLocatedQualifiedDataName();
							} else if (o instanceof CIdentifier1) {
								lqdName = ((CIdentifier1) o).getLocatedQualifiedDataName();
							}
						}

						if(lqdName != null) {
							// Located names can nest, so this unwraps down to the innermost
							// non-located name before treating it as a qualified data name.
							while(lqdName instanceof LocatedQualifiedDataName) {
								lqdName = ((LocatedQualifiedDataName) lqdName).getLocatedQualifiedDataName();
							}

							qdName = (IQualifiedDataName) lqdName;
						}

						CobolWord respWord = null;

						// Both the COBOL-style and the PL/I-style qualified names supply the
						// data-name word whose offset is matched against the PL/I source.
						if(qdName instanceof QualifiedDataName) {
							respWord = ((QualifiedDataName) qdName).getDataName();
						} else if (qdName instanceof PLIQualifiedDataName) {
							respWord = ((PLIQualifiedDataName) qdName).getDataName();
						}

						if(respWord != null) {
							// The statement is passed in because the word's offsets are relative
							// to the embedded text. contains keeps each identifier node in the
							// list at most once.
							IIdentifiers ids = getMatchingPliWord(BASE_NODE, stmt, respWord);
							if(ids != null) {
								if(!respVariables.contains(ids)) {
									respVariables.add(ids);
								}
							}
						}
					}
					return true;
				}
			});
		}

		// References are turned into their declarations, so any later use of the same variable
		// matches no matter which EXEC statement named it.
		Set<IIdentifiers> declarations = new HashSet<IIdentifiers>();

		Iterator<IIdentifiers> iter1 = respVariables.iterator();
		while(iter1.hasNext()) {
			IIdentifiers id = iter1.next();
			IAst decl = RuleUtils.getIdentifierDeclaration(id);

			if(decl != null && decl instanceof IIdentifiers) {
				declarations.add((IIdentifiers) decl);
			}
		}

		return getNonDfhRespComparisons(BASE_NODE, declarations);
	}

	/**
	 * Builds the result in two groups: first the offending WHEN values of matching SELECT blocks,
	 * then the offending binary expressions.
	 */
	private List<IAst> getNonDfhRespComparisons(ASTNode BASE_NODE, Set<IIdentifiers> declarations) {
		List<IAst> results = new ArrayList<IAst>();

		final List<P5BinaryExpression> ExpressionList = new ArrayList<P5BinaryExpression>();
		List<StructureNodeList> exprWhenStatements = new ArrayList<StructureNodeList>();

		BASE_NODE.accept(new AbstractPl1StructureVisitor() {
			
			@Override
			public void unimplementedVisitor(String s) {}

			@Override
			public boolean visit(SelectBlock n) {
				
				// Only SELECT(expression) whose subject is a simple identifier declared as a RESP
				// variable is collected. A SELECT without a subject is ignored. Returning true
				// lets nested SELECTs be visited.
				if(n.getSelectStmt().getNode() instanceof SelectStatement) {
					
					SelectStatement stmt = (SelectStatement) n.getSelectStmt().getNode();
					ExpressionOptional expr = stmt.getExpressionOptional();
					
					if(expr != null) {
						IExpression selectExpr = expr.getExpression();

						if(selectExpr instanceof IIdentifiers) {
							IIdentifiers id = (IIdentifiers) selectExpr;
							IAst decl = RuleUtils.getIdentifierDeclaration(id);
							
							if(decl != null && (decl instanceof IIdentifiers)) {
								if(declarations.contains(decl)) {
									exprWhenStatements.add(n.getWhenList());
								}
							}
						}
					}
				}
				return true;
			}

			@Override
			public boolean visit(Identifiers n) {
				return handleIdentifier(n);
			}

			// An identifier counts only when it resolves to a different node of exact class
			// Identifiers; the n != decl test excludes the declaration itself. Its parent binary
			// expression is recorded once. Every branch returns true, so descent always continues.
			private boolean handleIdentifier(IIdentifiers n) {
				IAst decl = RuleUtils.getIdentifierDeclaration(n);
				if(decl != null && (decl instanceof IIdentifiers) && n != decl && decl.getClass() == Identifiers.class) {

					IIdentifiers declaration = (IIdentifiers) decl;

					if(declarations.contains(declaration)) {

						IAst parent = ((ASTNode) n).getParent();

						if(parent instanceof P5BinaryExpression) {
							if(!ExpressionList.contains((P5BinaryExpression) parent)) {
								ExpressionList.add((P5BinaryExpression) parent);
							}
						}

						return true;
					} else {
						return true;
					}
				} else {
					return true;
				}
			}
		});

		// Every expression in every WHEN of a matching SELECT is reported unless it is a
		// FigurativeConstant carrying a DFHRESP macro. For WHEN(DFHRESP(NORMAL), 0), only the 0 is
		// reported. Nodes that are not WhenBlocks, and WHEN blocks whose statement node is not a
		// WhenStatement, are skipped.
		Iterator<StructureNodeList> iter = exprWhenStatements.iterator();

		while(iter.hasNext()) {
			StructureNodeList list = iter.next();

			for(int i = 0; i < list.size(); i++) {
				IStructureNode node = list.getStructureNodeAt(i);
				if(node instanceof WhenBlock) {
					if(((WhenBlock) node).getWhenStmt().getNode() instanceof WhenStatement) {
						WhenStatement when = (WhenStatement) ((WhenBlock) node).getWhenStmt().getNode();
						ExpressionsList exprList = when.getExpressionRepeatable();

						for(int j = 0; j < exprList.size(); j++) {
							IExpressions expr = exprList.getExpressionsAt(j);

							if(expr instanceof FigurativeConstant) {
								FigurativeConstant fc = (FigurativeConstant) expr;
								if(fc.getCicsDFHRESPmacro() != null) {
									continue;
								} else {
									results.add((IAst) expr);
								}
							} else {
								results.add((IAst) expr);
							}
						}
					}
				}
			}
		}

		// Each binary expression with a RESP variable directly beneath it is checked once.
		Iterator<P5BinaryExpression> iter1 = ExpressionList.iterator();

		while(iter1.hasNext()) {
			P5BinaryExpression e = iter1.next();

			IExpression left = e.getP5BinaryExpression();
			IExpression right = e.getP4BinaryExpression();

			if (violatesDfhRespRule(left, right, declarations)) {
				results.add(e);
			}
		}

		return results;
	}

	/**
	 * Only operand pairs that are both unary expressions are judged. The left side is tested
	 * first. If both sides are RESP variables, the right side is not a DFHRESP macro, so the
	 * expression is flagged.
	 */
	private boolean violatesDfhRespRule(IExpression left, IExpression right, Set<IIdentifiers> declarations) {

		if(left instanceof IUnaryExpression && right instanceof IUnaryExpression) {
			if(isInterestingVariable((IUnaryExpression) left, declarations)) {
				return !isDfhRespMacro((IUnaryExpression) right);
			}
			if(isInterestingVariable((IUnaryExpression) right, declarations)) {
				return !isDfhRespMacro((IUnaryExpression) left);
			}
		}
		return false;
	}

	/**
	 * An operand is interesting only when it is an identifier whose declaration is in the
	 * collected set; any other operand kind is never interesting.
	 */
	public boolean isInterestingVariable(IUnaryExpression unaryExp, Set<IIdentifiers> declarations) {
		if(unaryExp instanceof IIdentifiers) {
			if(RuleUtils.getIdentifierDeclaration((IIdentifiers) unaryExp) != null) {
				if(declarations.contains(RuleUtils.getIdentifierDeclaration((IIdentifiers) unaryExp))) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isDfhRespMacro(IUnaryExpression unaryExp) {

		if(unaryExp instanceof FigurativeConstant) {
			if(((FigurativeConstant) unaryExp).getCicsDFHRESPmacro() != null) {
				return true;
			} else 
				return false;
		} else
			return false;
	}

	// Finds the node in the EXEC content whose span covers the start of the RESP word.
	private IIdentifiers getMatchingPliWord(ASTNode BASE_NODE, ExecCicsStatement1 exec, CobolWord respWord) {
		final int WORD_START_OFFSET;
		// respWord offsets are relative to the embedded CICS text, so the start of the EXEC
		// content is added to get an absolute offset. For content starting at 100 and a word at
		// 12, the target is 112. The first content node whose span includes 112, counting both
		// ends, is returned as an identifier. If no node covers it, the method returns null.
		final int EXEC_START_OFFSET = exec.getExecContentRepeatable().getLeftIToken().getStartOffset();
		WORD_START_OFFSET = EXEC_START_OFFSET + respWord.getLeftIToken().getStartOffset();

		for(Object nodeObject : exec.getExecContentRepeatable().getArrayList()) {
			ASTNode n = (ASTNode) nodeObject;
			int s = n.getLeftIToken().getStartOffset();
			int e = n.getRightIToken().getEndOffset();
			
			if(s <= WORD_START_OFFSET && e >= WORD_START_OFFSET) {
				return (IIdentifiers) n;
			} else {
				continue;
			}
		}
		
		return null;
	}
}
