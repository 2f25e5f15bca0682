/*
 * Places every child of the parent on a single circle, starting at the top, around the origin
 * using RadialLayout's placement, then shifts the cached positions so none are negative.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import java.util.HashSet;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Concrete layout for ArchitecturalDiscoveryEditPart.
 * 
 */
public class CircularLayout extends RadialLayout {

    /**
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm
     *      #layout(GraphicalEditPart)
     */
    public void layout(final GraphicalEditPart parentEditPart) {
        final List parts = parentEditPart.getChildren();

        final double startTheta = -Math.PI / 2;

        final double stopTheta = startTheta + 2 * Math.PI;

        layoutRadial(true, new Point(0, 0), parts, new HashSet(10), startTheta, stopTheta);

        // Null because no part serves as a fixed root, so no view is placed at the offset.
        shiftCachedViews(null);
    }
}
