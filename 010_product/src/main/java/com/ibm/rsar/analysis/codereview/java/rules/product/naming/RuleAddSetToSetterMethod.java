/*
 * Flags setter-shaped methods whose names do not start with "set". The shape is one plain
 * assignment of the parameter to a simple name or field access. The unit's method declarations
 * pass through ASTHelper.satisfy with MDFILTER. analyze narrows each method to a single top-level
 * `=` assignment with a simple-name or field-access target. checkRighHandSide then compares the
 * assigned value with the first parameter's name and reports the method name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ExpressionStatement;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;

public class RuleAddSetToSetterMethod extends AbstractAnalysisRule
{
    private static final String VOID = "void";
    private static final String SET = "set";

    /**
     * Both filters are given true: one for a "void" return type and one for a parameter count of
     * one.
     */
    private static final IRuleFilter[] MDFILTER = new IRuleFilter[]
    { new ReturnTypeRuleFilter(VOID, true), new ParameterCountRuleFilter(1, true) };

    public RuleAddSetToSetterMethod()
    {
        super();
    }

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> methodDecls = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
        ASTHelper.satisfy(methodDecls, RuleAddSetToSetterMethod.MDFILTER);
        Iterator<ASTNode> mdItr = methodDecls.iterator();

        // Only methods whose body contains a single expression statement
        // (and 1 statement only) are candidates.
        while (mdItr.hasNext())
        {
            MethodDeclaration md = (MethodDeclaration) mdItr.next();
            List<ASTNode> listOfStmt = resource.getTypedNodeList(md, ASTNode.EXPRESSION_STATEMENT);
            // The node list counts expression statements anywhere in the method, while the body
            // count looks only at top-level statements. So `this.x = v; log();` fails the first
            // test and `this.x = v; return;` fails the second.
            if ((listOfStmt.size() == 1) && (md.getBody().statements().size() == 1))
            {
                // We found the one and only potential candidate for assignement
                // Let's figure out the assignment (if any) and its node type.
                ExpressionStatement stmt = (ExpressionStatement) listOfStmt.get(0);
                Expression stmtExp = stmt.getExpression();
                if (stmtExp.getNodeType() == ASTNode.ASSIGNMENT)
                {
                    // The statement's parent is the body block and its grandparent must be the
                    // method. This means the assignment sits directly in the body: a lone `if (ok)
                    // { x = v; }` passes both counts but fails here.
                    if ((stmt.getParent().getParent().getNodeType() == ASTNode.METHOD_DECLARATION))
                    {
                        Assignment assignment = (Assignment)stmtExp;
                        // Compound forms such as `x += v` are skipped.
                        if (Assignment.Operator.ASSIGN.equals(assignment.getOperator()))
                        {
                            Expression lhs = ASTHelper.removeParenthesis(assignment.getLeftHandSide());
                            if (lhs != null)
                            {
                                int lhsNodeType = lhs.getNodeType();
                                // `x` and `this.x` qualify. `a.x` is a qualified name and `arr[0]`
                                // an array access, so neither is checked.
                                if (lhsNodeType == ASTNode.SIMPLE_NAME || lhsNodeType == ASTNode.FIELD_ACCESS)
                                {
                                    Expression rhs = ASTHelper.removeParenthesis(assignment.getRightHandSide());
                                    checkRighHandSide(rhs, md, resource, historyId);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The method is reported when the parenthesis-free value is a simple name equal to the first
     * parameter's name and the method name lacks "set". For example, `void value(int v) { this.x =
     * v; }` is reported at "value". `this.x = v + 1` and `this.x = other` are not reported, and a
     * null value is ignored.
     */
    private void checkRighHandSide(Expression rhs, MethodDeclaration md, CodeReviewResource resource, String historyId)
    {
        SimpleName name = md.getName();
        List<?> parameters = md.parameters();
        if ((rhs != null) && (rhs.getNodeType() == ASTNode.SIMPLE_NAME))
        {
            SimpleName paramName = ((SingleVariableDeclaration) parameters.get(0)).getName();
            if (((SimpleName) rhs).getIdentifier().equals(paramName.getIdentifier()))
            {
                if (!name.getIdentifier().startsWith(SET))
                {
                    resource.generateResultsForASTNode(this, historyId, name);
                }
            }
        }
    }

}
