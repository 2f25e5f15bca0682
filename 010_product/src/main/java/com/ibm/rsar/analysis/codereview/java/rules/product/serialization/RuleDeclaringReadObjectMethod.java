/*
 * Reports methods named readObject, compared without regard to case, inside types that pass an
 * interface filter built from java.io.Serializable and java.io.Externalizable. Types are narrowed
 * first; for each one its method declarations go through a modifier filter, and the names of those
 * left are compared.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.serialization;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleDeclaringReadObjectMethod extends AbstractCodeReviewRule
{
	// Interface that are listed in the validation filter
	private static final String[] INTERFACE_NAMES = new String[] { "java.io.Serializable", "java.io.Externalizable" }; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Instance field, not static; the case-insensitive comparison below means readobject or
	 * READOBJECT also match.
	 */
	private final String method_name = "readObject"; //$NON-NLS-1$
	
	/**
	 * One filter object carries both interface names and is shared by every instance of the rule.
	 */
	private static final IRuleFilter filter_interface = new ImplementedInterfaceRuleFilter(INTERFACE_NAMES, true);
	private static final IRuleFilter[] MIFILTERS = new IRuleFilter[]
	{
		new ModifierRuleFilter(18, true)
	};
	
	public void analyze(AnalysisHistory historyInstance, CodeReviewResource resource) {
		String historyId = historyInstance.getHistoryId();
		final CompilationUnit cu = resource.getResourceCompUnit();

		// get the list of type declaration
		List<ASTNode> list_td = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
	
		// filter to get java.io.Serializable or java.io.Externalizable related classes
		ASTHelper.satisfy(list_td, filter_interface);
		
		// Only types kept by filter_interface remain in list_td at this point.
		for (Iterator<ASTNode> iterator = list_td.iterator(); iterator.hasNext();) {
			TypeDeclaration td = (TypeDeclaration) iterator.next();
			// get list of method declaration
			List<ASTNode> list_method = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			//If there's method which has "readObject" as method name
			
			// filter by modifiers
			ASTHelper.satisfy(list_method, MIFILTERS);
			
			for (Iterator<ASTNode> iterator2 = list_method.iterator(); iterator2.hasNext();) {
				MethodDeclaration md = (MethodDeclaration) iterator2.next();
				SimpleName name = md.getName();
				// For a SimpleName the fully qualified name is just its identifier.
				String str = name.getFullyQualifiedName();
				// compareToIgnoreCase returns 0 only for an equal name ignoring case, for example
				// ReadObject; each match reports the method's name node.
				if (method_name.compareToIgnoreCase(str) == 0) resource.generateResultsForASTNode(this, historyId, md.getName());
			}
		}
	}
}
