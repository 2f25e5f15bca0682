package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Check for void return type for an ejbPostCreate method in an entity bean. ejbPostCreate should return void in entity beans.
 */
public class RuleVoidReturnTypeForEJBPostCreate extends AbstractCodeReviewRule {
	private static final String EJB_POST_CREATE = "ejbPostCreate"; //$NON-NLS-1$

	private static final String VOID = "void"; //$NON-NLS-1$

	private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$

	// Filter to select ejbPostCreate methods
	private static final IRuleFilter[] MDFILTER = new IRuleFilter[]{new MethodNameRuleFilter(EJB_POST_CREATE, true), new ReturnTypeRuleFilter(VOID, false)};

	// Filter to select EJBs that implement EntityBean
	private static final IRuleFilter[] BEANFILTER = new IRuleFilter[]{new ImplementedInterfaceRuleFilter(INTERFACE_ENTITY, true)};

	/**
	 * Constructor
	 */
	public RuleVoidReturnTypeForEJBPostCreate() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of EJB types that implement EntityBean
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		// Only types implementing EntityBean are considered, so ejbPostCreate in session beans is
		// never examined.
		ASTHelper.satisfy(list, BEANFILTER);
		Iterator<ASTNode> i = list.iterator();

		while (i.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) i.next();

			// get the EntityBean's ejbPostCreate methods.
			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// After this call the list holds only ejbPostCreate methods whose return type is not
			// void, according to the false flag on the return-type filter.
			ASTHelper.satisfy(methodList, MDFILTER);

			Iterator<ASTNode> i2 = methodList.iterator();
			while (i2.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) i2.next();

				// Every remaining method is a violation and is reported on its name without
				// further checks.
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
			}
		}
	}
}
