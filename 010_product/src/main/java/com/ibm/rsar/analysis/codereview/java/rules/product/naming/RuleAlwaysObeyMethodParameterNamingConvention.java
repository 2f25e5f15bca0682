/*
 * Checks every parameter name of each method declaration in the unit against the regular
 * expression in the rule's "pattern" parameter. Constructors are included because no filter is
 * applied. Each parameter whose name does not fully match is reported.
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
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;

/**
 * This class implements IBM Rational Software Analyzer rule that reviews method declarations in a code file and
 * validates if their parameters are in compliance with naming convention.
 * <p>
 * Uses XML <parameter> element as the RegEx pattern for speed checking.
 * </p>
 * 
 */
public class RuleAlwaysObeyMethodParameterNamingConvention extends AbstractAnalysisRule
{

    private static final String PATTERN = "pattern";

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> listOfMethods = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
        Iterator<ASTNode> itrOfMethods = listOfMethods.iterator();
        while (itrOfMethods.hasNext())
        {
            MethodDeclaration md = (MethodDeclaration) itrOfMethods.next();
            // Parameters are walked in declaration order, and a method with none adds no results.
            // Both bad names in `void f(int A_1, int B_2)` are reported separately.
            List<?> listOfParameters = md.parameters();
            Iterator<?> itrOfParameters = listOfParameters.iterator();
            while (itrOfParameters.hasNext())
            {
                SingleVariableDeclaration svd = (SingleVariableDeclaration) itrOfParameters.next();
                SimpleName svdName = svd.getName();
                // The pattern is compiled for each parameter. matches() demands the whole name, so
                // with `[a-z][a-zA-Z0-9]*` the name `count` passes and `Count` fails.
                Pattern p = Pattern.compile(getParameter(PATTERN).getValue());
                Matcher m = p.matcher(svdName.getIdentifier());
                if (!m.matches())
                {
                    // The result attaches to the parameter's name node, not to the method.
                    resource.generateResultsForASTNode(this, historyId, svdName);
                }
            }
        }
    }

}
