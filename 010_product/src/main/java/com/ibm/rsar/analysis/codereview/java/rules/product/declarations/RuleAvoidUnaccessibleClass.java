package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * This rule checks that the methods in the un-instantiable class is not used
 */
public class RuleAvoidUnaccessibleClass extends AbstractCodeReviewRule {

	//Constants used
	private static IRuleFilter[] TDFILTERS = {
		new ModifierRuleFilter(6, false),
		new ModifierRuleFilter(11, false),
		new ModifierRuleFilter(16, true)
	};		

	private static final IRuleFilter CONSTRUCTOR_FILTER[] = {
		new ModifierRuleFilter(14, true)
	};
	
	//Constants used
	private static final String METHOD_NAME = "main"; //$NON-NLS-1$

	//Rule filters
	private static final IRuleFilter MIFILTERS[] = {new MethodNameRuleFilter(METHOD_NAME, true)};

	//field filters
	private static IRuleFilter FIELD_FILTERS[] = {new ModifierRuleFilter(19, true)};
		
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		//Get History Id
		String historyId = history.getHistoryId();
		
		// get the list of all type declarations in the resource
		CompilationUnit cu = resource.getResourceCompUnit();
		// The filters keep the types with modifier codes 6 and 11 excluded and code 16 required.
		// Only these types are checked for having no usable way in.
		List<ASTNode> list_class = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
	
		// trim root list to those which match the configured filters
		ASTHelper.satisfy(list_class, TDFILTERS);
		
		// for each class, check if there is a public constructor
		Iterator<ASTNode> it = list_class.iterator();
		while (it.hasNext()) {
			// get the class
			TypeDeclaration td = (TypeDeclaration)it.next();
			
			// filter to classes in the compilation unit (not embedded in another)
			if (td.getParent().getNodeType() == cu.getNodeType()) {
				
				// find all direct child constructors (for this type) in this class
				// note that there is a caveat here: instantiable class found when class
				// has an inherited constructor which is not private. I do not look to see 
				// if this constructor is actually available from within this class 
				// (package name for the constructor is irrelevant strangely?).  
				List<ASTNode> list_constructor = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
				// The constructors declared directly in this type are kept, and of those only the
				// ones with modifier code 14.
				ASTHelper.satisfy(list_constructor, new ConstructorRuleFilter(td, true));
				ASTHelper.satisfy(list_constructor, CONSTRUCTOR_FILTER);
				
				//Get Main Methods - there should only be one based on basic java language rules
				List<ASTNode> list_main_method = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
				ASTHelper.satisfy(list_main_method, MIFILTERS);
				
				//Check for static fields in this class
				List<ASTNode> list_field = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
				ASTHelper.satisfy(list_field, FIELD_FILTERS);
				
				// generate results if no public or inherited constructor is present
				if (list_constructor.size() <= 0 && list_field.size() <= 0 && list_main_method.size() <= 0) {
					// generate results
					resource.generateResultsForASTNode(this, historyId, td.getName());
				}
			}
		}
	}
}
