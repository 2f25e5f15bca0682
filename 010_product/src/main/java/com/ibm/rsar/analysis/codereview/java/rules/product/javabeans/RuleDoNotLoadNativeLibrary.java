/*
 * Reports calls of load or loadLibrary made on a receiver written as the bare name System, inside
 * methods of session and entity bean types. Types pass through BEANFILTER first. Each declared
 * method of a remaining type is then scanned for invocations, and each invocation is tested purely
 * by its spelling, with no binding resolution.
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
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Enterprise beans must not load a native library using System.load() or System.loadLibrary()
 */
public class RuleDoNotLoadNativeLibrary extends AbstractCodeReviewRule {

	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    /**
     * This is matched against the identifier as written, not against a resolved type.
     */
    private static final String SYSTEM = "System"; //$NON-NLS-1$
    /**
     * It is declared as Object, but equals on the string still compares characters, so the
     * identifier tests below behave as ordinary string comparisons.
     */
    private static final Object LOAD = "load";
    private static final Object LOAD_LIBRARY = "loadLibrary";

    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY}, true)};
	
	/**
	 * Constructor
	 */
	public RuleDoNotLoadNativeLibrary(){
		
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
			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			Iterator<ASTNode> methodIterator = methodList.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) methodIterator.next();
				List<ASTNode> miList = resource.getTypedNodeList(md, ASTNode.METHOD_INVOCATION);
				Iterator<ASTNode> invocationIterator = miList.iterator();
				while(invocationIterator.hasNext()){
					MethodInvocation mi = (MethodInvocation)invocationIterator.next();
					// Removing parentheses lets (System).load(...) match. Calls with no receiver,
					// such as a statically imported loadLibrary(...), give a null expression and
					// are skipped.
					Expression exp = ASTHelper.removeParenthesis(mi.getExpression());
					// Only a simple name passes this test, so the fully qualified
					// java.lang.System.load(...) is a qualified name and goes unreported. A local
					// variable or a user-defined class that is also named System would still be
					// reported.
					if(exp != null && exp.getNodeType() ==ASTNode.SIMPLE_NAME ){
						SimpleName name = (SimpleName)exp;
						if(SYSTEM.equals(name.getIdentifier()) && ( LOAD.equals(mi.getName().getIdentifier()) || LOAD_LIBRARY.equals(mi.getName().getIdentifier()) )){
							resource.generateResultsForASTNode(this, history.getHistoryId(), mi);	
						}
					}
				}
			}
			
			
		}

	}

}
