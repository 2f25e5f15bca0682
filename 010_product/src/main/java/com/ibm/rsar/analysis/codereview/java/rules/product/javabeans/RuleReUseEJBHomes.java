package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Check that the reference to EJB homes are cached. Avoid re-looking up EJB Home reference for maximum performance. Look up once and cache them for subsequent re-use.
 */
public class RuleReUseEJBHomes extends AbstractCodeReviewRule {

	// Constants
	private static final String INIT = "init"; //$NON-NLS-1$

	/**
	 * Only remote homes are matched; a variable typed by a local home interface is not reported.
	 */
	private static final String EJB_REMOTE_HOME = "javax.ejb.EJBHome"; //$NON-NLS-1$

	// Filter to select init methods
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(INIT, false);

	/**
	 * Constructor
	 */
	public RuleReUseEJBHomes() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of types
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		Iterator<ASTNode> it = list.iterator();

		while (it.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) it.next();

			// Get init methods.
			List<ASTNode> listOfMD = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// The name filter is built with false rather than true, unlike the ejbCreate rules, so
			// its matching differs from theirs; check MethodNameRuleFilter before relying on
			// exact-name behaviour.
			ASTHelper.satisfy(listOfMD, MDFILTER);

			Iterator<ASTNode> it2 = listOfMD.iterator();
			while (it2.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) it2.next();

				// Collects every local variable declaration under the init method, including
				// nested blocks, because no false depth argument is passed here.
				List<ASTNode> listOfVDS = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_STATEMENT);
				Iterator<ASTNode> it3 = listOfVDS.iterator();
				while (it3.hasNext()) {
					VariableDeclarationStatement vds = (VariableDeclarationStatement) it3.next();

					// Check whether this is an EJB Home
					if (vds.getType().resolveBinding() != null) {
						// Only interfaces the variable's type directly implements are compared, so
						// a type that reaches EJBHome through a superinterface chain is not
						// matched. Unresolved bindings are skipped by the null check above.
						ITypeBinding[] temp = vds.getType().resolveBinding().getInterfaces();
						for (int i = 0; i < temp.length; i++) {
							if (EJB_REMOTE_HOME.equals(temp[i].getQualifiedName())) {
								// A declaration is reported once per matching interface; in
								// practice at most one interface has that qualified name.
								resource.generateResultsForASTNode(this, history.getHistoryId(), vds);
							}
						}
					}
				}
			}
		}
	}
}
