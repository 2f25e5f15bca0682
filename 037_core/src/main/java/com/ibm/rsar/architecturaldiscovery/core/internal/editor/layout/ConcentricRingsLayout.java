/*
 * Keeps the first child of the parent fixed as the centre and arranges the rest on rings around
 * it, one ring per tree depth. Each parent's angular wedge is split equally among the children
 * that collectChildren finds in the shared remaining set. Each child sits in the middle of its
 * slice on its depth's ring, and its own children then share that slice one ring further out.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.ElementEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Layout algorithm
 * 
 */
public class ConcentricRingsLayout extends TreeLayout {
    /**
     * Ring spacing in pixels: depth d sits at a radius of d times this value.
     */
    private static int radiusIncrement = 100;

    private Point center;

    /**
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm
     *      #layout(GraphicalEditPart)
     */
    public void layout(GraphicalEditPart parentEditPart) {
        // The parent must have at least one child, and the first child must be an ElementEditPart.
        List parts = parentEditPart.getChildren();
        ElementEditPart root = (ElementEditPart) parts.get(0);
        Set remaining = new HashSet(parts);
        remaining.remove(root); // remove the root

        ElementEditPart rootElementEditPart = (ElementEditPart) root;
        ElementView elementView = rootElementEditPart.getElementView();
        // Stored in a field because every recursive call measures from this same point.
        center = elementView.getLocation();

        layoutRadial(root, remaining, 0, 2 * Math.PI, 1);
    }

    /**
     * @param parent
     * @param remaining
     * @param startTheta
     * @param stopTheta
     * @param depth
     */
    private void layoutRadial(ElementEditPart parent, Set<ElementEditPart> remaining,
            double startTheta, double stopTheta, int depth) {
        if (remaining.isEmpty()) {
            return;
        }

        // collect parent children from children and remaining lists
        List children = new ArrayList<ElementEditPart>(10);
        collectChildren(parent, children, remaining);

        int childrenCount = children.size();

        // split up the theta depending on the number of children
        double theta = (stopTheta - startTheta) / childrenCount;

        // layout children
        double halfTheta = theta / 2;

        // Example: four children at depth 1 over 0 to 2π get slices of π/2, so the first child
        // sits at π/4, offset round(100·cos π/4) = 71 in x and 71 in y from the centre.
        double currentTheta = startTheta;

        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            ElementEditPart child = (ElementEditPart) iter.next();
            ElementView view = child.getElementView();

            // calculate translation
            int xTranslation = Math.round(depth * radiusIncrement
                    * Double.valueOf(Math.cos(currentTheta + halfTheta)).floatValue());

            int yTranslation = Math.round(depth * radiusIncrement
                    * Double.valueOf(Math.sin(currentTheta + halfTheta)).floatValue());

            Point translation = new Point(xTranslation, yTranslation);
            // Copied so the translation does not move the centre point itself.
            Point translated = center.getCopy().translate(translation);

            // set the newly calculated location
            view.setLocation(translated);

            // lay out children of this level
            layoutRadial(child, remaining, currentTheta, currentTheta + theta, depth + 1);

            currentTheta += theta;
        }
    }
}
