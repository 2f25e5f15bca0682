package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * This rules avoid use of same local variable names within same method.
 */
public class RuleAvoidSameNamedLocalVariables extends AbstractCodeReviewRule {

	/**
	 * The filter drops the methods with modifier code 11. Methods that are abstract have no body
	 * to scan.
	 */
	private static final IRuleFilter[] MIFILTERS = {
		new ModifierRuleFilter(11, false),
	};		

	public RuleAvoidSameNamedLocalVariables() {
	}
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		//Get History Id
		String historyId = history.getHistoryId();
		
		// get the list of all method declarations in the resource
		List<ASTNode> list_method = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		
		// filter to those that are concrete methods
		ASTHelper.satisfy(list_method, MIFILTERS);
		
		// for each method, check for local variables with the same name
		Iterator<ASTNode> it_method = list_method.iterator();
		while (it_method.hasNext()) {
			// next method
			MethodDeclaration md = (MethodDeclaration)it_method.next();
			
			// get all variables within this method
			List<ASTNode> list_variable = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_FRAGMENT);
			
			// create the variable name list (no-duplicate)
			List<String> list_variable_name = new ArrayList<String>(0);
			Iterator<ASTNode> it_variable1 = list_variable.iterator();
			while (it_variable1.hasNext()){
				//get appendant type
				VariableDeclarationFragment vdf1 = (VariableDeclarationFragment)it_variable1.next();
				// Only the variables whose declaration sits three levels below this method are
				// collected as names. For a local that is the fragment, then its statement, then
				// the body block, then the method, so nested-block variables count only if their
				// name also appears at top level.
				if(vdf1.getParent().getParent().getParent().getNodeType() == md.getNodeType()){
					//get variable name
					SimpleName variable_name1 = vdf1.getName();
					String s1 = variable_name1.getFullyQualifiedName();
					// check not exist in the list
					if (!list_variable_name.contains(s1))
						//only add not-exist variables
						list_variable_name.add(s1);
				}
			}
			
			// loop list of variables and find if exist the variable with same name
			Iterator<String> it = list_variable_name.iterator();
			while (it.hasNext()) {
				String s3= it.next();
				int count = 0;
				Iterator<ASTNode> it_variable2 = list_variable.iterator();
				// The scan of all fragments, at any depth, stops once the second match with the
				// same name has been reported. Each repeated name is therefore reported at most
				// once per method.
				while (it_variable2.hasNext() && count<=1) {
					VariableDeclarationFragment vdf2 = (VariableDeclarationFragment)it_variable2.next();
					// get variable full name
					SimpleName variable_name2 = vdf2.getName();
					String s2 = variable_name2.getFullyQualifiedName();
					
					// compare the variable name
					if (s3.equals(s2)){
						count++;
						if(count>1){
							// same variable name
							resource.generateResultsForASTNode(this, historyId, variable_name2);
						}
					}
				}
			}
		}		
	}
}
