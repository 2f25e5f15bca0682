/*
 * Flags classes and interfaces whose simple name is shorter than the MINLENGTH rule parameter.
 * analyze reads and parses the parameter once, then walks every type declaration node of the
 * compilation unit and reports the name node of each short one.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Generate a defect when a class name is less than a minimum number of characters set in a
 * parameter.
 * 
 * 
 */
public class RuleAvoidShortClassNames extends AbstractAnalysisRule {

	private final static String MINLENGTH = "MINLENGTH"; //$NON-NLS-1$

	@Override
	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
				"codereview.java.resource"); //$NON-NLS-1$

		try {
			// The parameter text is parsed with ICU's default-locale number format and truncated
			// by intValue. If parsing fails, control jumps to the catch and no type is checked.
			int minLength = NumberFormat.getNumberInstance().parse(getParameter(MINLENGTH).getValue()).intValue();
			List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
			Iterator<ASTNode> it = list.iterator();
			while (it.hasNext()) {
				TypeDeclaration td = (TypeDeclaration) it.next();
				SimpleName className = td.getName();
				// The comparison is strict: with minLength 3, "Ab" (2 characters) is reported but
				// "Abc" is not.
				if (className.getIdentifier().length() < minLength) {
					resource.generateResultsForASTNode(this, historyId, className);
				}
			}
		}
		catch (ParseException e) {
			// A bad MINLENGTH value is only logged, so the rule reports nothing for this resource.
			Log.severe("", e); //$NON-NLS-1$
		}
	}
}
