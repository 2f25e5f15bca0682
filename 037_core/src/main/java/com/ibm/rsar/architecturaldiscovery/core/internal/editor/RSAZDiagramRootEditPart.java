package com.ibm.rsar.architecturaldiscovery.core.internal.editor;

import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

/**
 * Extender of ScalableFreeformRootEditPart. This is only to know if the RootEditpart is used to
 * draw on the screen or used offscreen
 * 
 */

public class RSAZDiagramRootEditPart extends ScalableFreeformRootEditPart {

    /**
     * Tells if editpart is on screen or not
     */
    private boolean onScreen = true;

    /**
     * Constructor
     * 
     * @param onScreen
     */
    public RSAZDiagramRootEditPart(boolean onScreen) {
        super();
        // The no-argument constructor keeps the default, so a root created that way reports itself
        // as on screen.
        this.onScreen = onScreen;
    }

    /**
     * Constructor
     */
    public RSAZDiagramRootEditPart() {
        super();
    }

    /**
     * Returns the onScreen flag
     * 
     * @return Returns the onScreen flag
     */
    public boolean isOnScreen() {
        return this.onScreen;
    }
}
