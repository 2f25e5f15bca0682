/*
 * Reports interfaces whose names begin with a lowercase letter. analyze walks every type
 * declaration in the compilation unit, keeps only interfaces, and reports on the name node when
 * the first character is lowercase.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAlwaysStartInterfaceNameWithCapitalLetter extends AbstractAnalysisRule {

	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		List listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		Iterator it = listOfTypeDeclaration.iterator();
		while (it.hasNext()) {
			TypeDeclaration td = (TypeDeclaration)it.next();
			SimpleName tdName = td.getName();
			
			// isInterface separates interfaces from classes, which the class-name rule checks with
			// the opposite test.
			if (td.isInterface()){
				// Only the first character counts. iShape is reported, while IShape and _shape are
				// not, since underscore is not a lowercase letter.
				if (Character.isLowerCase(tdName.getIdentifier().charAt(0))){
					resource.generateResultsForASTNode(this, historyId, tdName);
				}
			}
		}
	}
}
