package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * Flag main methods that are not the last method declared in the compilation
 * unit.
 */

public class RuleDeclareMainMethodLast extends AbstractAnalysisRule {

    private final static String MAIN = "main";
    
    /**
     * Relies on the listed declarations coming in source order, so the last one in the list is the
     * last one declared.
     */
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
                "codereview.java.resource");

        @SuppressWarnings("unchecked")
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.METHOD_DECLARATION);
        Iterator<ASTNode> it = list.iterator();
        // for all method declarations
        while (it.hasNext()) {
            MethodDeclaration md = (MethodDeclaration)it.next();
            SimpleName mdName = md.getName();
            // if method is main and it is not the last method
            if (MAIN.equals(mdName.getIdentifier()) && it.hasNext()) {
                resource.generateResultsForASTNode(this, historyId, mdName);
            }// if
        }// while
    }
}
