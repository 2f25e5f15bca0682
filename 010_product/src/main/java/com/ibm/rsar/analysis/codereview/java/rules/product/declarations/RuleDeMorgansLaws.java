/*
 * Flags if and for conditions built from negations, comparisons and &&/|| chains of them once they
 * hold enough ! operators. analyze reads NOT_TOLERANCE, then handles each if statement and each
 * for statement that has a condition. For each one it resets counter and calls
 * isDeMorganExpression, which walks the condition recursively and adds one to counter for every !
 * it passes. isInvertibleExpression and isInvertible decide which operands count as negations or
 * comparisons. A condition is reported only when the walk returns true and counter exceeds the
 * tolerance minus one.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ForStatement;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;

public class RuleDeMorgansLaws extends AbstractCodeReviewRule {
	private static final String NOT_TOLERANCE = "NOT_TOLERANCE"; //$NON-NLS-1$

	//number of NOT operators found in the expression being checked
	private int counter = 0;
	
	
	public RuleDeMorgansLaws(){
	}
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource){
		
		int notTolerance = 0;
		try {
			// Subtracting one turns the later test counter > notTolerance into counter >=
			// tolerance. With NOT_TOLERANCE 2, notTolerance is 1, so a condition needs at least
			// two ! operators. A value of 0 makes notTolerance -1, so a matching condition with no
			// ! at all is reported.
			notTolerance = (NumberFormat.getNumberInstance().parse(getParameter(NOT_TOLERANCE).getValue()).intValue()) -1;
		} catch (ParseException e) {
			// An unparsable value is logged and the whole unit is skipped with no results.
			Log.severe("", e); //$NON-NLS-1$
			return;
		}
		
		String historyId = history.getHistoryId();
		
		CompilationUnit resourceCompUnit = resource.getResourceCompUnit();
		
		//if statements
		List<ASTNode> list1 = resource.getTypedNodeList(resourceCompUnit, ASTNode.IF_STATEMENT);
		Iterator<ASTNode> it = list1.iterator();
		while(it.hasNext()){
			// counter is shared with isDeMorganExpression and must be reset before each condition;
			// otherwise counts from earlier statements would carry over.
			counter = 0;
			IfStatement ifStmt = (IfStatement) it.next();
			Expression ifExpression = ifStmt.getExpression();
			
			if(isDeMorganExpression(ifExpression) && counter > notTolerance){
				resource.generateResultsForASTNode(this, historyId, ifExpression);
			}
		}
		
		//for statements
		
		List<ASTNode> list2 = resource.getTypedNodeList(resourceCompUnit, ASTNode.FOR_STATEMENT);
		Iterator<ASTNode> it2 = list2.iterator();
		while(it2.hasNext()){
			counter = 0;
			ForStatement forStmt = (ForStatement) it2.next();
			Expression forExpression = forStmt.getExpression();
			
			// A for loop without a condition, as in for(;;), has a null expression and is skipped.
			if(forExpression==null)
				continue;
			
			if(isDeMorganExpression(forExpression) && counter > notTolerance){
				resource.generateResultsForASTNode(this, historyId, forExpression);
			}
		}
	}

	/**
	 * Returns true for a double negation, for a negated parenthesized comparison or qualifying
	 * chain, and for a && or || chain whose operands all qualify. Every ! met along the way adds
	 * one to counter, including on paths that end in false.
	 */
	private boolean isDeMorganExpression(Expression expression) {
		Expression currExpression = expression;
		Expression currentOperand;
		int currentOperandNodeType;
		int currentExpressionNodeType;
		boolean skipLeft = false;
		boolean skipRight = false;
		
		currentExpressionNodeType = currExpression.getNodeType();
	
		//if we have a parenthesis then we evaluate other things so remove the parenthesis and recheck
		if(currentExpressionNodeType == ASTNode.PARENTHESIZED_EXPRESSION){
			// Parentheses are stripped and the inner expression is judged in their place.
			return isDeMorganExpression(ASTHelper.removeParenthesis(expression));
		}else
			
		//a plain name has no operator to invert
		if(currentExpressionNodeType == ASTNode.SIMPLE_NAME){
			return false;
		}else
			
			
		//if we have a not expression check the operand.  
		if(currentExpressionNodeType == ASTNode.PREFIX_EXPRESSION){
			// Only ! counts here; a prefix such as -x or ++i makes the expression fail.
			if(PrefixExpression.Operator.NOT.equals(((PrefixExpression)currExpression).getOperator())){
				counter++; //we found a not
				
				currentOperand = ((PrefixExpression)currExpression).getOperand();
				currentOperandNodeType = currentOperand.getNodeType();
				
				//if we encounter a parenthesis then remove and recheck
				if(currentOperandNodeType == ASTNode.PARENTHESIZED_EXPRESSION){
					// For !(a > b), the inner a > b is not a chain, so isDeMorganExpression fails
					// on it. isInvertibleExpression accepts the comparison, so the result is true
					// with counter at 1.
					if(isDeMorganExpression(ASTHelper.removeParenthesis(currentOperand)) || isInvertibleExpression(ASTHelper.removeParenthesis(currentOperand)))
						return true;
					return false;
				}
				
				//if we find another prefix expression operand and it has a not in it we're okay
				if(currentOperandNodeType == ASTNode.PREFIX_EXPRESSION && PrefixExpression.Operator.NOT.equals(((PrefixExpression)currentOperand).getOperator()))
					return true;
				
			}
			return false;
		}else
			
				
		if(currentExpressionNodeType != ASTNode.METHOD_INVOCATION && currentExpressionNodeType == ASTNode.INFIX_EXPRESSION){
			InfixExpression.Operator currentExpressionOperator = ((InfixExpression)currExpression).getOperator();
			
			// Only && and || chains are walked. Any other operator, such as a bare comparison at
			// the top level, is not a candidate.
			if(!InfixExpression.Operator.CONDITIONAL_AND.equals(currentExpressionOperator) && !InfixExpression.Operator.CONDITIONAL_OR.equals(currentExpressionOperator)){
				return false;
			}

			Expression leftOperand = ((InfixExpression)currExpression).getLeftOperand();
			Expression rightOperand = ((InfixExpression)currExpression).getRightOperand();
			
			int leftOperandNodeType = leftOperand.getNodeType();
			
			if(leftOperandNodeType == ASTNode.PREFIX_EXPRESSION){
				if(!PrefixExpression.Operator.NOT.equals(((PrefixExpression)leftOperand).getOperator()))
					return false;
				// A negated operand is counted and marked, and its own operand is not examined
				// further. For !a && b the walk then recurses into b, which fails as a plain name,
				// so that condition is never reported.
				counter++;
				skipLeft = true;
			}else
			if(leftOperandNodeType == ASTNode.PARENTHESIZED_EXPRESSION){
				leftOperand = ASTHelper.removeParenthesis(leftOperand);
			}
			
			int rightOperandNodeType = rightOperand.getNodeType();
			
			if(rightOperandNodeType == ASTNode.PREFIX_EXPRESSION){
				if(!PrefixExpression.Operator.NOT.equals(((PrefixExpression)rightOperand).getOperator()))
					return false;
				counter++;
				skipRight = true;
			}else
			if(rightOperandNodeType == ASTNode.PARENTHESIZED_EXPRESSION){
				rightOperand = ASTHelper.removeParenthesis(rightOperand);
			}
			
			// Operands past the second, as in a && b && c, must each be invertible, and each !
			// among them adds to counter. For !a && !b && !c, counter ends at 3.
			Iterator<?> iter = ((InfixExpression)currExpression).extendedOperands().iterator();
			while(iter.hasNext()){
				Expression innerExpression = (Expression) iter.next();
				
				if(!isInvertibleExpression(innerExpression))
					return false;
				
				if(innerExpression.getNodeType() == ASTNode.PREFIX_EXPRESSION){
					if(PrefixExpression.Operator.NOT.equals(((PrefixExpression)innerExpression).getOperator()))
						counter++;
				}
			}

			// satisfies !a && !b construct
			if(skipLeft && skipRight)
				return true;
			else if(skipLeft)//satisfies !a && b
				return isDeMorganExpression(rightOperand);
			else if(!skipLeft && !skipRight){//satisfies (c>3) && (a>3)... here we have non demorgan's laws
				// With no negated side, as in (c > 3) && (a > 3), each stripped side must be a
				// qualifying chain or an invertible expression. Both comparisons pass, so the
				// result is true with counter 0.
				if(isDeMorganExpression(leftOperand) || isInvertibleExpression(leftOperand))
					if(isDeMorganExpression(rightOperand) || isInvertibleExpression(rightOperand))
						return true;
				return false;
			}
			else //only the right operand is a not
				return isDeMorganExpression(leftOperand);
			
		}
		
		//any other expression is not a candidate
		return false;
	}

	/*
	 * invertible comparison operators:
	 * ==
	 * <
	 * >
	 * <=
	 * >=
	 * !=
	 */
	private boolean isInvertibleExpression(Expression expression) {
		// A ! prefix or a comparison is invertible. Other prefixes, other infix operators
		// including && and ||, method calls and plain names are not. Parentheses defer to
		// isDeMorganExpression, and any other node type, such as a literal or an instanceof test,
		// falls through to true.
		int expressionNodeType = expression.getNodeType();
		
		if(expressionNodeType == ASTNode.PREFIX_EXPRESSION){
			if(!PrefixExpression.Operator.NOT.equals(((PrefixExpression)expression).getOperator()))
				return false;
		}else
		if(expressionNodeType == ASTNode.INFIX_EXPRESSION){
			if(!isInvertible(((InfixExpression)expression).getOperator()))
				return false;
		}else
		if(expressionNodeType == ASTNode.METHOD_INVOCATION)
			return false;
		else
		if(expressionNodeType == ASTNode.PARENTHESIZED_EXPRESSION){
			return isDeMorganExpression(ASTHelper.removeParenthesis(expression));
		}else
		if(expressionNodeType == ASTNode.SIMPLE_NAME)
			return false;
		
		return true;
	}
	
	/**
	 * True only for the six comparison operators listed above; arithmetic, bitwise and logical
	 * operators give false.
	 */
	private boolean isInvertible(InfixExpression.Operator operator){
    	if(	
    			!InfixExpression.Operator.EQUALS.equals(operator) &&
    			!InfixExpression.Operator.LESS.equals(operator) && 
    			!InfixExpression.Operator.GREATER.equals(operator) && 
    			!InfixExpression.Operator.LESS_EQUALS.equals(operator) && 
    			!InfixExpression.Operator.GREATER_EQUALS.equals(operator) && 
    			!InfixExpression.Operator.NOT_EQUALS.equals(operator)
    	)
    	{
    		return false;
    	}
    	return true;
    }
}
