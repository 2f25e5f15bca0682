package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.PackageDeclaration;

/**
 * Generate a Defect if a package name contains an upper case character
 * 
 */
public class RuleLowerCasePackageName extends AbstractAnalysisRule {

	@Override
	public void analyze(final AnalysisHistory history) {
		// package name must contain only lowercase
		final String historyId = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
				"codereview.java.resource"); //$NON-NLS-1$
		// A compilation unit holds at most one package declaration, so this list is empty or has
		// one element; the default package produces nothing.
		final List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.PACKAGE_DECLARATION); // get all the package names
		for (Iterator<ASTNode> it = list.iterator(); it.hasNext();) {
			final PackageDeclaration pd = (PackageDeclaration) it.next();
			final String packageName = pd.getName().getFullyQualifiedName();
			final int size = packageName.length();
			for (int i = 0; i < size; i++) {
				// Any upper-case char in the dotted name reports the whole declaration once;
				// "com.Foo.bar" gives one result.
				if (Character.isUpperCase(packageName.charAt(i))) {
					// this is upper case
					resource.generateResultsForASTNode(this, historyId, pd);
					break;// one upper case is enough to call them improper
				}
			}
		}
	}
}
