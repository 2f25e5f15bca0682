package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Check for arguments passed to ejbCreate methods in message driven beans. Arguments cannot be passed to ejbCreate method in MDB. The target bean is instantiated by the container and not by the client.
 */
public class RuleNoArgsInEJBCreateInMessageDrivenBean extends AbstractCodeReviewRule {
	private static final String EJB_CREATE = "ejbCreate"; //$NON-NLS-1$

	private static final String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean"; //$NON-NLS-1$

	// Filter to select ejbCreate methods
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_CREATE, true);

	// Filter to select MDB Impls
	private static final IRuleFilter[] BEANFILTER = new IRuleFilter[]{new ImplementedInterfaceRuleFilter(INTERFACE_MESSAGE, true)};

	/**
	 * Constructor
	 */
	public RuleNoArgsInEJBCreateInMessageDrivenBean() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of MDB implementation types
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		// Narrows the list in place to types implementing MessageDrivenBean, so the loop below
		// only ever sees MDB classes; removing this would flag ejbCreate methods on any class.
		ASTHelper.satisfy(list, BEANFILTER);
		Iterator<ASTNode> i = list.iterator();

		while (i.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) i.next();

			// Get the MDB ejbCreate methods
			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// Keeps only methods named ejbCreate; the false argument above limits collection to
			// methods declared directly in this type.
			ASTHelper.satisfy(methodList, MDFILTER);

			Iterator<ASTNode> i2 = methodList.iterator();
			while (i2.hasNext()) {

				MethodDeclaration md = (MethodDeclaration) i2.next();

				// An MDB's ejbCreate method cannot take any arguments
				if (!md.parameters().isEmpty()) {
					// The result is anchored on the method name node rather than the whole
					// declaration, so the marker points at the name. Each ejbCreate with one or
					// more parameters yields exactly one result.
					resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());
				}
			}
		}
	}
}
