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
 * Check each EJB interface to ensure that all of its methods declare that they throw java.rmi.RemoteException. This is a requirement of the EJB specification and also makes sense in the larger scheme of RMI communication.
 */
public class RuleThrowRemoteException extends AbstractCodeReviewRule {
	// Constants
	private static final String REMOTE_EXCEPTION = "java.rmi.RemoteException"; //$NON-NLS-1$

	private static final String INTERFACE_REMOTE_HOME = "javax.ejb.EJBHome"; //$NON-NLS-1$

	private static final String INTERFACE_REMOTE = "javax.ejb.EJBObject"; //$NON-NLS-1$

	// Filter to select remote and remote home interfaces
	private static final IRuleFilter BEANFILTER = new LogicalOrRuleFilter(new ImplementedInterfaceRuleFilter(INTERFACE_REMOTE_HOME, true),
			new ImplementedInterfaceRuleFilter(INTERFACE_REMOTE, true));

	/**
	 * Constructor
	 */
	public RuleThrowRemoteException() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of EJB Intf types
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		// Selects remote homes and remote component interfaces; local interfaces are deliberately
		// not in this filter.
		ASTHelper.satisfy(list, BEANFILTER);
		Iterator<ASTNode> i = list.iterator();

		while (i.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) i.next();

			// Skips bean classes that the filter may also match; only interface methods must
			// declare RemoteException.
			if (td.isInterface()) {
				// Get EJB methods.
				List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);

				Iterator<ASTNode> i2 = methodList.iterator();
				while (i2.hasNext()) {
					MethodDeclaration md = (MethodDeclaration) i2.next();

					// Every method of a matching interface is checked, with no name filter, so
					// create and find methods must also list it.
					boolean remoteExceptionFound = false;
					// iterate though each method to find if REMOTE_EXCEPTION is present.
					List<?> exceptions = md.thrownExceptionTypes();
					Iterator<?> i3 = exceptions.iterator();
					while (i3.hasNext()) {
						Type type = (Type) i3.next();
						if (type.resolveBinding() != null) {
							// Only the exact RemoteException name counts, so declaring a
							// superclass such as IOException or Exception still produces a result.
							if (REMOTE_EXCEPTION.equals(type.resolveBinding().getQualifiedName())) {

								remoteExceptionFound = true;
							}
						}
					}
					if (!remoteExceptionFound) {
						// One result per method lacking the declaration, placed on the method
						// name.
						resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
					}
				}
			}
		}
	}
}
