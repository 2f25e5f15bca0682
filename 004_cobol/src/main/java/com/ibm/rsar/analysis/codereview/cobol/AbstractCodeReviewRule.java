/*
 * Connects the framework's one-argument analyze call to concrete rules. It looks up the review
 * resource stored on the provider for this history and passes it to the two-argument form, which
 * each subclass implements.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

public abstract class AbstractCodeReviewRule extends AbstractAnalysisRule {


  public static final String copyright =
    "Licensed Materials - Property of Acme " 
     + "5724-T07(C) Copyright Acme Corp. 2011, 2012 " 
     + "All Rights Reserved. " 
     + "US Government Users Restricted Rights - Use, duplication or disclosure " 
     + "restricted by GSA ADP Schedule Contract with Acme Corp.";

  public abstract void analyze(AnalysisHistory history, CodeReviewResource resource);

  
  //$codepro.audit.disable overridableMethodCall 
  public void analyze(AnalysisHistory history){
  	// The cast needs the stored value to be a CodeReviewResource or null; any other type throws
  	// ClassCastException.
  	CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY);
    analyze(history, resource);
  }

  

}
