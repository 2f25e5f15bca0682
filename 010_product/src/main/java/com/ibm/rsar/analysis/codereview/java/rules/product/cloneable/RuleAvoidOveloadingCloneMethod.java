package com.ibm.rsar.analysis.codereview.java.rules.product.cloneable;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * matches identifiable overloaded clone methods (by name).
 * 
 *
 */
public class RuleAvoidOveloadingCloneMethod extends AbstractCodeReviewRule {
	
	/**
	 * Only types implementing this interface are checked; a clone method in any other class is
	 * ignored.
	 */
	private final static String INTERFACE = "java.lang.Cloneable"; //$NON-NLS-1$
	private final static String IDENTIFIER = "clone"; //$NON-NLS-1$

	/**
	 * Analyze the code
	 */
	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		String historyId = history.getHistoryId();
		
		//first find all CompilationUnits.
		CompilationUnit compUnit = resource.getResourceCompUnit();
		//get a list of all the NodeDeclarations in the resource - based on position.		
		List<ASTNode> list = resource.getTypedNodeList(compUnit,ASTNode.TYPE_DECLARATION);
		//this will filter the list with only acceptable nodes.
		ASTHelper.satisfy(list, TDFILTERS);
		
		// Each surviving type is checked on its own, so clone methods in different classes are
		// never counted together.
		Iterator<ASTNode> iList = list.iterator();
		while (iList.hasNext()) {
			TypeDeclaration td = (TypeDeclaration)iList.next();
			List<ASTNode> mdList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			ASTHelper.satisfy(mdList, MIFILTERS);
			// A single clone method is allowed; two or more with the same name are overloads, and
			// every one of them is reported, not just the extra ones.
			if (mdList.size() > 1) {
				// bad -- we've found more than one clone
				Iterator<ASTNode> imList = mdList.iterator();
				while (imList.hasNext()) {
					MethodDeclaration md = (MethodDeclaration)imList.next();
					resource.generateResultsForASTNode(this, historyId, md.getName());
				}
			}
		}
	}
	
	//assign the filters for TYPE_DECLARATION
	private static IRuleFilter[] TDFILTERS = {
		new ModifierRuleFilter(Modifier.PRIVATE | Modifier.PROTECTED, false),
		new ImplementedInterfaceRuleFilter(INTERFACE, true),
	};
	
	//assign the filters for METHOD_DECLARATION
	private static IRuleFilter[] MIFILTERS = {
		new MethodNameRuleFilter(IDENTIFIER,true),

	};
}
