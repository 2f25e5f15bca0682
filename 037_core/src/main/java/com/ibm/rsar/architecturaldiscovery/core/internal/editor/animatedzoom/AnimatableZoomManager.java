package com.ibm.rsar.architecturaldiscovery.core.internal.editor.animatedzoom;

import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;

/**
 * A zoom manager that, with the style {@link ZoomManager#ANIMATE_ZOOM_IN_OUT}, moves to a new zoom
 * level in steps over a short time, telling the {@link AnimatedZoomListener}s when the animation
 * starts and ends.
 */
public class AnimatableZoomManager extends ZoomManager {

    /**
     * Length of the whole animation, handed to AnimationModel.
     */
    private static final long DURATION = 300;

    /**
     * Kept here instead of in the superclass, so only this class's primSetZoom acts on the style.
     */
    private int zoomAnimationStyle = ANIMATE_NEVER;

    private final java.util.List<AnimatedZoomListener> animatedListeners = new java.util.ArrayList<AnimatedZoomListener>();

    public AnimatableZoomManager(ScalableFigure pane, Viewport viewport) {
        super(pane, viewport);
    }

    @Override
    public void setZoomAnimationStyle(int style) {
        zoomAnimationStyle = style;
    }

    @Override
    public void addZoomListener(ZoomListener listener) {
        super.addZoomListener(listener);
        // Only AnimatedZoomListeners are told when an animation starts and ends.
        if (listener instanceof AnimatedZoomListener) {
            animatedListeners.add((AnimatedZoomListener) listener);
        }
    }

    @Override
    public void removeZoomListener(ZoomListener listener) {
        super.removeZoomListener(listener);
        // Removing a listener that was never added as animated changes nothing.
        animatedListeners.remove(listener);
    }

    @Override
    protected void primSetZoom(double zoom) {
        double start = getZoom();
        // nothing to animate without a visible viewport or without a change
        if (zoomAnimationStyle != ANIMATE_ZOOM_IN_OUT || start == zoom || getViewport().getUpdateManager() == null) {
            super.primSetZoom(zoom);
            return;
        }
        for (AnimatedZoomListener listener : animatedListeners) {
            listener.animatedZoomStarted();
        }
        AnimationModel model = new AnimationModel(DURATION, true);
        model.animationStarted();
        // This loop blocks the calling thread until the model finishes, repainting after each
        // step.
        while (!model.isFinished()) {
            // Linear steps: from 1.0 to 2.0 at progress 0.5 gives 1.5.
            super.primSetZoom(start + (zoom - start) * model.getProgress());
            getViewport().getUpdateManager().performUpdate();
        }
        // Sets the exact target, since the last step may stop short of progress 1.
        super.primSetZoom(zoom);
        for (AnimatedZoomListener listener : animatedListeners) {
            listener.animatedZoomEnded();
        }
    }
}
