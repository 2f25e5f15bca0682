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

/**
 * A method named <i>hashCode</i> should have the signature <i>public int hashCode()</i>.
 * It is possible to declare a method with the same name
 * as <i>Object</i>'s <i>hashCode()</i> but with a different signature.
 */
public class RuleAlwaysDeclareHashcodeWithStandardSignature extends AbstractAnalysisRule {

	/**
	 * Compared with the return type's source text, so both the modifiers and the parameters must
	 * also match before a hashCode is accepted.
	 */
	private static final String	INT		= "int"; //$NON-NLS-1$

	/**
	 * Selects methods named hashCode throughout the compilation unit, whatever class contains
	 * them.
	 */
	private static final IRuleFilter	MDFILTER	= new MethodNameRuleFilter("hashCode", true); //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
		                                                                                   "codereview.java.resource"); //$NON-NLS-1$

		// List of candidate hashCode methods in this resource based on name
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),
		                                                         ASTNode.METHOD_DECLARATION);

		// filter based on rulefilter
		ASTHelper.satisfy(list, MDFILTER);

		Iterator<ASTNode> methodIterator = list.iterator();
        // iterate over all MethodDeclaration nodes
		while (methodIterator.hasNext()) {
		    MethodDeclaration md = (MethodDeclaration) methodIterator.next();

		    // start with the assumption that we have a hashCode method with the standard signature
			boolean hasStandardSignature = true;

		    // check if the method is public
		    int modifiers = md.getModifiers();
		    if (!Modifier.isPublic(modifiers)) {
		        hasStandardSignature = false;
		    }

		    // check the return type
			if (!INT.equals(md.getReturnType2().toString())) {
			    hasStandardSignature = false;
			}

		    // check the parameters
			List<?> listOfParameters = md.parameters();
			// Any parameter at all makes this an overload rather than the standard hashCode.
			if (listOfParameters.size() != 0) { // there MUST be no parameter
			    hasStandardSignature = false;
			}
			if (hasStandardSignature) {
				// Conforming methods are removed so that only violations remain for reporting.
				methodIterator.remove(); // remove methods from resource list that already have the standard signature
			}
		}
		// report on the remaining elements
		Iterator<ASTNode> nameIterator = list.iterator();
		while (nameIterator.hasNext()) {
		    MethodDeclaration md = (MethodDeclaration) nameIterator.next();
			// Reported on the method name, so the marker sits on the identifier.
			resource.generateResultsForASTNode(this, historyId, md.getName());
		}
	}
}
