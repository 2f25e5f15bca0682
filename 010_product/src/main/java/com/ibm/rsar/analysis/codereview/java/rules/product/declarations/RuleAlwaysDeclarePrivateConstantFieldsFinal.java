/*
 * Flags primitive-typed fields that no assignment, increment or decrement in the same compilation
 * unit writes, and reports each such variable name. Candidate fields come from FFILTER. The unit's
 * assignments, prefix expressions and postfix expressions are gathered once up front and then
 * scanned for each fragment. A write counts only when its target is a bare name or a field access
 * such as this.a. The match is on identifier text alone, with no binding resolved, so a write to
 * any variable spelled the same way counts. Scans run in the order assignments, prefix, postfix,
 * and the first hit skips the rest for that fragment.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.OperatorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.PostfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAlwaysDeclarePrivateConstantFieldsFinal extends
		AbstractAnalysisRule {

	/**
	 * satisfy applies this array to the field declarations as a group before any write search.
	 * Only fields left after it are checked.
	 */
	private static final IRuleFilter[] FFILTER = {
		new ModifierRuleFilter(16, true),
		new ModifierRuleFilter(12, false)
	};
	
	/**
	 * Holds the text of ++ and --. The prefix Operator constants also serve postfix expressions,
	 * because both kinds print the same strings.
	 */
	private static final String[] PRE_POST_FIX_OPERATORS = {
		PrefixExpression.Operator.INCREMENT.toString(),
		PrefixExpression.Operator.DECREMENT.toString()
	};
	
	/**
	 * Used to narrow the prefix and postfix lists by operator text against PRE_POST_FIX_OPERATORS
	 * before they are searched for writes.
	 */
	private static final IRuleFilter[] PRE_POST_FIX_OPERATOR_FILTER = {
		new OperatorRuleFilter(PRE_POST_FIX_OPERATORS,true)
	};
	
	/**
	 * Constructor
	 */
	public RuleAlwaysDeclarePrivateConstantFieldsFinal() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyID = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(
				historyID, "codereview.java.resource"); //$NON-NLS-1$
		CompilationUnit cu = resource.getResourceCompUnit();
		
		List listOfFields = resource.getTypedNodeList(cu,
			ASTNode.FIELD_DECLARATION);
		
		// The field list is narrowed here, before the loop. If nothing is left, nothing is
		// reported.
		ASTHelper.satisfy(listOfFields,FFILTER);
		
		//assignments
		List listOfAssignments = resource.getTypedNodeList(cu,
		ASTNode.ASSIGNMENT);
		
		//prefix
		List listOfPrefixExpressions = resource.getTypedNodeList(cu,
		ASTNode.PREFIX_EXPRESSION);
		// Each list is built once for the whole unit and reused for every fragment, so the AST is
		// not walked again for each field.
		ASTHelper.satisfy(listOfPrefixExpressions,PRE_POST_FIX_OPERATOR_FILTER);
		
		//postfix
		List listOfPostfixExpressions = resource.getTypedNodeList(cu,
		ASTNode.POSTFIX_EXPRESSION);
		ASTHelper.satisfy(listOfPostfixExpressions,PRE_POST_FIX_OPERATOR_FILTER);
		
		for(Iterator it = listOfFields.iterator(); it.hasNext();){
			FieldDeclaration fd = (FieldDeclaration)it.next();
			// Only primitive types are checked. Fields of reference or array type, such as String
			// or int[], are skipped entirely.
			if(fd.getType().isPrimitiveType()){
				//search field for assignments if no assignment found generate result
				//no array check
				for(Iterator ii=fd.fragments().iterator(); ii.hasNext();){
					// Reset for each fragment, so in "int a, b;" a write to a does not excuse b.
					boolean modificationFound = false;
					VariableDeclarationFragment vdf = (VariableDeclarationFragment)ii.next();
					SimpleName vdfName = vdf.getName();
					String vdfID = vdfName.getIdentifier();
					//assignments
					for(Iterator j=listOfAssignments.iterator(); j.hasNext();){
						Assignment assignment = (Assignment)j.next();
						Expression leftSide = assignment.getLeftHandSide();
						
						//write check
						int lhsType = leftSide.getNodeType();
						
						// A bare name, as in a = 1, matches here. A qualified form such as obj.a =
						// 1 is a QualifiedName, which matches neither branch and is not counted as
						// a write.
						if(lhsType == ASTNode.SIMPLE_NAME){
							SimpleName tempName = (SimpleName)leftSide;
							if(tempName.getIdentifier().equalsIgnoreCase(vdfID)){
								modificationFound = true;
								break; //field found -> exit search for fields in assignment and start the next field search
							}
						}
						
						//this.a
						else if(lhsType == ASTNode.FIELD_ACCESS){
							FieldAccess fa = (FieldAccess)leftSide;
							SimpleName sname = fa.getName();
							if(sname.getIdentifier().equals(vdfID)){
								modificationFound = true;
								break; //field found -> exit search for fields in assignment
							}
						}
					}
					
					//found modification
					if(modificationFound){
						// Once a write is known, the prefix and postfix scans are skipped.
						continue;
					}
					
					//prefix
					for(Iterator j=listOfPrefixExpressions.iterator(); j.hasNext();){
						PrefixExpression pe = (PrefixExpression)j.next();
						Expression rightSide = pe.getOperand();
						
						//write check
						int rhsType = rightSide.getNodeType();
						// Checks the same two target shapes as for assignments. For ++count the
						// operand is the SimpleName count.
						if(rhsType == ASTNode.SIMPLE_NAME){
							SimpleName tempName = (SimpleName)rightSide;
							if(tempName.getIdentifier().equalsIgnoreCase(vdfID)){
								modificationFound = true;
								break; //field found -> exit search for fields in assignment and start the next field search
							}
						}
						
						//this.a
						else if(rhsType == ASTNode.FIELD_ACCESS){
							FieldAccess fa = (FieldAccess)rightSide;
							SimpleName sname = fa.getName();
							if(sname.getIdentifier().equals(vdfID)){
								modificationFound = true;
								break; //field found -> exit search for fields in assignment
							}
						}
					}
					
					//found modification
					if(modificationFound){
						continue;
					}
					
					//postfix
					for(Iterator j=listOfPostfixExpressions.iterator(); j.hasNext();){
						PostfixExpression pe = (PostfixExpression)j.next();
						Expression leftSide = pe.getOperand();
						
						//write check
						int lhsType = leftSide.getNodeType();
						if(lhsType == ASTNode.SIMPLE_NAME){
							SimpleName tempName = (SimpleName)leftSide;
							if(tempName.getIdentifier().equalsIgnoreCase(vdfID)){
								modificationFound = true;
								break; //field found -> exit search for fields in assignment and start the next field search
							}
						}
						
						//this.a
						else if(lhsType == ASTNode.FIELD_ACCESS){
							FieldAccess fa = (FieldAccess)leftSide;
							SimpleName sname = fa.getName();
							if(sname.getIdentifier().equals(vdfID)){
								modificationFound = true;
								break; //field found -> exit search for fields in assignment
							}
						}
					}
					
					
					// Reached only after all three scans find no write. The report points at the
					// fragment's name, so "int a, b;" can yield two results.
					if(!modificationFound){
						//generate result
						resource.generateResultsForASTNode(this , historyID, vdfName);
					}
				}
			}
		}
	}
}
