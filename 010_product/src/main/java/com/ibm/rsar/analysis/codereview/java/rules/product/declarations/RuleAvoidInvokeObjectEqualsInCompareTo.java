/*
 * Reports compareTo methods in types that implement java.lang.Comparable when the same type
 * declares no equals method with one parameter and a boolean return. Each type that TDFILTER keeps
 * has its methods split into two lists, one narrowed by MDFILTER and the other by MDFILTER2. The
 * compareTo list is reported only when the equals list ends up empty.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * 
 * RuleAvoidInvokeObjectEqualsInCompareTo
 * For a class that implements the Comparable interface, reports the compareTo
 * methods when the class does not declare its own equals method.
 *
 */

public class RuleAvoidInvokeObjectEqualsInCompareTo extends AbstractAnalysisRule {

    private static final String COMPARABLE = "java.lang.Comparable"; //$NON-NLS-1$
    private static final String COMPARETO = "compareTo"; //$NON-NLS-1$
    private static final String BOOLEAN = "boolean"; //$NON-NLS-1$
    private static final String EQUALS = "equals"; //$NON-NLS-1$


    /**
     * Matches on the method name only, so every compareTo overload in the type is kept, whatever
     * its parameters.
     */
    private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(COMPARETO, true);
    /**
     * All three conditions (name equals, one parameter, boolean return) must hold, so something
     * like "boolean equals(Foo a, Foo b)" does not count as an equals method.
     */
    private static final IRuleFilter[] MDFILTER2 = new IRuleFilter[]{
                                      new MethodNameRuleFilter(EQUALS, true),
                                      new ParameterCountRuleFilter(1, true),
                                      new ReturnTypeRuleFilter(BOOLEAN, true)
    };
    
    /**
     * Restricts the rule to type declarations that TDFILTER keeps for the Comparable interface
     * name.
     */
    private static final IRuleFilter TDFILTER = new ImplementedInterfaceRuleFilter(COMPARABLE, true);
    
    public void analyze(AnalysisHistory history) {
        String historyID = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource");
        List<ASTNode> listOfTd = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        // satisfy narrows listOfTd in place, so the loop sees only the types that passed TDFILTER.
        ASTHelper.satisfy(listOfTd, TDFILTER);
        for (Iterator<ASTNode> it = listOfTd.iterator(); it.hasNext();)
        {
            TypeDeclaration td = (TypeDeclaration) it.next();
            List<ASTNode> listOfCompareTo = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
            // The copy is taken before either filter runs, because satisfy narrows its list in
            // place. Without it, the equals search would see only compareTo methods.
            List<ASTNode> listOfEquals = new ArrayList<ASTNode>(listOfCompareTo);
            ASTHelper.satisfy(listOfCompareTo, MDFILTER);
            ASTHelper.satisfy(listOfEquals, MDFILTER2);
            // For example, a type with "int compareTo(Foo o)" and no equals is reported. Adding
            // "boolean equals(Object o)" makes listOfEquals non-empty and suppresses the result. A
            // type with no compareTo method is never reported.
            if(listOfCompareTo.size() > 0 && listOfEquals.size() == 0)
                resource.generateResultsForASTNodes(this, historyID, listOfCompareTo);
        }
    }
}
