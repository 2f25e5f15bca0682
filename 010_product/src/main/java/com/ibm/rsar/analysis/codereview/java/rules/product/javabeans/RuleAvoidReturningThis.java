/*
 * Flags each return statement whose value, once surrounding parentheses are stripped, is the this
 * reference, in types of the compilation unit that pass the session and entity bean filter. The
 * type declarations are gathered and narrowed in place by BEANFILTER. Then the return statements
 * of every remaining type are walked, and each match is reported at the return statement itself
 * rather than at the enclosing method.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ReturnStatement;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * To avoid exposing session-bean implementation return types to clients, do not
 * declare business-method return values using the this reference.
 */
public class RuleAvoidReturningThis extends AbstractCodeReviewRule {

	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    /**
     * Message-driven beans are not listed here, so only types matched for the session and entity
     * interfaces are checked by this rule.
     */
    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY}, true)};
	
	
	/**
	 * Constructor
	 */
	public RuleAvoidReturningThis(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	@Override
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION, false);
		ASTHelper.satisfy(list,BEANFILTER);
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			List<ASTNode> listOfReturn = resource.getTypedNodeList(td, ASTNode.RETURN_STATEMENT);
			Iterator<ASTNode> returnIterator = listOfReturn.iterator();
			while(returnIterator.hasNext()){
				ReturnStatement rs = (ReturnStatement) returnIterator.next();
				// Stripping parentheses lets return (this); match as well as return this;. A bare
				// return; has no expression, and the null check below covers that case.
				Expression exp = ASTHelper.removeParenthesis(rs.getExpression());
				if(exp != null && exp.getNodeType() == ASTNode.THIS_EXPRESSION){
					resource.generateResultsForASTNode(this, history.getHistoryId(), rs);	
				}
			}
			
		}

	}

}
