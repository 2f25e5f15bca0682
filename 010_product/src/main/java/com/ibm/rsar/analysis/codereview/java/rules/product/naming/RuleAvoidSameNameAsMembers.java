package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * Generate a defect for a method with parameters that have the same name as members of the declaring type.
 * 
 */
public class RuleAvoidSameNameAsMembers extends AbstractAnalysisRule {

	@Override
	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
				"codereview.java.resource"); //$NON-NLS-1$

		// Collect the list of Type Declarations
		List<ASTNode> listOfTd = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);

		// The false passed to getTypedNodeList below is kept for fields and methods, so each type
		// is checked against its own members only.
		for (Iterator<ASTNode> typeIterator = listOfTd.iterator(); typeIterator.hasNext();) {
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			// find fields in curr type
			List<ASTNode> listOfFields = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION, false);
			// Holds field names and, further down, method names too. A list rather than a set, so
			// duplicates are harmless because only contains() is used on it.
			List<String> simpleListOfField = new ArrayList<String>(0);
			for (Iterator<ASTNode> fieldIterator = listOfFields.iterator(); fieldIterator.hasNext();) {
				FieldDeclaration fd = (FieldDeclaration) fieldIterator.next();
				for (Iterator<?> fragmentIterator = fd.fragments().iterator(); fragmentIterator.hasNext();) {
					SimpleName fieldName = ((VariableDeclarationFragment) fragmentIterator.next()).getName();
					simpleListOfField.add(fieldName.getIdentifier());
				}
			}

			// find methods in curr type
			List<ASTNode> listOfMd = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);

			// method names are added to the same name list as the fields
			List<ASTNode> listOfMethods = new ArrayList<ASTNode>(listOfMd);

			// Method names go in before any parameter is checked, so a parameter named like any
			// method of this type is reported, even one declared later in the source.
			for (Iterator<ASTNode> methodIterator = listOfMd.iterator(); methodIterator.hasNext();) {
				MethodDeclaration md = (MethodDeclaration) methodIterator.next();
				simpleListOfField.add(md.getName().getIdentifier());
			}

			// Walks the copy of the method list; the names list is already complete at this point.
			for (Iterator<ASTNode> methodCopyIterator = listOfMethods.iterator(); methodCopyIterator.hasNext();) {
				MethodDeclaration md = (MethodDeclaration) methodCopyIterator.next();

				// get all the parameters
				List<?> listOfParam = md.parameters();
				for (Iterator<?> paramIterator = listOfParam.iterator(); paramIterator.hasNext();) {
					SingleVariableDeclaration svd = (SingleVariableDeclaration) paramIterator.next();
					// Exact, case-sensitive match: a parameter "Name" is not reported against a
					// field "name". Each matching parameter is reported once, however many members
					// share its name.
					if (simpleListOfField.contains(svd.getName().getIdentifier())) // see if this is same as any field or
																					// a method name
					{
						// then there is a defect here
						resource.generateResultsForASTNode(this, historyId, svd);
					}
				}
			}
		}
	}
}
