package com.ibm.rsar.architecturaldiscovery.core.internal.editor.animatedzoom;

import org.eclipse.gef.editparts.ZoomListener;

/**
 * This listener used for {@link AnimatableZoomManager}.
 * 
 */
public interface AnimatedZoomListener extends ZoomListener {

    /**
     * Called when a zoom (animated) starts.
     */
    public void animatedZoomStarted();

    /**
     * Called when a zoom (animated) ends.
     */
    public void animatedZoomEnded();

}
