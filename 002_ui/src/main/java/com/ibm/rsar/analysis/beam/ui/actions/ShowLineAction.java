/*
 * Extends the generic view-result action so that a selected BEAM path element jumps to its source
 * line through PathUtil. Any other selection falls back to the inherited enablement and run
 * behaviour.
 */
package com.ibm.rsar.analysis.beam.ui.actions;

import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.ui.util.PathUtil;
import com.ibm.rsaz.analysis.core.ui.actions.ViewResultAction;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class ShowLineAction extends ViewResultAction {

    /**
     * @param view the viewer holding the selection
     */
    public ShowLineAction(Viewer view) {
        super(view);
    }

    @Override
    public boolean isEnabled() {
        boolean bRetVal = false;

        // Reads the viewer's current selection each time; the cast expects the viewer to give
        // structured selections.
        IStructuredSelection selection = (IStructuredSelection) this.getViewer().getSelection();
        Object obj = selection.getFirstElement();
        if (obj instanceof MarkerPathElement) {
            bRetVal = true;
        }
        else {
            bRetVal = super.isEnabled();
        }

        return bRetVal;
    }

    private void showLine() {
        ISelection selection = this.getViewer().getSelection();
        // Called only from run after the instanceof check, so this cast holds.
        MarkerPathElement pe = (MarkerPathElement) ((IStructuredSelection) selection).getFirstElement();
        
        PathUtil.showLine(pe);
    }

    @Override
    public void run() {
        IStructuredSelection selection = (IStructuredSelection) this.getViewer().getSelection();
        Object obj = selection.getFirstElement();
        if (obj instanceof MarkerPathElement) {
            showLine();
        }
        else {
            // Selections that are not path elements, such as whole results, are handled by the
            // inherited action.
            super.run();
        }
    }

}
