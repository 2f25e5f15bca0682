/*
 * Reports every type declaration in the compilation unit that is matched through one of the three
 * EJB bean interfaces and lacks the public modifier. Both filters run in one satisfy call, so the
 * list that reaches the loop holds only offending types. Each of them is reported at its name node
 * rather than at the whole declaration.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Declare session, entity, or message beans public 
 */
public class RuleBeanPublic extends AbstractCodeReviewRule {

	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    private static final String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean"; //$NON-NLS-1$
    // 14 selects the public modifier; false keeps the types without it
    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY, INTERFACE_MESSAGE}, true), new ModifierRuleFilter(14,false)};
	
	
	/**
	 * Constructor
	 */
	public RuleBeanPublic(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	@Override
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		// satisfy narrows the list in place; the loop depends on this, since it reports every
		// element left without checking it again.
		ASTHelper.satisfy(list,BEANFILTER);
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			// Anchoring the result on the name keeps the marker on the identifier instead of
			// spanning the whole class body.
			resource.generateResultsForASTNode(this, history.getHistoryId(), td.getName());

		}

	}

}
