/*
 * Reports a compilation unit that has no package declaration, attaching the single result to the
 * root of the unit's tree.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;

public class RuleAlwaysHavePackageDefinition extends AbstractAnalysisRule
{

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> list = resource.getTypedNodeList(cu, ASTNode.PACKAGE_DECLARATION);
        if (list.isEmpty())
        {
            // The root of a compilation unit's tree is the unit itself, so the result covers the
            // whole file rather than one declaration.
            resource.generateResultsForASTNode(this, historyId, cu.getRoot());
        }
    }

}
