/*
 * Reports assignments written inside the condition of a for statement. Each for statement is taken
 * from the resource's node list for the compilation unit. The assignment nodes found within its
 * condition are handed to the resource, which records them as results under the current history
 * id.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.loop;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ForStatement;

public class RuleAvoidAssignmentInForLoopCondition extends AbstractCodeReviewRule
{
    public RuleAvoidAssignmentInForLoopCondition()
    {
        super();
    }

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history, CodeReviewResource resource)
    {
        String historyId = history.getHistoryId();
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> lst = resource.getTypedNodeList(cu, ASTNode.FOR_STATEMENT);
        Iterator<ASTNode> it = lst.iterator();
        while (it.hasNext())
        {
            ForStatement fs = (ForStatement) it.next();
            // Only the condition is searched, so `for (i = 0; i < n; i += 2)` yields nothing. A
            // condition that is left out, as in `for (;;)`, comes back null and is skipped.
            Expression expr = fs.getExpression();
            if (expr != null)
            {
                List<ASTNode> alst = resource.getTypedNodeList(expr, ASTNode.ASSIGNMENT);
                resource.generateResultsForASTNodes(this, historyId, alst);
            }
        }
    }
}
