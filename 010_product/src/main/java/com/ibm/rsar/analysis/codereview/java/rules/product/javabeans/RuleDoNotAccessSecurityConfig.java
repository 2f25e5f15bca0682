/*
 * Flags code in session and entity bean types that touches types from the java.security package.
 * Every method declared in each matched type is scanned for three node kinds: assignments, method
 * invocations and local variable declaration statements. process handles each list with the check
 * that fits its kind, testing the resolved type of an assignment target, of an invocation
 * receiver, or of a declared local variable. A match is reported at the whole assignment,
 * invocation or statement.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Do not read or write the security configuration data through types of the 
 * java.security package
 */
public class RuleDoNotAccessSecurityConfig extends AbstractCodeReviewRule {

	/**
	 * This is compared with the exact package name, so types in subpackages such as
	 * java.security.cert do not match.
	 */
	private static final String SECURITY = "java.security"; //$NON-NLS-1$
	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY}, true)};
	
	
	/**
	 * Constructor
	 */
	public RuleDoNotAccessSecurityConfig(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	@Override
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		ASTHelper.satisfy(list,BEANFILTER);
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			Iterator<ASTNode> methodIterator = methodList.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration) methodIterator.next();
				// The three kinds are gathered and checked independently, so a single source line
				// can yield more than one result when it contains more than one matching node.
				List<ASTNode> assignList = resource.getTypedNodeList(md, ASTNode.ASSIGNMENT);
				process(assignList, resource, history, ASTNode.ASSIGNMENT);
				List<ASTNode> miList = resource.getTypedNodeList(md, ASTNode.METHOD_INVOCATION);
				process(miList, resource, history, ASTNode.METHOD_INVOCATION);
				// Local variable declarations
				List<ASTNode> vdsList = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_STATEMENT);
				process(vdsList, resource, history, ASTNode.VARIABLE_DECLARATION_STATEMENT);

			}
		}		

	}
	
	/**
	 * Process assignments, method invocations, and variable declarations to check for security package
	 * @param listToProcess AST list to be processed
	 * @param resource Resource to be analyzed
	 * @param history History passed into this execution
	 * @param nodeType Type of node to process
	 */
	private void process(List<ASTNode> listToProcess, CodeReviewResource resource,AnalysisHistory history, int nodeType){
		Iterator<ASTNode> nodeIterator = listToProcess.iterator();
		while(nodeIterator.hasNext()){
			// nodeType picks the cast and the check for every element of the list. The caller must
			// pass the same kind that the list was built with, or the cast fails.
			if(nodeType == ASTNode.ASSIGNMENT){
				Assignment assignment =(Assignment)nodeIterator.next();
				Expression exp = assignment.getLeftHandSide();
				// Only the type of the left-hand side counts, so assigning a java.security value
				// into a variable of another type is not reported. Unresolved bindings and types
				// without a package, such as primitives, are skipped.
				if(exp.resolveTypeBinding()!= null && exp.resolveTypeBinding().getPackage() != null && SECURITY.equals(exp.resolveTypeBinding().getPackage().getName())){
					resource.generateResultsForASTNode(this, history.getHistoryId(), assignment);
				}
			}else if(nodeType == ASTNode.METHOD_INVOCATION){
				MethodInvocation mi =(MethodInvocation)nodeIterator.next();
				// An unqualified call such as foo() has no receiver expression and is never
				// matched here.
				Expression exp = mi.getExpression();
				if(exp != null && exp.resolveTypeBinding()!= null && exp.resolveTypeBinding().getPackage() != null && SECURITY.equals(exp.resolveTypeBinding().getPackage().getName())){
					resource.generateResultsForASTNode(this, history.getHistoryId(), mi);
				}
			}else if(nodeType == ASTNode.VARIABLE_DECLARATION_STATEMENT){
				VariableDeclarationStatement vds = (VariableDeclarationStatement)nodeIterator.next();
				// The declared type is checked, not the initialiser, so Object o =
				// someSecurityObject; is not reported.
				Type type = vds.getType();
				if(type.resolveBinding()!= null && type.resolveBinding().getPackage() != null && SECURITY.equals(type.resolveBinding().getPackage().getName())){
					resource.generateResultsForASTNode(this, history.getHistoryId(), vds);
				}
			}
		}
		
	}

}
