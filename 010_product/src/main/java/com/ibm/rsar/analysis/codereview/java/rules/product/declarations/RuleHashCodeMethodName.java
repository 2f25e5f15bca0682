package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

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
import org.eclipse.jdt.core.dom.MethodDeclaration;

/**
 * Flag hashcode methods. At first glance, it looks like method "hashcode" is
 * meant to be the hashcode method that overrides Object.hashCode, but it isn't.
 */
public class RuleHashCodeMethodName extends AbstractAnalysisRule {

    /**
     * All three filters must pass: exact lowercase name hashcode, int return type, and no
     * parameters.
     */
    private final static IRuleFilter[] MDFILTER = { new MethodNameRuleFilter("hashcode", true),
            new ReturnTypeRuleFilter("int", true), new ParameterCountRuleFilter(0, true) };

    public void analyze(AnalysisHistory history) {
        String historyID = history.getHistoryId();

        CodeReviewResource resource =(CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource");

        @SuppressWarnings("unchecked")
        List<ASTNode> mdList = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.METHOD_DECLARATION);
        // filter to methods named hashcode and return int and take no arguments
        ASTHelper.satisfy(mdList, MDFILTER);
        Iterator<ASTNode> it = mdList.iterator();
        // for all methods that meet the criteria
        while (it.hasNext()) {
            MethodDeclaration md = (MethodDeclaration)it.next();
            // if the method declaration has a body with statements
            if (md.getBody() != null && md.getBody().statements().size() != 0) {
                resource.generateResultsForASTNode(this, historyID, md.getName());
            }
        }
    }
}
