/*
 * Reports each object creation whose type ASTHelper.instanceOf matches against
 * java.lang.ClassLoader unless it sits inside an AccessController.doPrivileged call. For every
 * type declaration in the compilation unit, the rule gathers the instance creations and keeps the
 * class-loader ones. It then follows parent links upward from each one until it meets a matching
 * doPrivileged invocation or reaches the type declaration itself. Only creations whose search ends
 * at the type are reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Detect class loaders that are not instantiated in doPrivileged() blocks
 *
 */
public class RuleDeclareClassloaderInPrivileged extends AbstractAnalysisRule {

	private final static String CLASSLOADER = "java.lang.ClassLoader";
	private final static String DOPRIVILEGED = "doPrivileged";

	/**
	 * Compared with the receiver's source text after parentheses are removed, so only the
	 * unqualified form AccessController.doPrivileged(...) matches; a receiver written with its
	 * package prefix gives a different string.
	 */
	private final static String ACCESSCONTROLLER = "AccessController";

	public void analyze(AnalysisHistory history) {

		String historyID = history.getHistoryId();

		CodeReviewResource resource =(CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource");

	    @SuppressWarnings("unchecked")
	    List<ASTNode> tdList = resource.getTypedNodeList( resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION );
	    for (Iterator<ASTNode> tdIt = tdList.iterator(); tdIt.hasNext();) {
		    TypeDeclaration td = (TypeDeclaration)tdIt.next();

	    	@SuppressWarnings("unchecked")
	    	List<ASTNode> cicList = resource.getTypedNodeList(td, ASTNode.CLASS_INSTANCE_CREATION);
	    	for (Iterator<ASTNode> it = cicList.iterator();it.hasNext();) {

	    		ClassInstanceCreation cic = (ClassInstanceCreation)it.next();

	    		if (ASTHelper.instanceOf(cic.getType().resolveBinding(), CLASSLOADER)) {

	    			boolean inPrivileged = false;

	    			// find doPrivileged block (searching upwards)
	    			boolean contFlag = true;
	    			// Starts at the parent so the creation itself is never tested; for new
	    			// URLClassLoader(...) inside run() of an anonymous PrivilegedAction passed to
	    			// AccessController.doPrivileged, the walk climbs through the anonymous class
	    			// and its creation before reaching the call.
	    			ASTNode node = cic.getParent();

	    			while(contFlag) {


	    				if (node != null && (node.getNodeType() == ASTNode.METHOD_INVOCATION)) {
							MethodInvocation mi = (MethodInvocation) node;

							Expression exp = ASTHelper.removeParenthesis(mi.getExpression());
							if (DOPRIVILEGED.equals(mi.getName().getFullyQualifiedName()) && exp != null && ACCESSCONTROLLER.equals(exp.toString())) {
								contFlag = false;
								inPrivileged = true;
							}
	    				} else if (node != null && node.equals(td)){
	    					contFlag = false;
	    				}

						node = node.getParent();
					}

	    			// searched up to the type declaration, no doPrivileged call was found
	    			if (!inPrivileged) {
	    				resource.generateResultsForASTNode(this, historyID, cic);
	    			}
	    		}

	    	}
	    }
	}
}
