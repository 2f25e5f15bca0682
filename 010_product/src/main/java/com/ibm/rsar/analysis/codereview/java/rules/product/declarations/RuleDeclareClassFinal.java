package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalOrRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Flag non-final classes that have private constructors and no public or
 * protected constructors.
 */
public class RuleDeclareClassFinal extends AbstractAnalysisRule {

    /**
     * Constructors carrying modifier code 16; applied only after no public or protected
     * constructor was found, so a match here means the class has only constructors of this kind.
     */
    private final static IRuleFilter[] MDFILTER = { new ConstructorRuleFilter(true),
            new ModifierRuleFilter(16, true) };
    /**
     * Type declarations that do not carry modifier code 12; the false flag inverts the filter.
     */
    private final static IRuleFilter FDFILTER = new ModifierRuleFilter(
            12, false);
    private final static IRuleFilter PUBLIC_FILTER = new ModifierRuleFilter(14, true);
    private final static IRuleFilter PROTECTED_FILTER = new ModifierRuleFilter(
            15, true);
    /**
     * Both filters must pass: the node is a constructor and it is public or protected.
     */
    private final static IRuleFilter[] CONS_MODIFIER_FILTER = {
            new LogicalOrRuleFilter(PUBLIC_FILTER, PROTECTED_FILTER), new ConstructorRuleFilter(true) };

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
                "codereview.java.resource");

        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.TYPE_DECLARATION);
        // filter to non-final classes
        ASTHelper.satisfy(list, FDFILTER);
        // for each type declaration
        Iterator<ASTNode> it = list.iterator();
        while (it.hasNext()) {
            TypeDeclaration td = (TypeDeclaration)it.next();
            // get the methods declared directly in the type
            List<ASTNode> list2 = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION,
                    false);
            // Copy taken before filtering, since satisfy narrows list2 in place and the
            // private-constructor check needs the unfiltered methods.
            List<ASTNode> tempList = new java.util.ArrayList<ASTNode>(list2);

            // filter to only constructors that are public or protected
            ASTHelper.satisfy(list2, CONS_MODIFIER_FILTER);

            // A class with any public or protected constructor is never flagged, whatever else it
            // declares.
            if (list2.isEmpty()) {
                // keep only the private constructors in the temp list
                ASTHelper.satisfy(tempList, MDFILTER);

                // A class with no constructors at all leaves tempList empty and is not flagged.
                if (!tempList.isEmpty()) {
                    // no public or protected constructor, at least one private one
                    resource.generateResultsForASTNode(this, historyId, td.getName());
                }
            }
        }
    }
}
