/*
 * Checks that each class passing BEANFILTER declares an ejbCreate method with a non-empty body.
 * The classes passing this filter are those implementing the session or entity bean interfaces
 * named below. Each bean's ejbCreate methods are collected by name, and the bean's name is
 * reported when none exist or when none has a statement in its body. At most one result is
 * generated per type, because the two reporting branches exclude each other.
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
 * At-Least-One-EJB-Create-Method */
public class RuleAtLeastOneEJBCreateMethod extends AbstractCodeReviewRule
{
	private static final String EJB_CREATE = "ejbCreate";
	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean";
	private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean";
	/**
	 * A single filter rather than an array. It keeps only methods named ejbCreate.
	 */
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_CREATE, true);
	private static final IRuleFilter[] BEANFILTER = 
		new IRuleFilter[] { new ImplementedInterfaceRuleFilter( new String[] { INTERFACE_SESSION, INTERFACE_ENTITY }, true) };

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

            // A bean that declares no ejbCreate method at all is reported straight away.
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
            		// An abstract or interface ejbCreate has a null body and is not counted.
            		if(md.getBody() != null && !md.getBody().statements().isEmpty()) {
						implementedMethods++;
					}
            	}
            	// Reached when every ejbCreate found is bodiless or has an empty body {}. For
            	// example, one abstract ejbCreate and one ejbCreate() {} leave the count at 0, so
            	// the bean is reported.
            	if(implementedMethods<1){
            		resource.generateResultsForASTNode(this, history.getHistoryId(), td.getName());
            	}
            }
        }
    }
}
