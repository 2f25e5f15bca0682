/*
 * Reports ejbPostCreate methods of entity bean classes whose modifiers break the rule. For each
 * type kept by BEANFILTER, analyze takes the declared methods and runs two passes. The first
 * narrows a copy to ejbPostCreate names and then by MODIFIERFILTER1. The second narrows the
 * original by name, MODIFIERFILTER3 and MODIFIERFILTER2 in turn. Methods remaining in each list
 * are reported on their name nodes.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalOrRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Enterprise JavaBeans(EJB): Every post creation method should start with name "ejbPostCreate". Must be public
 * and cannot be static or final.
 */
public class RuleEJBPostCreateMethod extends AbstractCodeReviewRule {

	private final static String EJB_POST_CREATE="ejbPostCreate";
	
	private final static String INTERFACE_ENTITY = "javax.ejb.EntityBean";
				
	/**The methods whose name starts with ejbPostCreate */
	private final static IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_POST_CREATE, true);

	/** The methods that are not public*/
	private final static IRuleFilter MODIFIERFILTER1 = new ModifierRuleFilter(14, false);
	

	/** The methods that are final or static*/
	private final static IRuleFilter MODIFIERFILTER2 = 
		new LogicalOrRuleFilter(
			new ModifierRuleFilter(19, true),
			new ModifierRuleFilter(12, true)
	);

	/** The methods that are public*/
	private final static IRuleFilter MODIFIERFILTER3 = new ModifierRuleFilter(14, true);

	/**The beans that implement EntityBean interface*/
	private final static IRuleFilter[] BEANFILTER = new IRuleFilter[] {
		new ImplementedInterfaceRuleFilter(INTERFACE_ENTITY,true)
	};
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource){
		
		List<ASTNode> list= resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
		
		// satisfy narrows list in place, so the loop below only visits types the entity bean
		// filter accepted.
		ASTHelper.satisfy(list, BEANFILTER);	
		Iterator<ASTNode> typeIterator = list.iterator();		
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();

			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// The copy lets the first pass filter freely, because satisfy changes the list it is
			// given and methodList must reach the second pass intact.
			List<ASTNode> temp = new ArrayList<ASTNode>(methodList);
			
			ASTHelper.satisfy(temp,MDFILTER );
			
			//check ejbPostCreate method which is not public
			ASTHelper.satisfy(temp,MODIFIERFILTER1 );
			Iterator<ASTNode> tempIterator = temp.iterator();
			while(tempIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration)tempIterator.next();
				// Marks the SimpleName, so only the method name is highlighted.
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
			
			// Repeated here because only temp, not methodList, was narrowed by name earlier.
			ASTHelper.satisfy(methodList,MDFILTER );
			// A method survives only if it passes MODIFIERFILTER3 and then MODIFIERFILTER2; the
			// latter keeps a method accepted by either of its two inner filters.
			ASTHelper.satisfy(methodList,MODIFIERFILTER3 );
			ASTHelper.satisfy(methodList,MODIFIERFILTER2 );
			Iterator<ASTNode> methodIterator = methodList.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration)methodIterator.next();
				// The two passes are not compared, so a method left in both lists is reported once
				// by each loop.
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
		}

	}
}
