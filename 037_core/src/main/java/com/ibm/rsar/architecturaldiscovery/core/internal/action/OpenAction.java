/*
 * Diagram context action that opens the model element behind a selected diagram node by handing it
 * to JDT's open action. The JDT action is built once per instance from the workbench part's site
 * and also supplies this action's text, description and tooltip. run takes the first selected edit
 * part whose model is an ElementView, and enablement needs only a non-empty selection.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.action;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;

/**
 * Opens the element selected in the diagram using JDT's open action.
 */
public class OpenAction extends SelectionAction implements UpdateAction, Disposable {

    public final static String ID = "com.ibm.rsar.architecturaldiscovery.core.openAction"; //$NON-NLS-1$
    private org.eclipse.jdt.ui.actions.OpenAction openAction;

    public OpenAction(IWorkbenchPart part, int style) {
        super(part, style);
        initialize();
    }

    public OpenAction(IWorkbenchPart part) {
        super(part);
        initialize();
    }

    @Override
    public String getId() {
        return ID;

    }

    /**
     * Initializes this action.
     * 
     */
    private final void initialize() {
        // Both constructors call this after super(part...), which is what makes getWorkbenchPart()
        // usable here.
        IWorkbenchSite site = getWorkbenchPart().getSite();
        openAction = new org.eclipse.jdt.ui.actions.OpenAction(site);
    }

    @Override
    public String getText() {
        return openAction.getText();
    }

    @Override
    public String getDescription() {
        return openAction.getDescription();
    }

    @Override
    public String getToolTipText() {
        return openAction.getToolTipText();
    }

    @Override
    public void run() {
        // Stays null when no selected edit part holds an ElementView, and is passed to the JDT
        // action as-is in that case.
        ElementData selectedElement = null;
        List selectedObjects = getSelectedObjects();
        Iterator i = selectedObjects.iterator();
        while (i.hasNext()) {
            Object selectedObject = i.next();
            // Entries that are not edit parts are skipped; only the first edit part with an
            // ElementView model is used, and later ones are ignored.
            if (!(selectedObject instanceof EditPart)) {
                continue;
            }

            EditPart selectedPart = (EditPart) selectedObject;
            Object selectedModel = selectedPart.getModel();
            if (selectedModel instanceof ElementView) {
                ElementView selectedView = (ElementView) selectedModel;
                selectedElement = selectedView.getNamedElement();
                break;
            }

        }
        // call JDT's open action
        openAction.run(new Object[] { selectedElement });
    }

    @Override
    protected boolean calculateEnabled() {
        // Any non-empty selection enables the action, even one with no ElementView, so run can be
        // reached with selectedElement left null.
        return !getSelectedObjects().isEmpty();
    }
}
