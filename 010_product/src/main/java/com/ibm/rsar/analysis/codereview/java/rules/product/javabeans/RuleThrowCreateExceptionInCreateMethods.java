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
 * Check that create methods in the home interface throw javax.ejb.CreateException. Home interface's create() methods should throw CreateException, irrespective of the exception thrown by ejbCreate() method in the bean implementation to prevent throwing internal j2ee exception to the client.
 */
public class RuleThrowCreateExceptionInCreateMethods extends AbstractCodeReviewRule {

	// Constants
	private static final String CREATE = "create"; //$NON-NLS-1$

	private static final String CREATE_EXCEPTION = "javax.ejb.CreateException"; //$NON-NLS-1$

	private static final String INTERFACE_REMOTE_HOME = "javax.ejb.EJBHome"; //$NON-NLS-1$

	private static final String INTERFACE_LOCAL_HOME = "javax.ejb.EJBLocalHome"; //$NON-NLS-1$

	// Filter to select home interfaces
	private static final IRuleFilter BEANFILTER = new LogicalOrRuleFilter(new ImplementedInterfaceRuleFilter(INTERFACE_REMOTE_HOME, true),
			new ImplementedInterfaceRuleFilter(INTERFACE_LOCAL_HOME, true));

	/**
	 * Constructor
	 */
	public RuleThrowCreateExceptionInCreateMethods() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of EJB Intf types
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		// Keeps types that implement either the remote or the local home interface.
		ASTHelper.satisfy(list, BEANFILTER);
		Iterator<ASTNode> i = list.iterator();

		while (i.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) i.next();

			// Implementation classes pass the filter too, so only interfaces are checked here.
			if (td.isInterface()) {
				// Get EJB methods.
				List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);

				Iterator<ASTNode> it = methodList.iterator();
				while (it.hasNext()) {
					MethodDeclaration md = (MethodDeclaration) it.next();

					// Reset per method so one compliant create method cannot hide a later one.
					boolean createExceptionFound = false;

					// Iterate through methodList to find create methods
					if (md.getName().getIdentifier().startsWith(CREATE)) {

						// iterate through list of thrown exceptions to find CreateException
						List<?> exceptions = md.thrownExceptionTypes();
						// Comparison uses the resolved qualified name, so a short name imported
						// from elsewhere does not count, and an unresolved throws type is ignored
						// rather than treated as a match.
						Iterator<?> i3 = exceptions.iterator();
						while (i3.hasNext()) {
							Type type = (Type) i3.next();
							if (type.resolveBinding() != null) {
								if (CREATE_EXCEPTION.equals(type.resolveBinding().getQualifiedName())) {
									createExceptionFound = true;
								}
							}
						}
						if (!createExceptionFound) {
							// A create method with an empty throws clause is always reported.
							resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
						}
					}
				}
			}
		}
	}
}
