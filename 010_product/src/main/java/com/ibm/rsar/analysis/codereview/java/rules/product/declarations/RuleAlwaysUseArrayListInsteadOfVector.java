/*
 * Reports local variable declaration statements whose declared type erases to a type with simple
 * name Vector, such as Vector<String> v. Fields and parameters are not
 * VariableDeclarationStatement nodes, so they are not checked.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

public class RuleAlwaysUseArrayListInsteadOfVector extends AbstractAnalysisRule {
	private static final String VECTOR = "Vector"; //$NON-NLS-1$
	
	public RuleAlwaysUseArrayListInsteadOfVector() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		List listOfVariables = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.VARIABLE_DECLARATION_STATEMENT);
		
		for (Iterator it = listOfVariables.iterator(); it.hasNext();) {
			VariableDeclarationStatement vds = (VariableDeclarationStatement)it.next();
			// An unresolvable type gives a null binding and is skipped. getErasure drops type
			// arguments, so Vector<String> compares as Vector. Only the simple name is checked, so
			// a class named Vector in any package matches.
			ITypeBinding tb = vds.getType().resolveBinding();
			if((tb != null) && (VECTOR.equals(tb.getErasure().getName()))){
				resource.generateResultsForASTNode(this , historyId, vds);
			}
		}
	}
}
