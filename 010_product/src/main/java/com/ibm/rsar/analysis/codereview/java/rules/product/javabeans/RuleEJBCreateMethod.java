/*
 * Reports ejbCreate methods in bean classes kept by BEANFILTER whose modifiers break the rule. For
 * each kept type, analyze reads the declared methods and makes two passes. The first pass works on
 * a copy, narrowed to ejbCreate names and then by MODIFIERFILTER1. The second works on the
 * original list, narrowed by name, then MODIFIERFILTER3, then MODIFIERFILTER2. Every method left
 * in either list is reported on its name node, and nothing is carried from one type to the next.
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
 * Enterprise JavaBeans(EJB): Every create method should start with name "ejbCreate". 
 * It should be public and cannot be static or final.
 */
public class RuleEJBCreateMethod extends AbstractCodeReviewRule {
	private final static String EJB_CREATE="ejbCreate";
	
	private final static String INTERFACE_SESSION = "javax.ejb.SessionBean";
	private final static String INTERFACE_ENTITY = "javax.ejb.EntityBean";
	private final static String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean";


	/**The methods whose name starts with ejbCreate */
	private final static IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_CREATE, true);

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
	
	/**The beans that implement SessionBean, EntityBean or MessageDrivenBean interface*/
	private final static IRuleFilter[] BEANFILTER = new IRuleFilter[] {
		new ImplementedInterfaceRuleFilter(new String[]{INTERFACE_SESSION,INTERFACE_ENTITY,INTERFACE_MESSAGE},true) 
	};
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		// satisfy narrows the list in place and its result is not used, so the iterator below sees
		// only the types the bean filter accepted.
		ASTHelper.satisfy(list,BEANFILTER );
		Iterator<ASTNode> typeIterator = list.iterator();		
		
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();

			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// The copy is needed because satisfy changes the list it is given: the first pass
			// narrows temp, leaving methodList whole for the second pass.
			List<ASTNode> temp = new ArrayList<ASTNode>(methodList);
			
			ASTHelper.satisfy(temp,MDFILTER );
			
			//check ejbCreate method which is not public
			ASTHelper.satisfy(temp,MODIFIERFILTER1 );

			Iterator<ASTNode> tempIterator = temp.iterator();
			while(tempIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) tempIterator.next();
				// Reporting on the SimpleName rather than the declaration puts the marker on the
				// method name only.
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
			
			// The name filter is applied again because methodList was never narrowed by the first
			// pass.
			ASTHelper.satisfy(methodList, MDFILTER);
			// Successive satisfy calls act as a logical AND: a method must pass MODIFIERFILTER3
			// and then MODIFIERFILTER2 to stay, while MODIFIERFILTER2 itself keeps a method that
			// either of its two inner filters accepts.
			ASTHelper.satisfy(methodList,MODIFIERFILTER3 );
			ASTHelper.satisfy(methodList,MODIFIERFILTER2 );
			
			Iterator<ASTNode> methodIterator = methodList.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) methodIterator.next();
				// A method that is left in both lists gets one result from each loop, since the
				// two passes never compare their outputs.
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
		}
	}
}
