package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.ElementEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;

/**
 * A radial layout for the diagram.
 * 
 */
public class RadialLayout extends TreeLayout {
    private static int MIN_RADIUS = 100;

    private static double CHILD_THETA = 2 * Math.PI / 3; // 120 degrees

    /**
     * The minimums begin at 0 and persist on the instance, as does the location cache, so one
     * instance serves a single layout.
     */
    private int minX = 0;

    private int minY = 0;

    Map viewToLocationMap = new HashMap();

    /**
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm
     *      #layout(org.eclipse.gef.GraphicalEditPart)
     */
    public void layout(GraphicalEditPart parentEditPart) {
        List parts = parentEditPart.getChildren();
        // The first child is the root, and its direct children form the first ring around
        // BIG_ICON_TRANSLATION.
        ElementEditPart root = (ElementEditPart) parts.get(0);
        Set remaining = new HashSet(parts);
        remaining.remove(root);

        final double startTheta = -Math.PI / 2;

        final double stopTheta = startTheta + 2 * Math.PI;

        List children = new ArrayList(10);
        collectChildren(root, children, remaining);

        layoutRadial(true, ElementEditPart.BIG_ICON_TRANSLATION, children, remaining, startTheta,
                stopTheta);

        shiftCachedViews(root);
    }

    /**
     * @param isRoot
     * @param center
     * @param editParts
     * @param remaining
     * @param startTheta
     * @param stopTheta
     */
    protected void layoutRadial(boolean isRoot, Point center, List editParts, Set remaining,
            double startTheta, double stopTheta) {
        if (editParts.isEmpty()) {
            return;
        }

        Collections.sort(editParts, NAME_COMPARATOR);

        int childrenCount = editParts.size();

        // the root's children are always spread evenly around the full circle
        int isOdd = isRoot ? 0 : childrenCount % 2;

        // split up the theta depending on the number of children
        double theta = (stopTheta - startTheta) / (childrenCount + isOdd);

        // increase the radius depending on number of children
        int radius = Math.max(MIN_RADIUS, childrenCount * 20);

        // layout children
        double currentTheta = startTheta + theta / (2 - isOdd);

        // for each child set it's location and call layout with the
        // children of the children at new center of parent
        for (Iterator iter = editParts.iterator(); iter.hasNext();) {
            ElementEditPart editPart = (ElementEditPart) iter.next();
            ElementView view = editPart.getElementView();
            int xTranslation = Math.round(Double.valueOf(radius * Math.cos(currentTheta))
                    .floatValue());
            int yTranslation = Math.round(Double.valueOf(radius * Math.sin(currentTheta))
                    .floatValue());

            Point translation = new Point(xTranslation, yTranslation);
            Point translated = center.getCopy().translate(translation);

            cacheLocation(view, translated);

            List children = new ArrayList(10);

            // now iterate through the children and lay them out
            collectChildren(editPart, children, remaining);

            // Each subtree is limited to a 120-degree wedge centered on its own direction from the
            // parent.
            layoutRadial(false, translated, children, remaining, currentTheta - CHILD_THETA / 2,
                    currentTheta + CHILD_THETA / 2);

            currentTheta += theta;
        }
    }

    /**
     * @param view
     * @param location
     */
    private void cacheLocation(ElementView view, Point location) {
        // cache the minimums so the layout can be shifted to origin
        minX = Math.min(minX, location.x);
        minY = Math.min(minY, location.y);

        viewToLocationMap.put(view, location);
    }

    /**
     * Shifts the cached locations and applies them to their views.
     * 
     * @param root
     *            root edit part placed at the offset, may be null
     */
    protected void shiftCachedViews(ElementEditPart root) {
        /*
         * Horizontal and vertical offset to make sure that top-most and left controls don't go off
         * the screen
         */
        if (!(minX > 0 && minY > 0)) {
            minX = Math.abs(minX);
            minY = Math.abs(minY);
            if (root != null) {
                ElementView rootView = root.getElementView();
                rootView.setLocation(new Point(minX, minY));
            }

            for (Iterator iterator = viewToLocationMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();

                ElementView view = (ElementView) entry.getKey();
                Point location = (Point) entry.getValue();
                location.translate(minX, minY);
                view.setLocation(location);
            }
        }
    }

}
