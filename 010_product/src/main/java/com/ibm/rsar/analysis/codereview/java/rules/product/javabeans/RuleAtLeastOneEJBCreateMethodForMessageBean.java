/*
 * Checks that each class passing BEANFILTER, which is built with the message-driven bean
 * interface, declares an ejbCreate method with at least one statement in its body. Candidate types
 * are narrowed by that filter. Each candidate's ejbCreate methods are gathered by name, and the
 * class name is reported once if there are none or if every one lacks a non-empty body.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * javasourcecheckers.Java-Beans.
 * At-Least-One-EJB-Create-Method-For-Message-Bean */
public class RuleAtLeastOneEJBCreateMethodForMessageBean extends AbstractCodeReviewRule
{
	private static final String EJB_CREATE = "ejbCreate";
	private static final String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean";
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_CREATE, true);
	/**
	 * Only types this filter accepts are examined. Session and entity beans are handled by a
	 * separate rule.
	 */
	private static final IRuleFilter[] BEANFILTER = 
		new IRuleFilter[] { new ImplementedInterfaceRuleFilter(INTERFACE_MESSAGE, true) };

    public void analyze(AnalysisHistory history, CodeReviewResource resource)
    {
        final CompilationUnit cu = resource.getResourceCompUnit();
        final List<ASTNode> list = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
        ASTHelper.satisfy(list,BEANFILTER); ;
        for (final Iterator<ASTNode> i = list.iterator();i.hasNext();)
        {
            final TypeDeclaration td = (TypeDeclaration)i.next();

            final List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);				
            ASTHelper.satisfy(methodList,MDFILTER);

            // No ejbCreate method at all means the bean is reported without looking at bodies.
            if(methodList.isEmpty())  
            {
                resource.generateResultsForASTNode(this, history.getHistoryId(), td.getName());
            }
            else 
            {
            	int implementedMethods = 0;					
            	for(final Iterator<ASTNode> i2 = methodList.iterator(); i2.hasNext();)
            	{
            		final MethodDeclaration md = (MethodDeclaration)i2.next();
            		// A method without a body has getBody() null and is skipped; an empty block {}
            		// is also skipped. Only a body with at least one statement counts.
            		if(md.getBody() != null && !md.getBody().statements().isEmpty()) {
						implementedMethods++;
					}
            	}
            	// Example: a single ejbCreate() {} leaves implementedMethods at 0, so the class
            	// name is reported.
            	if(implementedMethods<1){
            		resource.generateResultsForASTNode(this, history.getHistoryId(), td.getName());
            	}
            }
        }
    }
}
