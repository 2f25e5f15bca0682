/*
 * Flags getter-shaped methods whose names do not start with "get"; the shape is a body holding one
 * return of a simple name or field access. The unit's method declarations pass through
 * ASTHelper.satisfy with MDFILTER. A first loop then removes public static methods whose return
 * type text equals the declaring class name, and a second loop checks the remaining bodies. Both
 * loops walk the same list, so the removal pass must finish before the check runs.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.ReturnStatement;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.Statement;

public class RuleAddGetToGetterMethod extends AbstractAnalysisRule
{

    private static final String VOID = "void";
    private static final String BOOL= "boolean";
    private static final String GET= "get";
    private static final String TOSTRING = "toString";
    private static final String HASHCODE = "hashCode";

    /**
     * These filters go to ASTHelper.satisfy with the method list. Return types "void" and
     * "boolean" and the names toString and hashCode are given with false; a parameter count of
     * zero is given with true.
     */
    private static final IRuleFilter[] MDFILTER = new IRuleFilter[] 
            { new ReturnTypeRuleFilter(VOID, false), 
              new ReturnTypeRuleFilter(BOOL, false), 
              new MethodNameRuleFilter(TOSTRING, false),
              new MethodNameRuleFilter(HASHCODE, false), 
              new ParameterCountRuleFilter(0, true)};
    
    public RuleAddGetToGetterMethod()
    {
        super();
    }

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> methods = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
        ASTHelper.satisfy(methods, RuleAddGetToGetterMethod.MDFILTER);

        Iterator<ASTNode> itr = methods.iterator();
        while (itr.hasNext())
        {
            MethodDeclaration md = (MethodDeclaration) itr.next();
            int modifier = md.getModifiers();
           
            // Public static methods returning their own declaring type (factories) are skipped
            if (Modifier.isStatic(modifier) && Modifier.isPublic(modifier))
            {
                IMethodBinding methodBinding = md.resolveBinding();
                if (methodBinding != null)
                {
                    // This compares the source text of the return type with the simple name of the
                    // declaring class. `public static Widget create()` inside class Widget is
                    // dropped, while a method returning `Object` stays.
                    if (md.getReturnType2().toString().equals(methodBinding.getDeclaringClass().getName()))
                    {
                        // Iterator.remove lets the list shrink during this walk without a
                        // ConcurrentModificationException.
                        itr.remove();
                    }
                }
            }
        }
        
        // Now we process...
        itr = methods.iterator();
        while (itr.hasNext())
        {
            MethodDeclaration md = (MethodDeclaration) itr.next();
            SimpleName name = md.getName();
            Block body = md.getBody();
            // A method without a body, such as an abstract one, is never reported.
            if (body != null)
            {
                List<?> listOfStmt = body.statements();

                // A body of more than one statement is not treated as a getter, even when it ends
                // in a plain return.
                if (listOfStmt.size() == 1)
                {
                    Statement stmt = (Statement) listOfStmt.get(0);
                    if (stmt.getNodeType() == ASTNode.RETURN_STATEMENT)
                    {
                        ReturnStatement returnStatement = (ReturnStatement) stmt;
                        // Parentheses are stripped first, so `return (count);` counts as returning
                        // the simple name count.
                        Expression rtExp = ASTHelper.removeParenthesis(returnStatement.getExpression());
                        int rtExpNodeType = rtExp.getNodeType();
                        // `count` and `this.count` qualify. A qualified name like `a.count`, a
                        // method call or a literal does not. For example, `int size() { return
                        // count; }` is reported at "size".
                        if (rtExpNodeType == ASTNode.SIMPLE_NAME || rtExpNodeType == ASTNode.FIELD_ACCESS)
                        {
                            // The prefix test is case-sensitive and looks only at the start, so
                            // "Get" is flagged.
                            if (!name.getIdentifier().startsWith(GET))
                            {
                                resource.generateResultsForASTNode(this, historyId, name);
                            }
                        }
                    }
                }
            }

        }
    }
}
