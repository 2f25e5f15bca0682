package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.ElementEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Concrete interitance layout algorithm.
 * 
 */
public class InheritanceLayout extends TreeLayout {

    /**
     * maxX stays in the instance between calls, so reusing one layout object starts the next
     * hierarchy further to the right.
     */
    private int maxX = 0;

    /**
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm
     *      #layout(GraphicalEditPart)
     */
    public void layout(GraphicalEditPart parentEditPart) {
        List parts = parentEditPart.getChildren();
        Set remaining = new HashSet(parts);

        Point translation = new Point();
        // collect parts that are subtypes of another part in the diagram
        Set nonRoots = new HashSet();
        for (Iterator iter = parts.iterator(); iter.hasNext();) {
            ElementEditPart part = (ElementEditPart) iter.next();
            List subtypes = new ArrayList<ElementEditPart>(10);
            Set others = new HashSet(parts);
            others.remove(part);
            collectSubtypes(part, subtypes, others);
            nonRoots.addAll(subtypes);
        }
        // identify root super classes; the second pass picks up any part still unplaced
        for (int pass = 0; pass < 2; pass++)
        for (Iterator iter = parts.iterator(); iter.hasNext();) {
            ElementEditPart root = (ElementEditPart) iter.next();
            // Parts already placed as subtypes of an earlier root are skipped; each one left over
            // starts a new hierarchy 200 to the right.
            if (remaining.contains(root) && (pass == 1 || !nonRoots.contains(root))) {
                remaining.remove(root); // remove the root

                // lay out this one and all its subtypes
                layoutHierarchy(root, remaining, translation);

                maxX += 200; // add a margin from the right
                translation = new Point(maxX, 0);
            }
        }
    }

    /*
     * Layout the root node and all its subtypes.
     */
    private void layoutHierarchy(ElementEditPart type, Set remaining, Point translation) {

        List subtypes = new ArrayList<ElementEditPart>(10);
        collectSubtypes(type, subtypes, remaining);
        // Subtypes are sorted by name so that sibling order stays the same from one run to the
        // next.
        Collections.sort(subtypes, NAME_COMPARATOR);
        // layout children
        int subtypesSize = subtypes.size();
        int subtypeMinX = translation.x; // min

        for (Iterator iter = subtypes.iterator(); iter.hasNext();) {
            ElementEditPart subtype = (ElementEditPart) iter.next();

            // The vertical gap grows with the number of siblings; for example, 3 subtypes gives a
            // gap of 50 + 30 = 80.
            final int height = 50 + subtypesSize * 10;
            translation.translate(0, height); // move down
            layoutHierarchy(subtype, remaining, translation);
            // The shared translation point is mutated in place, so every move down has to be
            // undone before moving on.
            translation.translate(0, -height); // move back to where we came

            // move right before the next sibling
            if (iter.hasNext()) {
                translation.translate(200, 0);
            }
        }

        int subtypeMaxX = translation.x; // max

        /*
         * Now place this component's root node. We place the root node midway between the left and
         * right of the children
         */
        ElementView elementView = type.getElementView();
        // The parent is centered over its children; for example, children from x=0 to 400 place it
        // at 200.
        int half = (subtypeMaxX - subtypeMinX) / 2 + subtypeMinX;
        elementView.setLocation(new Point(half, translation.y));

        maxX = Math.max(translation.x, maxX); // save max
    }
}
