/*
 * Reports methods whose names contain an underscore or begin with an uppercase letter. The unit's
 * method declarations pass through ASTHelper.satisfy with MDFILTER. Each remaining name is then
 * tested by two fixed checks, with no configurable pattern, unlike the regex-driven naming rules
 * here.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * This class implements IBM Rational Software Analyzer rule that reviews method declarations in a code file and
 * validates if they are in compliance with naming convention.
 */
public class RuleAlwaysObeyMethodNamingConvention extends AbstractAnalysisRule
{

    /**
     * A constructor filter given false, passed to ASTHelper.satisfy with the method list before
     * the name checks run.
     */
    private static final IRuleFilter MDFILTER = new ConstructorRuleFilter(false);
    private static final String UNDERSCORE = "_";

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> listOfMethodDeclaration = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
        ASTHelper.satisfy(listOfMethodDeclaration, RuleAlwaysObeyMethodNamingConvention.MDFILTER);
       
        Iterator<ASTNode> itrOfMd = listOfMethodDeclaration.iterator();
        while (itrOfMd.hasNext())
        {
            MethodDeclaration md = (MethodDeclaration) itrOfMd.next();
            SimpleName mdSn =md.getName();
            // A Java identifier always has at least one character, so charAt(0) below exists.
            String methodName =mdSn.getIdentifier(); 
            // Alert methods containing underscores or starting with an uppercase letter
            if (methodName.contains(UNDERSCORE)|| Character.isUpperCase( methodName.charAt(0)) )
            {         
                // `do_work` and `DoWork` are reported and `doWork` is not. `getURL` also passes,
                // because only the first character is tested for case.
                resource.generateResultsForASTNode(this, historyId, mdSn);
            }
        }
    }

}
