/*
 * Flags method calls inside session or entity beans that pass this as an argument. Types are
 * narrowed by BEANFILTER. Every method invocation under each remaining type is then examined
 * argument by argument. A result is generated on the invocation for each argument that is a this
 * expression.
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
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * javasourcecheckers.Java-Beans.
 * Avoid-Passing-this-as-an-Argument */
public class RuleAvoidPassingThisAsArg extends AbstractCodeReviewRule
{
	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean";
	private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean";
	/**
	 * The filter is built with the session bean and entity bean interface names, and types it
	 * rejects are never scanned.
	 */
	private static final IRuleFilter[] BEANFILTER = 
		new IRuleFilter[] { new ImplementedInterfaceRuleFilter( new String[] { INTERFACE_SESSION, INTERFACE_ENTITY }, true) };

    public void analyze(AnalysisHistory history, CodeReviewResource resource)
    {
        final CompilationUnit cu = resource.getResourceCompUnit();
        final List<ASTNode> list = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION, false);
        ASTHelper.satisfy(list,BEANFILTER); ;

        for (final Iterator<ASTNode> it = list.iterator(); it.hasNext();)
        {
            final TypeDeclaration td = (TypeDeclaration)it.next();
            
            // Only MethodInvocation nodes are collected. Constructor calls such as new X(this) and
            // super.m(this) are different node types and are not examined.
            List<ASTNode> listOfMethod = resource.getTypedNodeList(td, ASTNode.METHOD_INVOCATION);
            
            for(final Iterator<ASTNode> it2 = listOfMethod.iterator(); it2.hasNext();)
            {
            	MethodInvocation mi = (MethodInvocation)it2.next();
            	List<?> listOfArgs = mi.arguments();
            	
            	for(final Iterator<?> it3 = listOfArgs.iterator(); it3.hasNext();){
            		ASTNode node = (ASTNode)it3.next();
            		// Only a bare this or a qualified Outer.this matches; (this) is a
            		// parenthesized expression and does not. An invocation such as m(this, this)
            		// yields two results on the same call.
            		if(node.getNodeType() == ASTNode.THIS_EXPRESSION)
            			resource.generateResultsForASTNode(this, history.getHistoryId(), mi);
            	}
            }
        }
    }
}
