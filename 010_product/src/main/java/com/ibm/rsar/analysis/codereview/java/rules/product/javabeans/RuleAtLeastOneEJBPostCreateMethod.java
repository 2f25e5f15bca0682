/*
 * Checks that each class passing BEANFILTER, which is built with the entity bean interface,
 * declares an ejbPostCreate method with at least one statement in its body. Types are narrowed by
 * that filter. Methods named by EJB_CREATE are then gathered for each type. The type name is
 * reported once, either when no such method exists or when none of them has a non-empty body.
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
 * At-Least-One-EJB-PostCreate-Method */
public class RuleAtLeastOneEJBPostCreateMethod extends AbstractCodeReviewRule
{
	/**
	 * Despite its name, this constant holds ejbPostCreate, and MDFILTER matches methods by that
	 * name.
	 */
	private static final String EJB_CREATE = "ejbPostCreate";
	private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean";
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_CREATE, true);
	/**
	 * Only types this filter accepts are checked. Session beans are not covered by this rule.
	 */
	private static final IRuleFilter[] BEANFILTER = 
		new IRuleFilter[] { new ImplementedInterfaceRuleFilter(INTERFACE_ENTITY, true) };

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

            // A type with no ejbPostCreate method at all is reported without examining bodies.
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
            		// getBody is null for a method without a body, so such a method is not counted.
            		if(md.getBody() != null && !md.getBody().statements().isEmpty()) {
						implementedMethods++;
					}
            	}
            	// Reached when every ejbPostCreate method is bodiless or empty. For example, a
            	// type with only ejbPostCreate() {} gets a count of 0 and is reported.
            	if(implementedMethods<1){
            		resource.generateResultsForASTNode(this, history.getHistoryId(), td.getName());
            	}
            }
        }
    }
}
