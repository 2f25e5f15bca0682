package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Entity, session, and message-driven beans must have a public constructor
 * with no arguments.
 */
public class RuleDeclareDefaultPublicConstructor extends AbstractCodeReviewRule {

	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    private static final String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean"; //$NON-NLS-1$
    /**
     * This filter selects bean types only. Constructors are filtered separately below.
     */
    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY, INTERFACE_MESSAGE}, true)};
    // No parameters and the public modifier (14)
    private static final IRuleFilter[] CONSTRUCTORFILTER = new IRuleFilter[] {new ParameterCountRuleFilter(0,true), new ModifierRuleFilter(14,true)};
	/**
	 * Constructor
	 */
	public RuleDeclareDefaultPublicConstructor(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	@Override
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		// The list starts with every type declaration in the compilation unit. BEANFILTER then
		// removes the types that are not beans.
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		ASTHelper.satisfy(list,BEANFILTER);
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// This keeps only the constructors of td. Ordinary methods would otherwise count
			// toward the check.
			ASTHelper.satisfy(methodList,new ConstructorRuleFilter(td,true));
			boolean declaresConstructor = !methodList.isEmpty();
			// The list now shrinks further to constructors that take no parameters and are public.
			// Whether any constructor is declared is recorded before this second filter runs.
			ASTHelper.satisfy(methodList,CONSTRUCTORFILTER);
			// If no such constructor remains, the type is reported. A public type that declares no
			// constructor at all is not reported, because the compiler supplies a default
			// constructor with no arguments, as public as its class.
			if((declaresConstructor || !Modifier.isPublic(td.getModifiers())) && methodList.isEmpty()){
				resource.generateResultsForASTNode(this, history.getHistoryId(), td.getName());
				
			}
		}

	}

}
