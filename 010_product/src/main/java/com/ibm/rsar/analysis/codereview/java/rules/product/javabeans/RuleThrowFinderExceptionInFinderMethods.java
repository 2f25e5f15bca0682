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
 * Check that finder methods throws javax.ejb.FinderException. This rule checks that find methods in home/localhome interface have javax.ejb.FinderException in their throws clause.
 */
public class RuleThrowFinderExceptionInFinderMethods extends AbstractCodeReviewRule {

	// Constants
	private static final String FIND = "find"; //$NON-NLS-1$

	private static final String FINDER_EXCEPTION = "javax.ejb.FinderException"; //$NON-NLS-1$

	private static final String INTERFACE_REMOTE_HOME = "javax.ejb.EJBHome"; //$NON-NLS-1$

	private static final String INTERFACE_LOCAL_HOME = "javax.ejb.EJBLocalHome"; //$NON-NLS-1$

	// Filter to select home interfaces
	private static final IRuleFilter BEANFILTER = new LogicalOrRuleFilter(new ImplementedInterfaceRuleFilter(INTERFACE_REMOTE_HOME, true),
			new ImplementedInterfaceRuleFilter(INTERFACE_LOCAL_HOME, true));

	/**
	 * Constructor
	 */
	public RuleThrowFinderExceptionInFinderMethods() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of EJB Intf types
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		// Same home-interface selection as the create rule: remote or local home.
		ASTHelper.satisfy(list, BEANFILTER);
		Iterator<ASTNode> i = list.iterator();

		while (i.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) i.next();

			// Filter matches may include classes; only interfaces have their find methods checked.
			if (td.isInterface()) {
				// Get EJB methods.
				List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);

				Iterator<ASTNode> it = methodList.iterator();
				while (it.hasNext()) {
					MethodDeclaration md = (MethodDeclaration) it.next();

					// Per-method flag; must stay inside the loop so each finder is judged on its
					// own throws clause.
					boolean finderExceptionFound = false;

					// Iterate through methodList to find find methods
					if (md.getName().getIdentifier().startsWith(FIND)) {

						// iterate through list of thrown exceptions to find FinderException
						List<?> exceptions = md.thrownExceptionTypes();
						// Any prefix match counts as a finder, so findByPrimaryKey and a method
						// named findings are both checked.
						Iterator<?> i3 = exceptions.iterator();
						while (i3.hasNext()) {
							Type type = (Type) i3.next();
							if (type.resolveBinding() != null) {
								if (FINDER_EXCEPTION.equals(type.resolveBinding().getQualifiedName())) {
									// The exact class is required; a subclass such as
									// ObjectNotFoundException alone does not satisfy the rule.
									finderExceptionFound = true;
								}
							}
						}
						if (!finderExceptionFound) {
							resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
						}
					}
				}
			}
		}
	}
}
