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
 * Check for void return type for an ejbCreate method in a session and message driven beans. This rule checks for the return type of EJB Create method in session bean and message driven bean. #1. session bean: class should implement javax.ejb.SessionBean #2. message driven bean: class should implement javax.ejb.MessageDrivenBean #3. return type: should be void, referring to SessionBean & MessageDrivenBean interfaces. Using with any other return type in Session Beans causes ClassCast exceptions when the Session EJB is called remotely. Declaring any other return type causes MDBs not created during deployment, resulting in a failure when attempting to call the EJB later on.
 */
public class RuleVoidReturnTypeForEJBCreate extends AbstractCodeReviewRule {
	private static final String EJB_CREATE = "ejbCreate"; //$NON-NLS-1$

	private static final String VOID = "void"; //$NON-NLS-1$

	private static final String INTERFACE_MESSAGE = "javax.ejb.MessageDrivenBean"; //$NON-NLS-1$

	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$

	// Filter to select ejbCreate methods
	private static final IRuleFilter[] MDFILTER = new IRuleFilter[]{new MethodNameRuleFilter(EJB_CREATE, true), new ReturnTypeRuleFilter(VOID, false)};

	// Filter to select EJBs that implement SessionBean or MessageDrivenBean
	private static final IRuleFilter[] BEANFILTER = new IRuleFilter[]{new ImplementedInterfaceRuleFilter(new String[]{INTERFACE_SESSION, INTERFACE_MESSAGE}, true)};

	/**
	 * Constructor
	 */
	public RuleVoidReturnTypeForEJBCreate() {
		// no implementation required
	}

	/**
	 * @see com.ibm.rsaz.analysis.codereview.java.ICodeReviewRule#analyze(AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		// Get a list of EJB types that implement either SessionBean or MessageDrivenBean
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), TypeDeclaration.TYPE_DECLARATION);
		// A type implementing either SessionBean or MessageDrivenBean passes; entity beans are not
		// checked here.
		ASTHelper.satisfy(list, BEANFILTER);
		Iterator<ASTNode> i = list.iterator();

		while (i.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) i.next();

			// Get all the ejbCreate methods.
			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// Both filters apply: the name must be ejbCreate and the false return-type filter
			// keeps methods whose return type is not void.
			ASTHelper.satisfy(methodList, MDFILTER);

			Iterator<ASTNode> i2 = methodList.iterator();
			while (i2.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) i2.next();

				/*
				 * 1. If class implements javax.ejb.SessionBean then ejbCreate methods should return void, referring to javax.ejb.SessionBean interfaces. 2. If class implements javax.ejb.MessageDrivenBean then ejbCreate methods return type should void, referring to javax.ejb.MessageDrivenBean interfaces. Methods left after MDFILTER do not return void.
				 */
				resource.generateResultsForASTNode(this, history.getHistoryId(), md.getName());

			}
		}
	}
}
