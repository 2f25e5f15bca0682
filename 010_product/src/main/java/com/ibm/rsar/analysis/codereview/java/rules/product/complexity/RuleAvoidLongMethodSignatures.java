/*
 * Reports each method or constructor declaration in the compilation unit whose parameter count
 * exceeds the PARAM_COUNT rule parameter. The resource is read from the provider's property for
 * this history id, not passed in as an argument.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.complexity;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;

/**
 * conditionally checks method signatures for more than a specific number of
 * parameters. <code>PARAM_COUNT</code> is an Integer parameter.
 * 
 *
 */
public class RuleAvoidLongMethodSignatures extends AbstractAnalysisRule {

	private static final String PARAM_COUNT = "PARAM_COUNT"; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
		"codereview.java.resource"); //$NON-NLS-1$

		try {	
			// Parsed with the default locale's number format and truncated by intValue, so "4.9"
			// gives 4. A parse failure is logged, and then no method is checked.
			int numParams = NumberFormat.getNumberInstance().parse(
					getParameter(PARAM_COUNT).getValue()).intValue();
			List<ASTNode> mdList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
			Iterator<ASTNode> it = mdList.iterator();
			while (it.hasNext()) {
				MethodDeclaration md = (MethodDeclaration)it.next();
				// The comparison is strict: with a limit of 4, a method with five parameters is
				// reported and one with four is not.
				if (md.parameters().size() > numParams) {
					resource.generateResultsForASTNode(this, historyId, md.getName());
				}
			}
		} catch (ParseException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
	}

}
