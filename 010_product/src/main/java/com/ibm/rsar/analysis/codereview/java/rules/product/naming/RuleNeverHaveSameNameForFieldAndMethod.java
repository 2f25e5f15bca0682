/*
 * Reports field names that are also used as method names in the same type. For each type
 * declaration and each variable fragment of its fields, analyze fetches the type's method
 * declarations. It then narrows that list with a MethodNameRuleFilter built from the fragment's
 * identifier. If any method remains, every fragment name of that field declaration is reported,
 * not just the matching one.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * Generate defect if a method name and a field has the same name
 * 
 */
public class RuleNeverHaveSameNameForFieldAndMethod extends AbstractAnalysisRule {

	@Override
	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

		// Collect the list of TypeDeclaration
		List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);

		for (Iterator<ASTNode> typeIterator = listOfTypeDeclaration.iterator(); typeIterator.hasNext();) {
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();

			// find fields in a type
			List<ASTNode> listOfFieldDeclaration = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
			// One FieldDeclaration can hold several fragments, as in "int a, b;", so names are
			// checked per fragment.
			for (Iterator<ASTNode> fieldIterator = listOfFieldDeclaration.iterator(); fieldIterator.hasNext();) {
				FieldDeclaration fd = (FieldDeclaration) fieldIterator.next();
				List<?> listOfFragments = fd.fragments();
				for (Iterator<?> fragmentIterator = listOfFragments.iterator(); fragmentIterator.hasNext();) {
					VariableDeclarationFragment vdf = (VariableDeclarationFragment) fragmentIterator.next();
					// find the methods with the same name as this field
					List<ASTNode> listOfMethod = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
					// The method list is fetched again for each fragment because satisfy's return
					// value is ignored and the same list is tested for emptiness right after. If
					// one list were shared across fragments, filtering for the first fragment's
					// name would affect the check for the next one.
					ASTHelper.satisfy(listOfMethod, new MethodNameRuleFilter(vdf.getName().getIdentifier(), true));
					if (!listOfMethod.isEmpty()) {
						// report every fragment of the field declaration
						for (Iterator<?> otherFragmentIterator = listOfFragments.iterator(); otherFragmentIterator.hasNext();) {

							// With "int a, b;" and methods a() and b(), the outer loop matches
							// twice, so a and b are each reported twice.
							VariableDeclarationFragment f = (VariableDeclarationFragment) otherFragmentIterator.next();
							resource.generateResultsForASTNode(this, historyId, f.getName());
						}

					}
				}
			}
		}
	}
}
