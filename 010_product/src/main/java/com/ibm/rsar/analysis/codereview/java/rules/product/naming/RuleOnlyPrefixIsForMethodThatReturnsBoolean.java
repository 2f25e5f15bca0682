/*
 * Reports each method in the analysed compilation unit whose name reads like an isXxx predicate
 * but whose declared return type is written as neither boolean nor Boolean. The compilation unit
 * comes from the resource stored in the provider under the current history id. The rule collects
 * every method declaration node, tests its name and return type, and reports the method's name
 * node so the result points at the identifier.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.Type;

public class RuleOnlyPrefixIsForMethodThatReturnsBoolean extends AbstractAnalysisRule {
	private static final String IS = "is";
	private static final String BOOLEAN = "boolean";
	private static final String BOOLEAN_OBJ = "Boolean";

	@Override
	public void analyze(AnalysisHistory historyInstance) {
		String historyId = historyInstance.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)this
				.getProvider().getProperty(historyId, "codereview.java.resource");

		// get the static Java compilation unit
		CompilationUnit cu = resource.getResourceCompUnit();


		// get the AST Node list with the type METHOD DECLARATION ID(31)
		List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(cu,
				ASTNode.METHOD_DECLARATION);

		// iterate through the list of MethodDeclaration and flag "isXxx"
		// methods that do not return boolean or Boolean
		for (Iterator<ASTNode> it = listOfTypeDeclaration.iterator(); it.hasNext();) {
			MethodDeclaration md = (MethodDeclaration) it.next();
			SimpleName mdName = md.getName();
			String name=mdName.getIdentifier();
			// getReturnType2 gives null for constructors, so the null test below skips them rather
			// than failing on toString.
			Type retType = md.getReturnType2();
			if(name==null || retType==null) {
				continue;
			}
			// The check is textual, on the type as printed, not on a resolved binding, so only the
			// exact spellings boolean and Boolean pass.
			String retStr = retType.toString();
			// The third character must be upper case: isEmpty qualifies, while issue or a bare is
			// do not; the length test keeps charAt(2) in range for names of two characters.
			if (name.startsWith(IS)
					&& name.length() > 2
					&& Character.isUpperCase(name.charAt(2)) 
					&& !BOOLEAN.equals(retStr)
					&& !BOOLEAN_OBJ.equals(retStr)) {
				resource.generateResultsForASTNode(this,
						historyId, mdName);
			}
		}		
	}
}
