/*
 * Extends the shared domain model with a severity threshold and saves it, together with the
 * selected analysis elements, to a memento. saveState writes a severityThreshold child, plus one
 * analysisElement child per selection under a single analysisElements child. restoreState reads
 * that same layout back into the threshold field and the selectedElements map. Entries whose ID is
 * null or blank are skipped in both directions.
 */
package com.ibm.rsar.team.ui.advisor.model;

import com.ibm.rsar.team.core.model.RSARTeamDomainModel;
import com.ibm.rsaz.analysis.core.element.IAnalysisConfiguration;
import com.ibm.team.foundation.common.util.IMemento;

import java.util.Iterator;

public class RSARTeamAdvisorDomainModel extends RSARTeamDomainModel implements IAnalysisConfiguration {
	
  /**
   * Index of the chosen item in the editor's severity combo; it stays 0 when no saved value is
   * found.
   */
  public int severityThreshold = 0;

  public void restoreState(IMemento memento) {
    IMemento severity = memento.getChild("severityThreshold"); //$NON-NLS-1$
    if (severity != null) {
      severityThreshold = severity.getInteger("severityThresholdAttr"); //$NON-NLS-1$
    }

    IMemento analysisElements = memento.getChild("analysisElements"); //$NON-NLS-1$
    if (analysisElements != null) {
      IMemento[] analysisElement = analysisElements
          .getChildren("analysisElement"); //$NON-NLS-1$
      if (analysisElement != null) {
        for (int i = 0; i < analysisElement.length; i++) {
          IMemento elementMemento = analysisElement[i];
          String elementID = elementMemento.getString("ID"); //$NON-NLS-1$
          // Entries are added to whatever the map already holds, and a later entry with the same
          // ID replaces an earlier one.
          if (isNotNull(elementID)) {
            String elementValue = elementMemento.getString("VALUE"); //$NON-NLS-1$
            selectedElements.put(elementID, elementValue);
          }
        }
      }
    }
  }

  public boolean saveState(IMemento memento) {
    IMemento severity = memento.createChild("severityThreshold"); //$NON-NLS-1$
    severity.putInteger("severityThresholdAttr", severityThreshold); //$NON-NLS-1$
    
    // The analysisElements child is created lazily, so nothing is written for it when the map is
    // empty or every ID is blank.
    if (selectedElements != null && !selectedElements.isEmpty()) {
      IMemento rules = null;
      for (Iterator<String> e = selectedElements.keySet().iterator(); e.hasNext();) {
        String ruleID = e.next();
        if (isNotNull(ruleID)) {
          if (rules == null)
            rules = memento.createChild("analysisElements"); //$NON-NLS-1$
          IMemento child = rules.createChild("analysisElement"); //$NON-NLS-1$
          child.putString("ID", ruleID); //$NON-NLS-1$
          // An element whose value is null is written with an ID only.
          if (selectedElements.get(ruleID) != null) {
            child.putString("VALUE", (String)selectedElements.get(ruleID)); //$NON-NLS-1$
          }
        }
      }
      return true;
    }
    return true;
  }

  /**
   * Returns whether the specified <code>String</code> is not
   * <code>null</code> and has a non-empty <code>trim</code> value.
   * 
   * @param string
   *          The string to check.
   * @return <code>true</code> if the string is not <code>null</code> and not
   *         blank, otherwise, <code>false</code>.
   */
  private static boolean isNotNull(String string) {
    if (string != null && string.trim().length() > 0)
      return true;
    return false;
  }

}
