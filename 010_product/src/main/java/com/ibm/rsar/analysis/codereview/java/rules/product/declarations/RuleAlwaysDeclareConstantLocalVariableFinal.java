/*
 * Reports local variables of primitive type that are never modified after their declaration, so
 * they can be made final. analyze first gathers every assignment and every ++ or -- prefix and
 * postfix expression in the compilation unit. For each method, it then walks the variable
 * declaration statements that pass VARFILTER. For each fragment of a primitive-typed statement, it
 * searches those three lists for a plain name with the same identifier, and a fragment with no
 * match is reported at its name. Matching uses the identifier text alone over the whole unit, so a
 * same-named variable written anywhere in the file, including in another method, also counts as a
 * modification.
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
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.PostfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * If the value of a local variable of primitive type doesn't change after
 * it was assigned once, it should be declared final.
 */
public class RuleAlwaysDeclareConstantLocalVariableFinal extends
        AbstractAnalysisRule {

    /**
     * Applied to each method's declaration statements before the primitive-type test; statements
     * it rejects are never examined.
     */
    private static final IRuleFilter VARFILTER =
            new ModifierRuleFilter(12, false);

    /**
     * INCREMENT and DECREMENT render as the tokens ++ and --, the same tokens the postfix
     * operators use, so one array serves both the prefix and the postfix lists.
     */
    private static final String[] PRE_POST_FIX_OPERATORS =
            new String[] {
                PrefixExpression.Operator.INCREMENT.toString(),
                PrefixExpression.Operator.DECREMENT.toString() };

    /**
     * Used to narrow the prefix and postfix lists to increment and decrement expressions, the only
     * unary forms here that change their operand.
     */
    private static final IRuleFilter[] PRE_POST_FIX_OPERATOR_FILTER =
            new IRuleFilter[] { new OperatorRuleFilter(PRE_POST_FIX_OPERATORS,
                    true) };

    /**
     * {@inheritDoc}
     */
    @Override
    public void analyze(AnalysisHistory history) {

        String historyId = history.getHistoryId();
        final CodeReviewResource resource = (CodeReviewResource) getProvider().
                getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

        // The lists built below are computed once per unit and rescanned for every fragment,
        // rather than being collected per method.
        CompilationUnit cu = resource.getResourceCompUnit();
        // fetch all required ast nodes in this resource in advance
        List<ASTNode> listOfAssignments = resource.getTypedNodeList(cu,
                ASTNode.ASSIGNMENT);
        List<ASTNode> listOfPrefixExpressions = resource
                .getTypedNodeList(cu, ASTNode.PREFIX_EXPRESSION);
        ASTHelper.satisfy(listOfPrefixExpressions, PRE_POST_FIX_OPERATOR_FILTER);
        List<ASTNode> listOfPostfixExpressions = resource
                .getTypedNodeList(cu, ASTNode.POSTFIX_EXPRESSION);
        ASTHelper.satisfy(listOfPostfixExpressions, PRE_POST_FIX_OPERATOR_FILTER);

        // List of Method declarations
        List<ASTNode> listOfMethods = resource.getTypedNodeList(cu,
                ASTNode.METHOD_DECLARATION);
        // iterate over all MethodDeclaration nodes
        Iterator<ASTNode> methodIterator = listOfMethods.iterator();
        while (methodIterator.hasNext()) {

            MethodDeclaration md = (MethodDeclaration) methodIterator.next();
            // fetches the list of variable declarations for each method
            List<ASTNode> listOfVar = resource.getTypedNodeList(md,
                    ASTNode.VARIABLE_DECLARATION_STATEMENT);
            // remove all non-filtered nodes
            ASTHelper.satisfy(listOfVar, VARFILTER);
            Iterator<ASTNode> varIterator = listOfVar.iterator();

            // iterate over all VariableDeclarationStatements
            while (varIterator.hasNext()) {
                VariableDeclarationStatement vds =
                        (VariableDeclarationStatement) varIterator.next();
                // get type of variable declaration
                if (vds.getType().isPrimitiveType()) {
                    // Only statements with a primitive type reach here; declarations such as
                    // String s or int[] a are skipped because their types are not primitive type
                    // nodes.
                    List<?> listOfVDF = vds.fragments();
                    // iterate over all VariableDeclarationFragments
                    Iterator<?> fragmentIterator = listOfVDF.iterator();
                    while (fragmentIterator.hasNext()) {
                        // Reset for each fragment: in int a = 1, b = 2; followed by b++, only a is
                        // reported.
                        boolean modificationFound = false;
                        VariableDeclarationFragment vdf =
                                (VariableDeclarationFragment) fragmentIterator.
                                next();
                        SimpleName vdfName = vdf.getName();
                        String vdfIdentifier = vdfName.getIdentifier();
                        Iterator<ASTNode> assignmentIterator =
                                listOfAssignments.iterator();
                        // iterate over all Assignment to variable declarations
                        while (assignmentIterator.hasNext()) {
                            Assignment a = (Assignment) assignmentIterator.
                                    next();
                            // Parentheses are stripped so that (x) = 5 still counts as a write to
                            // x; compound forms such as x += 1 are Assignment nodes too and count
                            // the same way.
                            Expression leftSide = ASTHelper.removeParenthesis(
                                    a.getLeftHandSide());
                            // Only a bare name on the left matches; a field access like this.x or
                            // an array element a[i] never does.
                            if (leftSide != null && leftSide.getNodeType() ==
                                    ASTNode.SIMPLE_NAME && (
                                    ((SimpleName) leftSide).getIdentifier()).
                                    equals(vdfIdentifier)) {
                                modificationFound = true;
                                // Leaves the loop on the first hit; the prefix and postfix scans
                                // below still run even though the result is already decided.
                                break;
                            }
                        }
                        // iterate over all prefix expressions
                        Iterator<ASTNode> prefixIterator =
                                listOfPrefixExpressions.iterator();
                        while (prefixIterator.hasNext()) {
                            PrefixExpression pe = (PrefixExpression)
                                prefixIterator.next();
                            Expression rightSide = ASTHelper.removeParenthesis(pe.
                                getOperand());
                            if (rightSide != null && rightSide.getNodeType() ==
                                ASTNode.SIMPLE_NAME && (
                                ((SimpleName) rightSide).getIdentifier()).equals(
                                vdfIdentifier)) {
                                modificationFound = true;
                                break;
                            }
                        }
                        // iterate over all postfix expressions
                        Iterator<ASTNode> postfixIterator =
                                listOfPostfixExpressions.iterator();
                        while (postfixIterator.hasNext()) {
                            PostfixExpression pe = (PostfixExpression)
                                postfixIterator.next();
                            Expression leftSide = ASTHelper.removeParenthesis(pe.
                                    getOperand());
                            if (leftSide != null && leftSide.getNodeType() ==
                                    ASTNode.SIMPLE_NAME && (
                                    ((SimpleName) leftSide).getIdentifier()).
                                    equals(vdfIdentifier)) {
                                modificationFound = true;
                                break;
                            }
                        }

                        // The fragment's name node, not the whole statement, is reported, so each
                        // unmodified variable in a multi-variable declaration gets its own result.
                        if (!modificationFound) {
                            resource.generateResultsForASTNode(this, historyId,
                                vdfName);
                        }
                    }
                }
            }
        }

    }
}
