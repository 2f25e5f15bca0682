/*
 * Reports non-final field declarations whose name is written entirely in upper case, a form that
 * reads like a constant. Every field declaration in the compilation unit passes through one
 * modifier filter, and then the first declared name decides the result for the whole declaration.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleUseFinalUpperCaseField extends AbstractAnalysisRule {

    private static IRuleFilter fdfilter = new ModifierRuleFilter(12, false);

    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
                "codereview.java.resource");
        @SuppressWarnings("unchecked")
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.FIELD_DECLARATION);
        // filter to non-final fields
        ASTHelper.satisfy(list, fdfilter);

        Iterator<ASTNode> it = list.iterator();
        while (it.hasNext()) {
            FieldDeclaration fd = (FieldDeclaration)it.next();
            // Only the first fragment is inspected: int MAX, count; is reported, while int count,
            // MAX; is not.
            String fieldName = 
                    ((VariableDeclarationFragment)fd.fragments().get(0)).getName().getIdentifier();
            // Names with no letters to change also match, so _1 equals its upper-case form and is
            // reported.
            if (fieldName.toUpperCase().equals(fieldName)) {
                resource.generateResultsForASTNode(this, historyId, fd);
            }
        }
    }
}
