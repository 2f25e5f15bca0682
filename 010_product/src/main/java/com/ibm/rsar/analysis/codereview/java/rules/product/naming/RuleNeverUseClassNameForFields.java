/*
 * Flags fields whose name matches the name of their declaring type, ignoring case. For each type
 * declaration in the compilation unit, analyze gathers its field declarations (passing false as
 * the third argument). It then walks every variable fragment and reports the fragment's name node
 * when it matches the type's identifier.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * Generate a defect when a field name is the same as the name of the class.
 * 
 */
public class RuleNeverUseClassNameForFields extends AbstractAnalysisRule {

	@Override
	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

		// Collect the list of TypeDeclaration
		List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);

		for (Iterator<ASTNode> typeIterator = listOfTypeDeclaration.iterator(); typeIterator.hasNext();) {
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();

			// find fields in a type
			List<ASTNode> listOfFieldDeclarations = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION, false);
			for (Iterator<ASTNode> fieldIterator = listOfFieldDeclarations.iterator(); fieldIterator.hasNext();) {
				FieldDeclaration fd = (FieldDeclaration) fieldIterator.next();
				List<?> listOfFragments = fd.fragments();
				// Each fragment is checked on its own. In class Foo, the declaration "int x, foo;"
				// yields a report only for foo.
				for (Iterator<?> fragmentIterator = listOfFragments.iterator(); fragmentIterator.hasNext();) {
					VariableDeclarationFragment vdf = (VariableDeclarationFragment) fragmentIterator.next();
					SimpleName vdfName = vdf.getName();
					// The comparison ignores case. In class Order, fields order and ORDER are both
					// reported, but orders is not, because its length differs.
					if (vdfName.getIdentifier().equalsIgnoreCase(td.getName().getIdentifier())) {
						// Only the fragment's name node is marked, not the whole declaration, so
						// other variables declared alongside it are not flagged.
						resource.generateResultsForASTNode(this, historyId, vdfName); // rule is violated
					}
				}
			}
		}

	}
}
