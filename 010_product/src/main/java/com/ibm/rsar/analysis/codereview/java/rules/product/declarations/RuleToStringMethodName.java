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
 * Flag tostring methods. A method named "tostring" looks like it overrides
 * Object.toString, but it doesn't.
 */
public class RuleToStringMethodName extends AbstractAnalysisRule {

    /**
     * All three must pass: lowercase name tostring, java.lang.String return type, and no
     * parameters.
     */
    private final static IRuleFilter[] MDFILTER = { new MethodNameRuleFilter("tostring", true),
            new ReturnTypeRuleFilter("java.lang.String", true), new ParameterCountRuleFilter(0, true) };

    public void analyze(AnalysisHistory history) {
        String historyID = history.getHistoryId();

        CodeReviewResource resource =(CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource");

        @SuppressWarnings("unchecked")
        List<ASTNode> mdList = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.METHOD_DECLARATION);
        // filter to methods named tostring, returning string and taking no arguments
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
