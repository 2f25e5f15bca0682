package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;

/**
 * A method named <i>equals</i> should have the signature <i>public boolean equals(Object)</i>.
 * It is possible to declare a method with the same name
 * as <i>Object</i>'s <i>equals()</i> but with a different signature.
 */
public class RuleAlwaysDeclareEqualsMethodWithStandardSignature extends AbstractAnalysisRule {

	/**
	 * The return type's source text is compared, so only the exact text boolean passes.
	 */
	private static final String	BOOLEAN		= "boolean"; //$NON-NLS-1$
	/**
	 * Simple-name match only; java.lang.Object as the parameter type is reported as non-standard.
	 */
	private static final String	OBJECT		= "Object"; //$NON-NLS-1$

	/**
	 * Selects every method named equals in the compilation unit, across all types, nested ones
	 * included.
	 */
	private static final IRuleFilter	MDFILTER	= new MethodNameRuleFilter("equals", true); //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
		                                                                                   "codereview.java.resource"); //$NON-NLS-1$

		// List of candidate equals methods in this resource based on name
		List<ASTNode> listOfEquals = resource.getTypedNodeList(resource.getResourceCompUnit(),
		                                                         ASTNode.METHOD_DECLARATION);

		// filter equals methods based on rulefilter
		ASTHelper.satisfy(listOfEquals, MDFILTER);

		Iterator<ASTNode> equalsIterator = listOfEquals.iterator();
        // iterate over all MethodDeclaration nodes
		while (equalsIterator.hasNext()) {
		    MethodDeclaration md = (MethodDeclaration) equalsIterator.next();

		    // start with the assumption that we have an equals method with the standard signature
			boolean hasStandardSignature = true;

		    // check if the method is public
		    int modifiers = md.getModifiers();
		    if (!Modifier.isPublic(modifiers)) {
		        hasStandardSignature = false;
		    }

		    // check the return type
			if (!BOOLEAN.equals(md.getReturnType2().toString())) {
			    hasStandardSignature = false;
			}

		    // check the parameter
			List<?> listOfParameters = md.parameters();
			if (listOfParameters.size() != 1) { // there MUST be exactly one parameter
			    hasStandardSignature = false;
			} else { // check the type of the one parameter
				// Only reached when there is exactly one parameter, so get(0) cannot fail here.
				if (!OBJECT.equals((((SingleVariableDeclaration) listOfParameters.get(0)).getType()).toString())) {
				    hasStandardSignature = false;
				}
			}
			if (hasStandardSignature) {
				// After this loop the list holds only non-standard equals methods.
				equalsIterator.remove(); // remove methods from resource list that already have the standard signature
			}
		}
		// report on the remaining elements
		Iterator<ASTNode> nameIterator = listOfEquals.iterator();
		while (nameIterator.hasNext()) {
		    MethodDeclaration md = (MethodDeclaration) nameIterator.next();
			// Each offender is reported on its name node rather than on the whole method body.
			resource.generateResultsForASTNode(this, historyId, md.getName());
		}
	}
}
