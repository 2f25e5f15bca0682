package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsar.analysis.codereview.pl1.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

import java.util.List;

import lpg.runtime.IAst;

/**
 * Abstract class for Pl1 analysis rules.
 * 
 * @see {@link AbstractAnalysisRule} for more details
 */
public abstract class AbstractPl1AnalysisRule extends AbstractAnalysisRule {
    
    /**
     * The copyright string for this Plug-in.
     */
    public final static String copyright = "Licensed Materials - Property of Examplesoft 5724-T07" + //$NON-NLS-1$
            "(C) Copyright Examplesoft 2011,2012 All " + //$NON-NLS-1$
            "Rights Reserved. US Government Users Restricted Rights" + //$NON-NLS-1$
            " - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
            "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
    /**
     * Holds the empty string until analyze runs, so getFileName never returns null before then.
     * After that it holds whatever the provider stored under the first NameCollector key, which
     * may be null.
     */
    private String fileName = ""; //$NON-NLS-1$
    
    /**
     * Stays null until analyze runs, so getResource called earlier returns null.
     */
    private CodeReviewResource resource = null;
    
    /**
     * Returns the fileName currently being analyzed.
     * 
     * @return the fileName currently being analyzed
     */
    protected String getFileName() {
        return fileName;
    }

    /**
     * Returns the resource currently being analyzed.
     * 
     * @return the resource currently being analyzed
     */
    protected CodeReviewResource getResource() {
        return resource;
    }

    @Override
    public void analyze(AnalysisHistory history) {
        
        // Both properties are looked up by the history id. The resource must be set first because
        // the compilation unit is read from it a few lines later. A missing property leaves it
        // null, and that call then throws.
        this.resource = (CodeReviewResource) getProvider().getProperty(history.getHistoryId(),
                "codereview.pl1.resource"); //$NON-NLS-1$
        this.fileName = (String) getProvider().getProperty(history.getHistoryId(),
                NameCollector.KEYS[0]);
        
        // get the root node of AST
        ASTNode pl1AstNode = (ASTNode) this.resource.getCompilationUnit();
        
        // The same history id is passed to generateResultsForASTNodes, which ties the reported
        // nodes to this analysis run.
        String historyId = history.getHistoryId();
        // call AST specific analyze method
        List<IAst> ruleViolationNodes = performRule(pl1AstNode);
        // Every node returned by performRule is reported against this rule. An empty list reports
        // nothing.
        this.resource.generateResultsForASTNodes(this, historyId, ruleViolationNodes);
    }
    
    /**
     * Abstract method to be implemented by the subclass. This has to be
     * implemented on the basis of individual rule implementation
     * 
     * @param pl1AstNode
     *            the root node of the AST
     * @return list of {@link IAst} whose source needs to be reported on as
     *         showing the error
     */
    public abstract List<IAst> performRule(ASTNode pl1AstNode);
}
