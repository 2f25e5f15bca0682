/*
 * Builds the diagram editor's right-click menu from actions kept in an action registry, which the
 * constructor requires to be non-null. Each time the menu is built, the standard GEF groups are
 * added first. Undo and redo then go into the undo group, and two actions looked up by string id
 * go into the view group.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editor;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Context menu in the diagram editor
 */
class DiagramEditorContextMenuProvider extends ContextMenuProvider {
    private static final String ERROR1 = "null action registry"; //$NON-NLS-1$

    private ActionRegistry actionRegistry;

    /**
     * Constructor
     * 
     * @param viewer
     * @param actionRegistry
     */
    public DiagramEditorContextMenuProvider(EditPartViewer viewer,
            ActionRegistry actionRegistry) {
        super(viewer);

        // Checked here so getAction can use the registry without a null test.
        if (actionRegistry == null) {
            throw new IllegalArgumentException(ERROR1);
        }
        this.actionRegistry = actionRegistry;
    }

    /**
     * @see org.eclipse.gef.ContextMenuProvider
     *      #buildContextMenu(org.eclipse.jface.action.IMenuManager)
     */
    public void buildContextMenu(IMenuManager menu) {
        // Add standard action groups to the menu
        GEFActionConstants.addStandardActionGroups(menu);

        // appendToGroup needs its target group to exist, which is why the standard groups are
        // added first; undo comes before redo because entries are appended in call order.
        menu.appendToGroup(GEFActionConstants.GROUP_UNDO, getAction(ActionFactory.UNDO
                .getId()));
        menu.appendToGroup(GEFActionConstants.GROUP_UNDO, getAction(ActionFactory.REDO
                .getId()));
        menu.appendToGroup(GEFActionConstants.GROUP_VIEW,
                getAction("com.ibm.rsar.architecturaldiscovery.core.internal.action.showInPackageViewAction")); //$NON-NLS-1$
        menu.appendToGroup(GEFActionConstants.GROUP_VIEW,
                getAction("com.ibm.rsar.architecturaldiscovery.core.openAction")); //$NON-NLS-1$
    }

    /**
     * Gets the action given the Id
     * 
     * @param actionId
     * @return IAction
     */
    private IAction getAction(String actionId) {
        return actionRegistry.getAction(actionId);
    }

}
