/*
 * Flags field names that do not fully match a regular expression set by the rule's pattern
 * parameter. analyze looks up the CodeReviewResource stored under the current history id and lists
 * every field declaration in the compilation unit. It narrows that list with two modifier filters
 * and then tests each variable declared by each remaining field. Each mismatch is reported on the
 * variable's name node.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAlwaysObeyNonStaticFieldNamingConvention extends AbstractAnalysisRule {

	private static final String PATTERN = "pattern";
		
	private static final IRuleFilter[] MODIFIER_FILTERS = new IRuleFilter[] {new ModifierRuleFilter(6, false), new ModifierRuleFilter(19, false)};
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		List listOfFields = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.FIELD_DECLARATION);
		// Both filters are applied to listOfFields itself before the loop, so only the entries
		// left after this call are checked.
		ASTHelper.satisfy(listOfFields, MODIFIER_FILTERS);
		
		Iterator it = listOfFields.iterator();
		while (it.hasNext()) {
			FieldDeclaration fd = (FieldDeclaration)it.next();
			
			// A declaration such as int a, b; holds one fragment per variable, so a and b are
			// tested and reported separately.
			List listOfFragments = fd.fragments();
			Iterator fragmentIt = listOfFragments.iterator();
			while(fragmentIt.hasNext()){
				VariableDeclarationFragment vdf = (VariableDeclarationFragment)fragmentIt.next();
				SimpleName vdfName = vdf.getName();
				
				//Parse parameters
				Pattern compiled = Pattern.compile(getParameter(PATTERN).getValue());
				Matcher matcher = compiled.matcher(vdfName.getIdentifier());
				// matches() needs the whole identifier to fit the pattern, not just a prefix. With
				// [a-z][A-Za-z0-9]* the name count passes, while Count and count_2 are reported.
				if (!matcher.matches()){
					resource.generateResultsForASTNode(this, historyId, vdfName);
				}
			}
		}
	}
}
