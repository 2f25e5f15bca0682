/*
 * Reports every protected field declared in a final class of the compilation unit. One modifier
 * filter narrows the type declarations, and a second narrows each remaining type's own fields. One
 * result is produced per remaining field declaration, so protected int a, b; yields a single
 * result.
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
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Flag protected fields declared in final classes.
 */
public class RuleNeverHaveProtectedFieldInFinalClass extends AbstractAnalysisRule {

    private final static IRuleFilter TDFILTER = new ModifierRuleFilter(12, true);

    private final static IRuleFilter FFILTER = new ModifierRuleFilter(15, true);

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
                "codereview.java.resource");
        List<ASTNode> listOfTypeDeclarations =
                resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        // get the final type declarations
        ASTHelper.satisfy(listOfTypeDeclarations, TDFILTER);

        // get fields declared in the final classes
        Iterator<ASTNode> it = listOfTypeDeclarations.iterator();
        while (it.hasNext()) {
            TypeDeclaration td = (TypeDeclaration)it.next();

            // Passing false keeps only fields declared in td itself, as the same call is used
            // elsewhere for methods declared directly in a type; fields of a nested class are
            // checked only when that nested type passes the filter itself.
            List<ASTNode> listOfFields =
                    resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION, false);
            ASTHelper.satisfy(listOfFields, FFILTER);

            if (!listOfFields.isEmpty()) {
                // found a field in a final class that is protected
                Iterator<ASTNode> it1 = listOfFields.iterator();
                while (it1.hasNext()) {
                    FieldDeclaration fd = (FieldDeclaration)it1.next();
                    // The whole FieldDeclaration is the reported node, covering its modifiers,
                    // type and every fragment.
                    resource.generateResultsForASTNode(this, historyId, fd);
                }
            }
        }
    }
}
