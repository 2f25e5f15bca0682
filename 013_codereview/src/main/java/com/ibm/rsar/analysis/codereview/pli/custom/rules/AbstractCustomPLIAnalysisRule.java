/*
 * Base for custom PL/I rules. analyze fetches the review resource stored for the current history,
 * gives its compilation unit to the subclass's performRule and turns the returned nodes into
 * results.
 */
package com.ibm.rsar.analysis.codereview.pli.custom.rules;

import com.ibm.etools.pli.application.model.pli.PLINode;
import com.ibm.rsar.analysis.codereview.pl1.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.List;

/**
 * Base class providing common functionality for custom rules.
 * The performRule method must be implemented to provide the rule-specific behavior. 
 *
 */
public abstract class AbstractCustomPLIAnalysisRule extends AbstractAnalysisRule {

  /**
   * Replaced on each analyze call, so getResource gives the resource of the latest run, or null
   * before the first.
   */
  private CodeReviewResource resource=null;

  protected CodeReviewResource getResource(){
    return resource;
  }

  @Override
  public void analyze(AnalysisHistory history) {   
    
    // Precondition: the provider must hold a CodeReviewResource under this key for the history, or
    // the next line fails with NullPointerException.
    resource=(CodeReviewResource) getProvider().getProperty(history.getHistoryId(),"codereview.pl1.resource");
    Object unit=resource.getCompilationUnit();
    // A unit that is not a PLINode produces no results, and performRule is not called.
    if (unit instanceof PLINode) {
      PLINode pliParseNode = (PLINode)unit; 
      String historyState=history.getHistoryId();
      List<PLINode> results = this.performRule(pliParseNode);
      resource.generateResultsForPLINodes(this, historyState, results); 
    }
  }
  /**
   * Returns the nodes that violate the rule; each becomes one result under this rule and history.
   */
  public abstract List<PLINode> performRule(PLINode node);

}
