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
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * The EJB Container manages threads. Enterprise beans, therefore, must not attempt to manage 
 * them. Threads in an EJB application can cause unpredictable behavior in a local as well as 
 * distributed environment. Specifically, the enterprise bean must not attempt to directly 
 * create, manipulate, or manage threads. For example, the bean must not attempt to manage 
 * the Thread or ThreadGroup classes. The bean must not attempt to change the thread priority 
 * or interact with the thread using methods such as suspend and resume.
 */
public class RuleDoNotManageThreads extends AbstractCodeReviewRule {

	/**
	 * The receiver's type must equal one of these exact qualified names. A call on a subclass of
	 * Thread therefore does not match.
	 */
	private static final String THREAD = "java.lang.Thread"; //$NON-NLS-1$
	private static final String THREAD_GROUP = "java.lang.ThreadGroup"; //$NON-NLS-1$
	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    private static final String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean"; //$NON-NLS-1$
    /**
     * All three bean kinds are checked by this rule.
     */
    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY, INTERFACE_MESSAGE}, true)};
	
	/**
	 * Constructor
	 */
	public RuleDoNotManageThreads(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	@Override
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		ASTHelper.satisfy(list,BEANFILTER);
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			// This collects the methods declared in td. The invocations are then gathered per
			// method.
			List<ASTNode> listOfMethod = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			Iterator<ASTNode> methodIterator = listOfMethod.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) methodIterator.next();
				List<ASTNode> listOfMI = resource.getTypedNodeList(md, ASTNode.METHOD_INVOCATION);
				Iterator<ASTNode> invocationIterator = listOfMI.iterator();
				while(invocationIterator.hasNext()){
					MethodInvocation mi = (MethodInvocation)invocationIterator.next();
					// Unqualified calls have no receiver and are skipped, so a call such as
					// sleep() inherited from Thread is not reported.
					if(mi.getExpression() != null){
						// The binding can be null if the receiver type does not resolve. In that
						// case the call is skipped rather than reported.
						ITypeBinding binding = mi.getExpression().resolveTypeBinding();
						// Any call whose receiver is of type Thread or ThreadGroup is reported,
						// whatever the method is. Calls such as Thread.currentThread().getName()
						// are flagged too.
						if(binding != null && (THREAD.equals(binding.getQualifiedName()) || THREAD_GROUP.equals(binding.getQualifiedName()))){
							resource.generateResultsForASTNode(this, history.getHistoryId(), mi);	
						}
					}
				}
			}
			
		}

	}

}
