/*
 * Reports method variables that reuse the name of a field declared anywhere in the same
 * compilation unit. analyze works in two passes over the CodeReviewResource for the history id. It
 * first collects the identifier of every field fragment into a list of strings. Then, for each
 * method declaration, it lists the method's variable declaration fragments and reports each one
 * whose identifier is in that list. The match is by name only, so a field in one type and a
 * variable in another type of the same file still count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAvoidSameNameAsField extends AbstractAnalysisRule {

	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		CompilationUnit cu = resource.getResourceCompUnit();
		
		List listOfFields = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
		// Holds plain identifier strings. Fields of the same name in different types add
		// duplicates, which change nothing because the list is only queried with contains.
		List simpleListOfField= new ArrayList(0);
		Iterator fieldIterator = listOfFields.iterator();
		while (fieldIterator.hasNext()) {
			FieldDeclaration fd = (FieldDeclaration)fieldIterator.next();
			
			// Retrieve the field names
			Iterator fragmentIterator = fd.fragments().iterator();
			while(fragmentIterator.hasNext()){
				VariableDeclarationFragment vdf = (VariableDeclarationFragment)fragmentIterator.next();
				SimpleName fieldName = vdf.getName();
				simpleListOfField.add(fieldName.getIdentifier());
			}
		}
		
		List listOfMethods =  resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
		Iterator it = listOfMethods.iterator();
		while (it.hasNext()) {
			MethodDeclaration md = (MethodDeclaration)it.next();

			// Only VariableDeclarationFragment nodes are gathered. Method parameters and catch or
			// enhanced-for variables are held by JDT as SingleVariableDeclaration and are never
			// compared.
			List listOfVariables = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_FRAGMENT);
			Iterator it2 = listOfVariables.iterator();
			
			while (it2.hasNext()) {
				VariableDeclarationFragment vdf = (VariableDeclarationFragment) it2.next();
				// contains is an exact, case-sensitive string test. With a field named count, a
				// local count is reported and a local Count is not.
				if(simpleListOfField.contains(vdf.getName().getIdentifier())){
					// The whole fragment is reported, including any initializer, rather than just
					// its name node as in the other naming rules.
					resource.generateResultsForASTNode(this, historyId, vdf);
				}
			}			
		}
	}
	
}
