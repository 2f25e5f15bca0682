/*
 * Reports methods whose names clash with another method in the same type except for letter case.
 * For each type declaration, analyze lists the type's methods and copies that list, then filters
 * constructors out of both lists. Each method in the first list is compared against what remains
 * of the copy. Matches are struck from the copy as they are found, so each group of case-variant
 * names is reported once, on its first method.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidMethodNamesThatOnlyDifferInCase extends AbstractAnalysisRule {
	private static final IRuleFilter CONSTRUCTOR_FILTER = new ConstructorRuleFilter(false);
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		List listOfTd = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		Iterator typeIterator = listOfTd.iterator();
		while (typeIterator.hasNext()) {
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();
			List listOfMd = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// The copy is made so the inner loop can remove names from it while the outer loop
			// still walks every method.
			List listOfMethods = new ArrayList(listOfMd);			
			//Filter off constructors
			ASTHelper.satisfy(listOfMd, CONSTRUCTOR_FILTER);
			// Both lists get the same filter so that they start out holding the same methods.
			ASTHelper.satisfy(listOfMethods, CONSTRUCTOR_FILTER);
			
			int numOfMatches = 0;
			
			Iterator it1 = listOfMd.listIterator();
			while(it1.hasNext()){
				MethodDeclaration md1 = (MethodDeclaration)it1.next();
				SimpleName md1Sn = md1.getName();
				String md1Name = md1Sn.getIdentifier();
				// The count restarts for each outer method, so one method's matches never cause
				// another method to be reported.
				numOfMatches = 0;
				
				for(ListIterator lit = listOfMethods.listIterator(); lit.hasNext(); ){
					MethodDeclaration md = (MethodDeclaration)lit.next();
					String mdName = md.getName().getIdentifier();
					boolean isSameName = md1Name.equals(mdName);
					if(isSameName){
						// Exact-name matches are dropped without counting. These are the method
						// itself and its overloads, so overloading alone never triggers a report.
						lit.remove();
					}else{
						// Case-only variants are counted and also removed. For the methods foo,
						// Foo and foo(int), the pass for foo removes all three and counts 1, for
						// Foo.
						if(md1Name.equalsIgnoreCase(mdName) && !isSameName){
							++numOfMatches;
							lit.remove();
						}
					}
				}
				
				// Because removed names stay gone for later passes, only the first method of a
				// group is reported. With getName then getname, getName is reported with a count
				// of 1, and getname later finds an empty copy.
				if(numOfMatches > 0){
					resource.generateResultsForASTNode(this, historyId, md1Sn);
				}
			}
		}
	}
}
