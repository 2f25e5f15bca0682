/*
 * Checks what ejbFind methods of entity bean classes return. After pruning the declared methods to
 * names starting with ejbFind, analyze treats ejbFindByPrimaryKey apart. Its declared return type
 * must have the same simple name as its first parameter's type, and if so, each return statement
 * must hand back that parameter by name. Any other finder must be declared to return Collection or
 * Enumeration. A wrong declaration is reported on the method, a wrong returned value on the return
 * statement.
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
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.ReturnStatement;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Enterprise JavaBeans(EJB): Find method should return a value that should match with the declared return value.
 */
public class RuleEnforceEJBFindMethodReturnType extends AbstractCodeReviewRule {
	
	/**
	 * Compared with equals against the whole identifier, so ejbFindByPrimaryKeys takes the
	 * ordinary finder path instead.
	 */
	private final static String EJB_FIND_BY="ejbFindByPrimaryKey";
	private final static String EJB_FIND="ejbFind";

	private final static String INTERFACE_ENTITY = "javax.ejb.EntityBean";
	/**
	 * Matched by exact qualified name, so a finder declared to return List or Set, although both
	 * extend Collection, is reported.
	 */
	private final static String COLLECTION = "java.util.Collection";
	private final static String ENUM = "java.util.Enumeration";

	
	/**The beans that implement EntityBean interface*/
	private final static IRuleFilter[] BEANFILTER = new IRuleFilter[] {
		new ImplementedInterfaceRuleFilter(INTERFACE_ENTITY, true)
	};
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		ASTHelper.satisfy(list,BEANFILTER );	
		
		Iterator<ASTNode> typeIterator = list.iterator();
		
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();

			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			
			Iterator<ASTNode> methodIterator = methodList.iterator();
			while(methodIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration)methodIterator.next();

				String name =md.getName().getIdentifier();

				// startsWith keeps ejbFindByPrimaryKey itself too, which is how it reaches the
				// branch below.
				if(!name.startsWith(EJB_FIND))
					methodIterator.remove();
			}
		
			Iterator<ASTNode> findIterator = methodList.iterator();
			while(findIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration)findIterator.next();
				if(EJB_FIND_BY.equals(md.getName().getIdentifier())){
					// Only the first parameter is taken as the key; any further parameters play no
					// part in either check.
					SingleVariableDeclaration svd =(SingleVariableDeclaration)md.parameters().get(0);
					Type type = svd.getType();
					// getName gives the simple name, so same-named types from different packages
					// count as a match. If either binding is null, the condition fails and the
					// code goes on to check the return statements.
					if(md.getReturnType2().resolveBinding()!=null && type.resolveBinding()!=null &&
						!(md.getReturnType2().resolveBinding().getName().equals(type.resolveBinding().getName()) ) ){
						//If there is a different return type
						resource.generateResultsForASTNode(this, history.getHistoryId(), md);
					}else{
						List<ASTNode> returnStmt = resource.getTypedNodeList(md, ASTNode.RETURN_STATEMENT);
						Iterator<ASTNode> returnIterator = returnStmt.iterator();
						while(returnIterator.hasNext()){
							ReturnStatement rs = (ReturnStatement)returnIterator.next();
							// Parentheses are stripped so that return (key); is judged the same as
							// return key;.
							Expression exp = ASTHelper.removeParenthesis(rs.getExpression());
							// A bare return; has no expression and is skipped.
							if(exp!=null) {
								// Only a plain name can pass: returning this.key, a cast or a
								// method call is reported even when it yields the parameter.
								if(exp.getNodeType() == ASTNode.SIMPLE_NAME) {
									SimpleName name = (SimpleName)exp;
									// Compared by identifier only, so Key k = key; return k; is
									// still reported.
									if(!name.getIdentifier().equals(svd.getName().getIdentifier())){
										resource.generateResultsForASTNode(this, history.getHistoryId(), rs);
									}
								}else{
									resource.generateResultsForASTNode(this, history.getHistoryId(), rs);
								}
							}
						}
					}
				}else{
					// A return type whose binding cannot be resolved produces no finding.
					if(md.getReturnType2().resolveBinding()!=null
							&& !COLLECTION.equals(md.getReturnType2().resolveBinding().getQualifiedName()) 
							&& !ENUM.equals(md.getReturnType2().resolveBinding().getQualifiedName())){
						//If the return type of find method is neither Collection nor Enumeration
						resource.generateResultsForASTNode(this, history.getHistoryId(), md);
					}
				}
			}
		}
	}
}
