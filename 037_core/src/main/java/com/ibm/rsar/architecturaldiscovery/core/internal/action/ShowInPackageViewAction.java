/*
 * Diagram context action that reveals the workspace resource of a selected type node in the
 * Project Explorer. The private ShowInNavigatorViewAction is built once from the workbench part's
 * site and lends its label, description and tooltip to this action. run takes the first selected
 * edit part whose model is an ElementView and, only when that element is a TypeData, passes its
 * resource to the helper, which opens the Project Explorer and selects it.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.action;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.views.IViewDescriptor;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;

/**
 * Shows the type selected in the diagram in the navigator view.
 */
public class ShowInPackageViewAction extends SelectionAction implements UpdateAction, Disposable {

    public final static String ID = "com.ibm.rsar.architecturaldiscovery.core.internal.action.showInPackageViewAction"; //$NON-NLS-1$
    private ShowInNavigatorViewAction showInNavigatorAction;

    public ShowInPackageViewAction(IWorkbenchPart part, int style) {
        super(part, style);
        initialize();
    }

    public ShowInPackageViewAction(IWorkbenchPart part) {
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
        IWorkbenchSite site = getWorkbenchPart().getSite();
        // Needs getWorkbenchPart(), so both constructors run it after the super constructor.
        showInNavigatorAction = new ShowInNavigatorViewAction(site);
    }

    @Override
    public String getText() {
        return showInNavigatorAction.getText();
    }

    @Override
    public String getDescription() {
        return showInNavigatorAction.getDescription();
    }

    @Override
    public String getToolTipText() {
        return showInNavigatorAction.getToolTipText();
    }

    @Override
    public void run() {
        // Left null when nothing selected is an ElementView; the instanceof test below then fails
        // and nothing is shown.
        ElementData selectedElement = null;
        List selectedObjects = getSelectedObjects();
        Iterator i = selectedObjects.iterator();
        while (i.hasNext()) {
            Object selectedObject = i.next();
            // Only the first edit part whose model is an ElementView counts; other selected
            // objects are ignored.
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
        // show the resource of the selected type in the navigator
        if ((Object) selectedElement instanceof TypeData) {
            // The cast goes through Object, so the instanceof test above is what keeps it from
            // failing; elements that are not types are skipped without any message.
            showInNavigatorAction.run(((TypeData) (Object) selectedElement).getResource());
        }

    }

    @Override
    protected boolean calculateEnabled() {
        // Enablement checks only that something is selected, not that it is a type, so run may end
        // without showing anything.
        return !getSelectedObjects().isEmpty();
    }

    /**
     * In place of JDT's ShowInNavigatorViewAction, which JDT removed: reveals a resource in the Project Explorer.
     */
    private static class ShowInNavigatorViewAction extends Action {
        /**
         * Site of the owning workbench part, used on each run to reach the page that shows the
         * view.
         */
        private final IWorkbenchSite site;

        ShowInNavigatorViewAction(IWorkbenchSite site) {
            // The label comes from the registered Project Explorer view; if the registry has no
            // such view, the view id string is shown instead.
            IViewDescriptor view = site.getWorkbenchWindow().getWorkbench().getViewRegistry().find(IPageLayout.ID_PROJECT_EXPLORER);
            setText(view != null ? view.getLabel() : IPageLayout.ID_PROJECT_EXPLORER);
            setDescription(getText());
            setToolTipText(getText());
            this.site = site;
        }

        public void run(IResource resource) {
            try {
                // The view is opened or brought forward even when resource is null; selecting
                // needs both a view that implements ISetSelectionTarget and a non-null resource.
                IViewPart view = site.getPage().showView(IPageLayout.ID_PROJECT_EXPLORER);
                if (view instanceof ISetSelectionTarget && resource != null) {
                    ((ISetSelectionTarget) view).selectReveal(new StructuredSelection(resource));
                }
            } catch (PartInitException e) {
                // If the view cannot be created, the error is logged and nothing is selected.
                Log.severe(e.getLocalizedMessage(), e);
            }
        }
    }
}
