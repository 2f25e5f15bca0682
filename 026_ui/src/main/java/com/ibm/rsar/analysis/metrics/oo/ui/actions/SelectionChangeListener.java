/*
 * Refreshes the enabled state of a caller-supplied set of actions whenever the viewer selection
 * changes to one with a first element.
 */
package com.ibm.rsar.analysis.metrics.oo.ui.actions;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class SelectionChangeListener implements ISelectionChangedListener {
    /**
     * The constructor replaces this default set with the caller's set, which may be null.
     * selectionChanged checks for null and empty.
     */
    private Set<Action> actions = new HashSet<Action>(6);

    /**
     * Constructor
     */
    public SelectionChangeListener(Set<Action> actions) {
        this.actions = actions;
    }

    /**
     * This is called when the selection is changed
     */
    public void selectionChanged(SelectionChangedEvent event) {
        if (actions == null || actions.size() <= 0)
            return;
        
        IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        Object obj = selection.getFirstElement();
        if (obj != null) {
            // update all actions
            for (Action action : actions) {
                // Each action recomputes its state through isEnabled and setEnabled stores it.
                // Actions that derive enablement from the selection, such as
                // MetricsResultSelectionAction, are updated this way.
                action.setEnabled(action.isEnabled());
            }
        }
    }
}
