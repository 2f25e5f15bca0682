/*
 * Flags java.rmi.RemoteException in the throws clauses of interface declarations that BEANFILTER
 * keeps. analyze gathers the type declarations of the compilation unit and lets ASTHelper.satisfy
 * narrow that list in place. It then skips any kept type that is a class, and walks each remaining
 * method's declared thrown types. Each thrown type whose resolved binding has the remote
 * exception's qualified name is reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalOrRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Enterprise JavaBeans(EJB): Methods of interfaces extending javax.ejb.EJBLocalHome or
 * javax.ejb.EJBLocalObject should not throw java.rmi.RemoteException.
 */
public class RuleDoNotThrowRemoteException extends AbstractCodeReviewRule {
	
	/**
	 * Compared by exact qualified name, so a subclass of RemoteException named in a throws clause
	 * is not reported.
	 */
	private final static String REMOTE_EXCEPTION="java.rmi.RemoteException";	

	private final static String INTERFACE_LOCAL_HOME = "javax.ejb.EJBLocalHome";
	private final static String INTERFACE_LOCAL="javax.ejb.EJBLocalObject";

	/**The beans that implement EJBLocalHome or EJBLocalObject interface*/
	private final static IRuleFilter BEANFILTER = new LogicalOrRuleFilter(
		new ImplementedInterfaceRuleFilter(INTERFACE_LOCAL_HOME,true),
		new ImplementedInterfaceRuleFilter(INTERFACE_LOCAL,true)
	);
			
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		

		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		// The return value of satisfy is ignored; the iterator below relies on the list itself
		// having been narrowed.
		ASTHelper.satisfy(list,BEANFILTER );
		Iterator<ASTNode> typeIterator = list.iterator();				
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();
			// Classes that pass the bean filter are skipped; only interface declarations have
			// their methods inspected.
			if(td.isInterface()) {
				List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
				Iterator<ASTNode> methodIterator = methodList.iterator();
				while(methodIterator.hasNext()){
					MethodDeclaration md = (MethodDeclaration)methodIterator.next();
					List exceptions = md.thrownExceptionTypes();
					Iterator exceptionIterator = exceptions.iterator();
					while(exceptionIterator.hasNext()) {
						Type type = (Type)exceptionIterator.next();
						// When the binding cannot be resolved, the entry is silently passed over
						// rather than judged by its source text.
						if(type.resolveBinding()!=null && REMOTE_EXCEPTION.equals(type.resolveBinding().getQualifiedName())){
							// The finding is attached to the Type node, so the marker sits on that
							// throws-clause entry rather than on the whole method.
							resource.generateResultsForASTNode(this, history.getHistoryId(), type);
						}	
					}
				}
			}	
		}
	}
}
