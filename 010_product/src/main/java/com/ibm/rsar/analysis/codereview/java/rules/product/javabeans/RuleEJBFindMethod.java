/*
 * Reports ejbFind methods of entity bean classes whose modifiers break the rule. For each type
 * kept by BEANFILTER, analyze prunes the declared method list by hand to names starting with
 * ejbFind. It then reports the methods that a copy keeps under MODIFIERFILTER1. Afterwards it
 * reports those that the pruned original keeps under MODIFIERFILTER3 followed by MODIFIERFILTER2.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalOrRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Enterprise JavaBeans(EJB): Every find method should start with name "ejbFind". 
 * It should be public and cannot be static or final.
 */
public class RuleEJBFindMethod extends AbstractCodeReviewRule {

	/**
	 * Tested with String.startsWith, which is case-sensitive: ejbfindAll or EjbFindAll is not
	 * treated as a finder.
	 */
	private final static String EJB_FIND="ejbFind";
	
	private final static String INTERFACE_ENTITY = "javax.ejb.EntityBean";
	
	/** The methods that are not public*/
	private final static IRuleFilter MODIFIERFILTER1 = 
		new ModifierRuleFilter(14, false);
	
	
	/** The methods that are final or static*/
	private final static IRuleFilter MODIFIERFILTER2 = 
		new LogicalOrRuleFilter(
			new ModifierRuleFilter(19, true),
			new ModifierRuleFilter(12, true)
	);
	
	/** The methods that are public*/
	private final static IRuleFilter MODIFIERFILTER3 = 
		new ModifierRuleFilter(14, true);
	
	/**The beans that implement EntityBean interface*/
	private final static IRuleFilter[] BEANFILTER = new IRuleFilter[] {
		new ImplementedInterfaceRuleFilter(INTERFACE_ENTITY, true)
	};
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		ASTHelper.satisfy(list,BEANFILTER );	
		
		Iterator<ASTNode> typeIterator = list.iterator();
		
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();

			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// Iterator.remove lets the list shrink while it is walked; removing through the list
			// itself here would break the iteration.
			Iterator<ASTNode> methodIterator = methodList.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) methodIterator.next();

				String name =md.getName().getIdentifier();
				if(!name.startsWith(EJB_FIND))
					methodIterator.remove();
			}

			// Copied only after the prune, so both passes see finders alone; satisfy then narrows
			// temp without touching methodList.
			List<ASTNode> temp = new ArrayList<ASTNode>(methodList);
			ASTHelper.satisfy(temp,MODIFIERFILTER1 );
			
			Iterator<ASTNode> tempIterator = temp.iterator();
			while(tempIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) tempIterator.next();
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
			
			// The order of these two calls does not change the result, since a method must pass
			// both to remain.
			ASTHelper.satisfy(methodList,MODIFIERFILTER3 );
			ASTHelper.satisfy(methodList,MODIFIERFILTER2 );
			
			Iterator<ASTNode> resultIterator = methodList.iterator();
			while(resultIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) resultIterator.next();
				// Each result marks the method's name node, as in the first pass.
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
		}
	}
}
