package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;

/**
 * Flag overriding a non-abstract method with an abstract method.
 */
public class RuleNeverOverrideNonAbstractMethodWithAbstract extends AbstractCodeReviewRule {

    /**
     * Keeps only method declarations carrying modifier code 11.
     */
    private final static IRuleFilter[] MIFILTERS = { new ModifierRuleFilter(11,
            true) };

    public void analyze(AnalysisHistory history, CodeReviewResource resource) {
        String historyId = history.getHistoryId();

        @SuppressWarnings("unchecked")
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.METHOD_DECLARATION);
        // filter to abstract methods
        ASTHelper.satisfy(list, MIFILTERS);

        Iterator<ASTNode> it = list.iterator();
        // for each abstract method
        while (it.hasNext()) {
            MethodDeclaration md = (MethodDeclaration)it.next();
            // get the parent method that the abstract method overrides
            IMethodBinding overriddenBinding = ASTHelper.getFirstParentOverriden(md);
            // if the parent method exists and the overridden method is not marked as abstract
            if (overriddenBinding != null
                    && (overriddenBinding.getModifiers() & Modifier.ABSTRACT) != Modifier.ABSTRACT) {
                resource.generateResultsForASTNode(this, historyId, md.getName());
            }
        }
    }
}
