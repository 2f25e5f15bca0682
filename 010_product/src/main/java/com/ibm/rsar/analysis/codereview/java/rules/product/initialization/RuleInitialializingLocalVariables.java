/*
 * Reports local variable declarations inside methods that have no initializer. Methods are
 * narrowed by MIFILTERS. Every variable declaration fragment found under each remaining method is
 * examined. Method parameters and catch parameters are SingleVariableDeclaration nodes rather than
 * fragments, so they are never reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.initialization;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * javasourcecheckers.Initialization.Initializing-Local-Variables
 */
public class RuleInitialializingLocalVariables extends AbstractCodeReviewRule 
{

    private static final IRuleFilter[] MIFILTERS = new IRuleFilter[] {new ModifierRuleFilter(11,
            false)};

    public void analyze(AnalysisHistory history, CodeReviewResource resource)
    {
    	final String historyId = history.getHistoryId();
        final CompilationUnit cu = resource.getResourceCompUnit();
        final List<ASTNode> list_method = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
        ASTHelper.satisfy(list_method, MIFILTERS);
        for (final Iterator<ASTNode> it_method = list_method.iterator();it_method.hasNext();)
        {
            final MethodDeclaration md = (MethodDeclaration)it_method.next();
            // This covers fragments in local declaration statements and in for-loop initializers.
            // In int a, b = 0; the fragments a and b are separate entries.
            final List<ASTNode> list_variable = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_FRAGMENT);
            for (final Iterator<ASTNode> it_variable1 = list_variable.iterator(); it_variable1.hasNext();)
            {
                final VariableDeclarationFragment vdf = (VariableDeclarationFragment)it_variable1.next();
                if (vdf.getInitializer() == null)
                {
                    // The result is attached to the fragment itself, so in int a, b = 0; only a is
                    // flagged.
                    resource.generateResultsForASTNode(this, historyId, vdf);
                }
            }
        }
    }

}
