package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.NumberLiteral;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.VariableDeclarationExpression;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * This rule checks for the presence of numerical literals.
 *
 */
public class RuleAvoidNumericalLiterals extends AbstractAnalysisRule {

	//Parameter of this rule.
	private static final String IGNORE_LIST = "ignoreList"; //$NON-NLS-1$

	//Constants
	private static final String COMMA = ","; //$NON-NLS-1$
	/**
	 * A pattern in the ignore list that starts with this sign matches only a literal whose parent
	 * is a unary minus, and the rest of the pattern is matched against the digits alone.
	 */
	private static final String MINUS = "-"; //$NON-NLS-1$

	public RuleAvoidNumericalLiterals() {}

	/**
	 * Execute the rule.
	 */
	public void analyze(AnalysisHistory history) {			
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

		// The ignore list is split on commas, and each entry is a regular expression matched
		// against the whole literal token, for example "0|1,-1".
		String ignoreList = getParameter(IGNORE_LIST).getValue();
		
		//Get the CompilationUnit for the resource
		CompilationUnit cu = resource.getResourceCompUnit();
		
		//Get a List of all NumberLiteral types.
		List<ASTNode> listOfLiterals = resource.getTypedNodeList(cu, ASTNode.NUMBER_LITERAL);
		Iterator<ASTNode> it = listOfLiterals.iterator();
		
		//-- Prune the list.
		//-- 1. Traverse the list and remove final field declarations
		//-- 2. Traverse the list and remove any NumberLiteral
		//--    listed in the ignore list (rule parameter).
		while(it.hasNext()) {
			// The literal nodes in this list are in document order. The reporting loop below
			// relies on that order to skip repeated lines.
			NumberLiteral nl = (NumberLiteral) it.next();
			boolean removed = false;
			ASTNode parentNode = nl.getParent();
			// The parent's parent is read before its null check further down, so a literal with no
			// grandparent throws here instead of being skipped.
			ASTNode pPNode = parentNode.getParent();
			int pPNodeType = pPNode.getNodeType();
			int parentType = parentNode.getNodeType();
			String nlToken = nl.getToken();

			//-- case 1: check if it is a final field
			if(parentType == ASTNode.VARIABLE_DECLARATION_FRAGMENT) {
				//-- Check if this is final declaration. If so, then remove it.
				if(pPNode != null) {
					// A literal that directly initialises a final field or a final local, for
					// example "final int X = 5", is treated as a named constant and never
					// reported.
					if(pPNodeType == ASTNode.FIELD_DECLARATION) {
						if(Modifier.isFinal(((FieldDeclaration)pPNode).getModifiers())) {
							removed = true;
							it.remove();
						}
					} else if(pPNodeType == ASTNode.VARIABLE_DECLARATION_STATEMENT) {
						if(Modifier.isFinal(((VariableDeclarationStatement)pPNode).getModifiers())) {
							removed = true;
							it.remove();
						}
					} else if(pPNodeType == ASTNode.VARIABLE_DECLARATION_EXPRESSION) {
						if(Modifier.isFinal(((VariableDeclarationExpression)pPNode).getModifiers())) {
							removed = true;
							it.remove();
						}
					}
				}
			} 

			//-- case 1-variant: -ve constant final declaration
			else if(parentType == ASTNode.PREFIX_EXPRESSION) {
				// For "final int X = -5" the literal sits under a prefix minus, so the declaration
				// is one level higher than in the plain case.
				if(((PrefixExpression)parentNode).getOperator().equals(PrefixExpression.Operator.MINUS)) {
					if(pPNodeType == ASTNode.VARIABLE_DECLARATION_FRAGMENT) {
						ASTNode pPPNode = pPNode.getParent();
						if(pPPNode != null) {
							int pPPNodeType = pPPNode.getNodeType();
							if(pPPNodeType == ASTNode.FIELD_DECLARATION) {
								if(Modifier.isFinal(((FieldDeclaration)pPPNode).getModifiers())) {
									removed = true;
									it.remove();
								}
							} else if(pPPNodeType == ASTNode.VARIABLE_DECLARATION_STATEMENT) {
								if(Modifier.isFinal(((VariableDeclarationStatement)pPPNode).getModifiers())) {
									removed = true;
									it.remove();
								}
							} else if(pPPNodeType == ASTNode.VARIABLE_DECLARATION_EXPRESSION) {
								if(Modifier.isFinal(((VariableDeclarationExpression)pPPNode).getModifiers())) {
									removed = true;
									it.remove();
								}
							}
						}
					}
				}
			}

			//-- case 2:
			//-- Note: we need to check the complete String here because some literals
			//--       can be more than one token, example: -1.
			if(!removed) {
				// This runs only when the final-declaration checks did not already remove the
				// node. A second it.remove() on the same element would throw
				// IllegalStateException.
				boolean foundMatch = false;
				StringTokenizer st = new StringTokenizer(ignoreList, COMMA);
				while(!foundMatch && st.hasMoreTokens()) {
					String pattern = st.nextToken();
					ASTNode an = parentNode;

					if(pattern.startsWith(MINUS)) {
						if(an.getNodeType() == ASTNode.PREFIX_EXPRESSION) {
							if(((PrefixExpression)an).getOperator().equals(PrefixExpression.Operator.MINUS)) {
								String subPattern = pattern.substring(1);
								// Each pattern is compiled on every use. A malformed entry throws
								// PatternSyntaxException and ends the whole analysis.
								Pattern p = Pattern.compile(subPattern);
								Matcher m = p.matcher(nlToken);
								if(m.matches()) {
									foundMatch = true;
								}
							}
						}
					} else {
						// matches() needs the entire token to match, so the pattern "1" does not
						// cover "10" or "1L".
						Pattern p = Pattern.compile(pattern);
						Matcher m = p.matcher(nlToken);
						if(m.matches()) {
							foundMatch = true;
						}
					}
				}
				if(foundMatch) {
					//remove the token from the list
					it.remove();
				}
			}
		}

		//Generate results for all the detected Literal Matches
		Iterator<ASTNode> it1 = listOfLiterals.iterator();
		// At most one result is reported per source line. Starting at -1 makes sure the first
		// literal is always reported, because line numbers are never negative.
		int previousLineNumber = -1;
		while(it1.hasNext()) {
			NumberLiteral nl = (NumberLiteral) it1.next();

			int currentLineNumber = cu.getLineNumber(nl.getStartPosition());
			if(currentLineNumber != previousLineNumber) {
				resource.generateResultsForASTNode(this, historyId, nl);
			}
			previousLineNumber = currentLineNumber;
				
		}
	}
}
