/*
 * Reports SimpleDateFormat variable fragments whose initializer is a constructor call with no
 * argument whose resolved type is named Locale. The compilation unit's fragments are narrowed by
 * TRFILTER, and parentheses around each initializer are stripped. The type binding of each
 * constructor argument is then checked. Fragments with no initializer, or initialized by something
 * other than new, such as a factory call, are never reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.TypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAlwaysDeclareSimpledateformatWithLocale extends
		AbstractAnalysisRule {

	private static final String LOCALE = "Locale"; //$NON-NLS-1$
	private static final String SIMPLEDATEFORMAT = "java.text.SimpleDateFormat"; //$NON-NLS-1$
	/**
	 * Narrows the fragment list by declared type against SIMPLEDATEFORMAT.
	 */
	private static final IRuleFilter TRFILTER = new TypeRuleFilter(SIMPLEDATEFORMAT,true);
	
	/**
	 * Constructor
	 */
	public RuleAlwaysDeclareSimpledateformatWithLocale() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		CompilationUnit cu = resource.getResourceCompUnit();
		
		List listOfVariables = resource.getTypedNodeList(cu,
		        ASTNode.VARIABLE_DECLARATION_FRAGMENT);
		ASTHelper.satisfy(listOfVariables, TRFILTER);
		
		// Reset at the top of each iteration, so one fragment's Locale argument cannot carry over
		// to the next.
		boolean hasLocale = false;
		for (Iterator it = listOfVariables.iterator(); it.hasNext();) {
			hasLocale=false;
			
			VariableDeclarationFragment vdf = (VariableDeclarationFragment)it.next();
			
			// Unwraps forms like (new SimpleDateFormat(p)) so they still reach the constructor
			// check.
			Expression exp = ASTHelper.removeParenthesis(vdf.getInitializer());
			
			if(exp != null && exp.getNodeType() == ASTNode.CLASS_INSTANCE_CREATION){
				List listOfArguments = ((ClassInstanceCreation)exp).arguments();
				for(Iterator i=listOfArguments.iterator();i.hasNext();){
					Expression e = (Expression)i.next();
					// An unresolved type gives a null binding, and that argument is treated as not
					// Locale. Only the simple name is compared, ignoring case, so new
					// SimpleDateFormat("yyyy", Locale.US) passes.
					ITypeBinding tb = e.resolveTypeBinding();
					if(tb != null && LOCALE.equalsIgnoreCase(tb.getName())){
						hasLocale = true;
					}
				}
				// For new SimpleDateFormat("yyyy-MM-dd") the single String argument sets nothing,
				// so the fragment is reported.
				if(!hasLocale){
					resource.generateResultsForASTNode(this , historyId, vdf);
				}
			}
		}
	}
}
