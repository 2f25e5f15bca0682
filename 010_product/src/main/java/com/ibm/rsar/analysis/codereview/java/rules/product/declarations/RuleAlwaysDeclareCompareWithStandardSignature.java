package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * There should be a method <i>public int compare(Object, Object)</i> if your class implements <i>java.util.Comparator</i>.
 */
public class RuleAlwaysDeclareCompareWithStandardSignature extends AbstractAnalysisRule {

	/**
	 * The comparison is against the type's source text, so only the simple name "Object" matches;
	 * a parameter written as java.lang.Object is reported as non-standard.
	 */
	private static final String	OBJECT		= "Object"; //$NON-NLS-1$
	private static final String	INT			= "int"; //$NON-NLS-1$

	/**
	 * Narrows each class's method list to declarations named compare, so that only those are
	 * checked and reported.
	 */
	private static final IRuleFilter	MDFILTER	= new MethodNameRuleFilter("compare", true); //$NON-NLS-1$
	/**
	 * Keeps only type declarations whose implemented interfaces match java.util.Comparator; all
	 * other classes are skipped entirely.
	 */
	private static final IRuleFilter	TDFILTER	= new ImplementedInterfaceRuleFilter(
															"java.util.Comparator", true); //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
		                                                                                   "codereview.java.resource"); //$NON-NLS-1$
		// List of Type Declarations in this resource
	    List<ASTNode> listOfTd = resource.getTypedNodeList(resource.getResourceCompUnit(),
		                                                         ASTNode.TYPE_DECLARATION);

		// filter list of TypedDeclarations based on rulefilter
		ASTHelper.satisfy(listOfTd, TDFILTER);

	    Iterator<ASTNode> tdIterator = listOfTd.iterator();
		while (tdIterator.hasNext()) {

		    TypeDeclaration td = (TypeDeclaration) tdIterator.next();
			// Fetches the list of Methods for each class
			List<ASTNode> listOfMd = resource.getTypedNodeList(td,
			                                                         ASTNode.METHOD_DECLARATION);
			ASTHelper.satisfy(listOfMd, MDFILTER);
			Iterator<ASTNode> mdIterator = listOfMd.iterator();
			while (mdIterator.hasNext()) {
			    MethodDeclaration md = (MethodDeclaration) mdIterator.next();

			    // start with the assumption that we have the standard signature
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
				if (listOfParameters.size() != 2) { // there MUST be two parameters
				    hasStandardSignature = false;
				} else { // check the type of the two parameters
					// Both parameters must print exactly as Object; a generic form such as
					// compare(T, T) does not match and is reported.
					if (!OBJECT.equals((((SingleVariableDeclaration) listOfParameters.get(0)).getType()).toString()) || ! OBJECT.equals((((SingleVariableDeclaration) listOfParameters.get(1)).getType()).toString())) {
					    hasStandardSignature = false;
					}
				}
				if (hasStandardSignature) {
					// Removing conforming methods leaves the list holding only offenders, which is
					// then reported as a whole below.
					mdIterator.remove(); // remove methods from resource list that already have the standard signature
				}
			}
			// Results are generated per class, attached to the whole method declaration nodes
			// rather than to their names.
			resource.generateResultsForASTNodes(this, historyId, listOfMd);
		}
	}
}
