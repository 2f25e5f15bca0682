/*
 * Reports each method of a non-interface type declaration whose parameter list still holds an
 * entry after filtering, and points the result at the method name. The analysis gets the
 * compilation unit from the provider under the history id and walks its type declarations. It
 * narrows each class's methods with METHOD_FILTER, then narrows a copy of each method's parameters
 * with MODIFIER_FILTER.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAlwaysDeclareMethodParameterFinal extends AbstractAnalysisRule {

	/**
	 * Both filters are passed to ASTHelper.satisfy, which narrows the list it is given in place.
	 * They are built once and shared by every analysis run.
	 */
	private static final IRuleFilter METHOD_FILTER = new ModifierRuleFilter(11/*abstract*/, false);
	private static final IRuleFilter MODIFIER_FILTER = new ModifierRuleFilter(12/*final*/, false);
	/**
	 * Constructor
	 */
	public RuleAlwaysDeclareMethodParameterFinal() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider()
			.getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
		List tdList = resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
		for(Iterator j = tdList.iterator();j.hasNext();){
			TypeDeclaration td = (TypeDeclaration)j.next();
			if(!td.isInterface()){ //Class
				List listOfMD = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
				ASTHelper.satisfy(listOfMD, METHOD_FILTER);
				for(Iterator i = listOfMD.iterator();i.hasNext();){
					MethodDeclaration md = (MethodDeclaration)i.next();
					// The copy matters because satisfy edits the list it receives, and
					// md.parameters() is the live JDT child list. Filtering it directly would
					// strip parameters out of the AST itself.
					List listOfParam = new ArrayList(md.parameters());
					ASTHelper.satisfy(listOfParam,MODIFIER_FILTER); //remove all final parameters
					if(!listOfParam.isEmpty()){
						//may not be empty if at least one param is not final
						resource.generateResultsForASTNode(this , historyId, md.getName());
					}
				}
			}
		}
	}
}
