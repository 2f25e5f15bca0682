/*
 * Checks the names of type declarations nested inside the unit's types against the rule's
 * "pattern" regular expression. A first node query, given the extra argument false, supplies the
 * outer types. Each of them is then queried again for type declarations beneath it, and every name
 * that does not fully match is reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * This class implements IBM Rational Software Analyzer rule that reviews inner class declarations in a code file and
 * validates if they are in compliance with naming convention.
 * <p>
 * Uses XML <parameter> element as the RegEx pattern for speed checking.
 * </p>
 * 
 */
public class RuleAlwaysObeyInnerClassNamingConvention extends AbstractAnalysisRule
{

    private static final String PATTERN = "pattern";

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        // The third argument, false, is what separates this query from the two-argument one below,
        // whose results are the ones matched.
        List<ASTNode> listOfTopLevelTypes = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION, false);

        Iterator<ASTNode> itrOfTdTld = listOfTopLevelTypes.iterator();
        while (itrOfTdTld.hasNext())
        {
            TypeDeclaration topLevelTypeDeclaration = (TypeDeclaration) itrOfTdTld.next();
            // Each declaration returned here is matched in full. With a pattern
            // `[A-Z][A-Za-z0-9]*`, the name `Node` passes and `node_impl` is reported at its name
            // node.
            List<ASTNode> listOfInnerClasses = resource.getTypedNodeList(topLevelTypeDeclaration, ASTNode.TYPE_DECLARATION);
            Iterator<ASTNode> itrOfTdInnerClass = listOfInnerClasses.iterator();
            while (itrOfTdInnerClass.hasNext())
            {
                TypeDeclaration td = (TypeDeclaration) itrOfTdInnerClass.next();
                SimpleName innerName = td.getName();
                Pattern p = Pattern.compile(getParameter(PATTERN).getValue());
                Matcher m = p.matcher(innerName.getIdentifier());
                if (!m.matches())
                {
                    resource.generateResultsForASTNode(this, historyId, innerName);
                }
            }
        }
    }

}
