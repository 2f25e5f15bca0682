/*
 * For each type declaration in the compilation unit, collects the type declarations found under it
 * and reports all of them whenever that list is non-empty. No other state is kept between types.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * AvoidMultipleClassOrInterface rule to check any file has multiple
 * declarations of classes/interfaces. 
 * 
 */
public class RuleAvoidMultipleClassOrInterface extends AbstractAnalysisRule {

    public void analyze(AnalysisHistory history) {
        
        String historyId = history.getHistoryId();                      
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        //Check if it has more than one type declaration
        for (Iterator<ASTNode> it = list.iterator(); it.hasNext();) {
            TypeDeclaration td = (TypeDeclaration) it.next();
            // The search is rooted at td itself, so each type contributes its own list, and a type
            // nested several levels deep can appear in more than one list.
            List<ASTNode> temp = resource.getTypedNodeList(td, ASTNode.TYPE_DECLARATION);
            // The threshold is one, so a single collected declaration is enough to produce
            // results.
            if(temp.size() >= 1)
                resource.generateResultsForASTNodes(this, historyId, temp);
        }
    }
}
