package com.ibm.rsar.analysis.codereview.java.rules.product.serialization;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * The rule Implementing Externalizable checks that an implementation of java.io.Externalizable
 * declares a constructor without parameters.
 */
public class RuleImplementingExternalizable extends AbstractCodeReviewRule
{
	// interface that are listed in the validation filter
	private static final String INTERFACE = "java.io.Externalizable"; //$NON-NLS-1$
	/**
	 * Only classes that implement Externalizable are kept.
	 */
	private static final IRuleFilter filter_interface = new ImplementedInterfaceRuleFilter(INTERFACE, true);
	private static final IRuleFilter[] filter_method = new IRuleFilter[] { new ParameterCountRuleFilter(0, true) };
	
	/**
	 * default constructor
	 */
	public RuleImplementingExternalizable() {
		super();
	}

	/**
	 * Analyze the code  
	 * @param historyInstance history
	 * @param resource resource
	 */
	public void analyze(AnalysisHistory historyInstance, CodeReviewResource resource) {
		String historyId = historyInstance.getHistoryId();
		final CompilationUnit cu = resource.getResourceCompUnit();
		
		// get the list of type declaration
		List<ASTNode> list_td = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
		
		// filter to extract java.io.Externalizable only class
		ASTHelper.satisfy(list_td, filter_interface);
		
		// Holds the current type's name; it is set again on each pass of the loop before it is
		// used.
		SimpleName class_name = null;
		for (Iterator<ASTNode> iterator = list_td.iterator(); iterator.hasNext();) {
			TypeDeclaration td = (TypeDeclaration) iterator.next();
			class_name = td.getName();
			// get list of method declaration
			List<ASTNode> list_method = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			
			// extract only constructor
			ASTHelper.satisfy(list_method, new IRuleFilter[]
			{ new ConstructorRuleFilter(td,true)});
			
			// extract only number of parameter is 0
			ASTHelper.satisfy(list_method, filter_method);
			
			// if no constructor with arguments count is 0 ?
			// generate results for the class
			if(list_method.size()<=0){
				// A type that declares no constructor at all also ends up here, even though the
				// compiler gives it a default no-argument one.
				resource.generateResultsForASTNode(this, historyId, class_name);
			}
		}
	}

}
