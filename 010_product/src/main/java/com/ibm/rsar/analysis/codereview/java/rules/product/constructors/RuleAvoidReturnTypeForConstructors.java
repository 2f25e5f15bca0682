/*
 * Flags method declarations named exactly like their enclosing type, such as void Foo() in class
 * Foo, which Java treats as ordinary methods rather than constructors. For each type declaration
 * in the compilation unit it collects the method declarations, filters them with
 * ConstructorRuleFilter built for that type, and reports each remaining one whose name equals the
 * type's name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.constructors;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidReturnTypeForConstructors extends AbstractCodeReviewRule{
	
	public void analyze(AnalysisHistory history ,CodeReviewResource resource) {
		
	    String historyId = history.getHistoryId();
	    CompilationUnit cu = resource.getResourceCompUnit();
	    List<ASTNode> list_td = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
	     
	    for (Iterator<ASTNode> it_td = list_td.iterator(); it_td.hasNext();) {

	    	TypeDeclaration td = (TypeDeclaration) it_td.next();
	    	String name_class = td.getName().getFullyQualifiedName();
			List<ASTNode> list_method = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			// Only the declarations left in list_method after this filter are compared with the
			// type name below.
			ASTHelper.satisfy(list_method, new ConstructorRuleFilter(td,false));

			for(Iterator<ASTNode> it_method = list_method.iterator(); it_method.hasNext();) {
				MethodDeclaration md = (MethodDeclaration)it_method.next();
				String name_method = md.getName().getFullyQualifiedName();
				// compareTo returns 0 only for identical strings, so the match is case-sensitive:
				// void Foo() in class Foo is reported, void foo() is not.
				if(name_method.compareTo(name_class)==0) {
					// The result is attached to the method's name node rather than the whole
					// declaration.
					resource.generateResultsForASTNode(this, historyId, md.getName());
				}
			}
	    }
	  }

}
