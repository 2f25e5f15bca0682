package com.ibm.rsar.analysis.codereview.java.rules.product.cloneable;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * identifies non-standard clones. <code>clone()</code> methods are final and
 * must invoke the superclass <code>clone()</code> methods up the entire chain
 * to the <code>Object.clone()</code> method. They must have the return type of
 * <code>Object</code> (not the actual type), and have public access.
 * Unfortunately, there is no way to conclude if the super class' clone method
 * is invoked thru the chain or not from the AST.
 * 
 *
 */
public class RuleAlwaysFollowStandardSignatureForClone extends
		AbstractCodeReviewRule {

	/**
	 * Fully qualified name matched by the implemented-interface filter, so only types that
	 * implement Cloneable are checked.
	 */
	private final static String INTERFACE = "java.lang.Cloneable"; //$NON-NLS-1$
	private final static String IDENTIFIER = "clone"; //$NON-NLS-1$
	private final static String RETURN_TYPE = "java.lang.Object"; //$NON-NLS-1$

	/**
	 * Analyze the code
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		// Every result for this run is reported under this one history id.
		String historyId = history.getHistoryId();

		// this is a four rule check. we need to analyze the following (where X
		// is the class):
		// 1. X must be neither private nor protected
		// 2. X must name the method clone
		// 3. X must have zero arguments to the method clone
		// 4. X return type must be java.lang.Object
		// *if X names a method clone that does not match this signature,
		// generate results!

		// first find all CompilationUnits.
		CompilationUnit compUnit = resource.getResourceCompUnit();
		// get a list of all the NodeDeclarations in the resource - based on
		// position.
		List<ASTNode> list = resource
				.getTypedNodeList(compUnit, ASTNode.TYPE_DECLARATION);
		// this will return the list with the filtered nodes.
		ASTHelper.satisfy(list, TDFILTERS);

		// The list now holds only the types that passed TDFILTERS, so every element can be cast to
		// TypeDeclaration.
		Iterator<ASTNode> iList = list.iterator();
		while (iList.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) iList.next();
			// get a list of methods
			List<ASTNode> standardClones = resource.getTypedNodeList(td,
					ASTNode.METHOD_DECLARATION);
			// we clone a list (shallow copy) so that we can remove the valid
			// clones.
			List<ASTNode> clones = new ArrayList(standardClones);
			// satisfying the standard clones
			ASTHelper.satisfy(standardClones, MIFILTERS1);
			// satisfying the clones.
			ASTHelper.satisfy(clones, MIFILTERS2);
			// Removing each correct clone from the name-only list leaves just the clone methods
			// whose signature differs from the standard one; a class with no clone method gets no
			// result.
			Iterator<ASTNode> iasList = standardClones.iterator();
			while (iasList.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) iasList.next();
				// The removal matches by equals on the same node objects, which works because both
				// lists were filled from one shared list.
				clones.remove(md);
			}
			Iterator<ASTNode> iNonStandard = clones.iterator();
			while (iNonStandard.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) iNonStandard.next();
				// The result is anchored on the method name node, so the marker covers only the
				// name and not the whole method.
				resource.generateResultsForASTNode(this, historyId,
						md.getName());
			}
		}
	}

	// assign the filters for TYPE_DECLARATION
	private static IRuleFilter[] TDFILTERS = { 
		// not PRIVATE and not PROTECTED
		new ModifierRuleFilter(Modifier.PRIVATE | Modifier.PROTECTED, false), 
		// implements java.lang.Cloneable
		new ImplementedInterfaceRuleFilter(INTERFACE, true), 
	};

	// assign the filters for METHOD_DECLARATION
	// this filter exactly matches the signature of a method clone
	private static IRuleFilter[] MIFILTERS1 = { 
		// named clone
		new MethodNameRuleFilter(IDENTIFIER, true),
		// with no parameters
		new ParameterCountRuleFilter(0, true),
		// and an Object return type java.lang.Object
		new ReturnTypeRuleFilter(RETURN_TYPE, true), 
	};

	// assign the filters for METHOD_DECLARATION
	// this filter matches just the name of the method clone
	private static IRuleFilter[] MIFILTERS2 = {
			// named clone
			new MethodNameRuleFilter(IDENTIFIER, true), 
	};

}
