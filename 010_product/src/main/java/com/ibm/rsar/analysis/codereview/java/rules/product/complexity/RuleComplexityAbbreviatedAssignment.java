package com.ibm.rsar.analysis.codereview.java.rules.product.complexity;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * points out abbreviated assignment statements
 * 
 */
public class RuleComplexityAbbreviatedAssignment extends
		AbstractAnalysisRule {

	private static final String PLUS = "+"; //$NON-NLS-1$
	private static final String MULTIPLY = "*"; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history) {
		// The resource is fetched from the provider by history id, the same way as in the other
		// AbstractAnalysisRule subclasses.
		String historyID = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyID,
		"codereview.java.resource"); //$NON-NLS-1$

		// loop over all the MethodDeclarations
		List<ASTNode> mdList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		Iterator<ASTNode> methodIterator = mdList.iterator();
		while (methodIterator.hasNext()) {
			MethodDeclaration md = (MethodDeclaration)methodIterator.next();
			// get all of the assignments in the method.
			List<ASTNode> assignList = resource.getTypedNodeList(md, ASTNode.ASSIGNMENT);
			Iterator<ASTNode> assignIterator = assignList.iterator();
			while (assignIterator.hasNext()) {
				Assignment assign = (Assignment) assignIterator.next();
				Expression varName = assign.getLeftHandSide();
				// Parentheses are removed first so that x = (x + y) is handled the same as x = x +
				// y.
				Expression rhsExp = ASTHelper.removeParenthesis(assign.getRightHandSide());
				if(rhsExp.getNodeType() == ASTNode.INFIX_EXPRESSION){
					InfixExpression ie = (InfixExpression) rhsExp;
					String operator = ie.getOperator().toString();
					Expression rhsIE = ASTHelper.removeParenthesis(ie.getRightOperand());
					Expression lhsIE = ASTHelper.removeParenthesis(ie.getLeftOperand());
					// These two operators are commutative (except + on strings), so x = y + x is also
					// reported for numbers; for -, / and the others only x = x - y matches.
					if (PLUS.equals(operator) || MULTIPLY.equals(operator)) {
						//for plus and multiply - abbreviation may appear on either side, but string concatenation is not commutative.
						ITypeBinding ieType = ie.resolveTypeBinding();
						boolean isStringConcat = PLUS.equals(operator) && ieType != null
								&& "java.lang.String".equals(ieType.getQualifiedName()); //$NON-NLS-1$
						if ((!isStringConcat && isSame(md,rhsIE, resource, varName)) || isSame(md, lhsIE, resource, varName)) {
						resource.generateResultsForASTNode(this, historyID, assign);
						}
					} 
					else {
						//for non-symmetric operations - abbreviation must appear on left side.
						if (isSame(md, lhsIE, resource, varName)) {
							resource.generateResultsForASTNode(this, historyID, assign);
						}
					}
				}
				}
			}
	}
		
	private boolean isSame(MethodDeclaration md, Expression exp, CodeReviewResource resource, Expression varName) {
		//convert to string and compare.
		int expType = exp.getNodeType();
		int nameType = varName.getNodeType();
		// The comparison is made on the printed source text, so x and x match but this.x and x do
		// not match on this first check.
		String expStr = exp.toString().trim();
		String nameStr = varName.toString().trim();
		boolean notInList = true; //for simple names
		
		boolean retValue = nameStr.equals(expStr);
		// The fallback only applies when one side is this.f and the other is a bare f; any other
		// pair that failed the text check stays false.
		if(!retValue){
			//quick check not true move on to next test
			if(nameType == ASTNode.FIELD_ACCESS){
				FieldAccess fa = (FieldAccess)varName;
				nameStr = fa.getName().toString();
			}
			else if(expType == ASTNode.FIELD_ACCESS){
				FieldAccess fa = (FieldAccess)exp;
				expStr = fa.getName().toString();
			}

			//for simple names -- must make sure this is not a local variable before reporting
			//loop over all the SingleVariableDeclarations (method parameters)
			Iterator<?> parameterIterator = md.parameters().iterator();
			while(parameterIterator.hasNext()){
				//get the simple name (variable name)
				SimpleName sn = ((SingleVariableDeclaration)parameterIterator.next()).getName();
				if(nameStr.equals(sn.getIdentifier())){
					notInList = false;
				}
			}
			
			
			//loop over all the VariableDeclartionFragments (local variables)
			List<ASTNode> listOfVDF = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_FRAGMENT);
			Iterator<ASTNode> fragmentIterator = listOfVDF.iterator();
			while(fragmentIterator.hasNext()){
				//get the simple name (variable name)
				SimpleName sn = ((VariableDeclarationFragment)fragmentIterator.next()).getName();
				if(nameStr.equals(sn.getIdentifier())){
					notInList = false;
				}
			}
			//if the variable name is not in list and we have a name as field access and this as simple name
			//or if this is a field access and the other is a simple name 
			//then we have found the abbreviated assignment
			if(notInList){
				if((nameType == ASTNode.FIELD_ACCESS 
						&& expType == ASTNode.SIMPLE_NAME)
					||
					(nameType == ASTNode.SIMPLE_NAME 
							&& expType == ASTNode.FIELD_ACCESS)
							){
						
					//compare only the variables
					retValue = nameStr.equals(expStr);
				}
			}
		
		}
		return retValue;
		}
}
