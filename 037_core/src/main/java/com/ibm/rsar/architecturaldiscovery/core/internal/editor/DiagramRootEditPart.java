/*
 * Root edit part for the diagram that supplies an animatable zoom manager and the printable layer
 * stack. The zoom manager is built on the first getZoomManager call from the scaled layers and the
 * root figure, then reused. The layers place connections beneath the primary layer that holds the
 * element figures.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editor;

import com.ibm.rsar.architecturaldiscovery.core.internal.editor.animatedzoom.AnimatableZoomManager;
import com.ibm.rsaz.analysis.core.util.OSUtil;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.gef.editparts.ZoomManager;

public class DiagramRootEditPart
        extends
            RSAZDiagramRootEditPart {

    private AnimatableZoomManager zoomManager;
    /**
     * Zoom steps run from 5% up to 100%, so no level above actual size is offered.
     */
    private double[] zoomLevels = new double[]{0.05, 0.1, 0.25, 0.5, 0.75, 1.0};

    /**
     * Constructor
     */
    public DiagramRootEditPart() {
        super();
    }

    /**
     * @see org.eclipse.gef.editparts.ScalableFreeformRootEditPart#getZoomManager()
     */
    public ZoomManager getZoomManager() {
        // Built once and cached, so the zoom levels and animation style set here persist across
        // later calls.
        if (this.zoomManager == null) {
            this.zoomManager = new AnimatableZoomManager(
                    (ScalableFigure) getScaledLayers(), (Viewport) getFigure());
            this.zoomManager.setZoomLevels(zoomLevels);
            this.zoomManager.setZoomAnimationStyle(1);

        }
        return this.zoomManager;
    }

    /**
     * @see org.eclipse.gef.editparts.ScalableFreeformRootEditPart#createPrintableLayers()
     */
    protected LayeredPane createPrintableLayers() {
        LayeredPane layers = new FreeformLayeredPane();
        ConnectionLayer connectionLayer = new ConnectionLayer();
        // Added before the primary layer, so connections are painted under the element figures.
        layers.add(connectionLayer, "Connection Layer"); //$NON-NLS-1$
        layers.add(new FreeformLayer(), "Primary Layer"); //$NON-NLS-1$
        // antialias the connections, except on AIX
        if (!OSUtil.isAIX()) {
            connectionLayer.setAntialias(1);
        }
        return layers;
    }

}
