/*
 * Flags method declarations whose name has fewer characters than the MINLENGTH rule parameter,
 * leaving out methods named main. analyze parses the parameter and collects every method
 * declaration in the compilation unit. It narrows that list with ASTHelper.satisfy and MAINFILTER,
 * then reports the name node of each remaining method that is too short.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * Generate a defect when a method name is less than a minimum number of characters set in a
 * parameter.
 * 
 * 
 */
public class RuleAvoidShortMethodNames extends AbstractAnalysisRule {

	private static final String MINLENGTH = "MINLENGTH"; //$NON-NLS-1$

	private static final String MAIN = "main"; //$NON-NLS-1$

	/**
	 * This filter is built once and shared by all calls. analyze ignores the return value of
	 * satisfy and then iterates the same list, so the filtering takes effect only through changes
	 * to that list.
	 */
	private final static IRuleFilter[] MAINFILTER = new IRuleFilter[] { new MethodNameRuleFilter(MAIN, false) };

	@Override
	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
				"codereview.java.resource"); //$NON-NLS-1$

		try {
			// A MINLENGTH value that cannot be parsed throws ParseException before any method is
			// collected, so nothing is reported.
			int minLength = NumberFormat.getNumberInstance().parse(getParameter(MINLENGTH).getValue()).intValue();
			List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);

			// Exclude the "main" method
			ASTHelper.satisfy(list, MAINFILTER);

			Iterator<ASTNode> it = list.iterator();
			while (it.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) it.next();
				SimpleName methodName = md.getName();
				// Constructors are MethodDeclaration nodes too, so they are checked against their
				// class name's length. With minLength 4, "run" (3) is reported and "stop" (4) is
				// not.
				if (methodName.getIdentifier().length() < minLength) {
					resource.generateResultsForASTNode(this, historyId, methodName);
				}
			}
		}
		catch (ParseException e) {
			// A parse failure is logged and the rule ends with no results.
			Log.severe("", e); //$NON-NLS-1$
		}
	}
}
