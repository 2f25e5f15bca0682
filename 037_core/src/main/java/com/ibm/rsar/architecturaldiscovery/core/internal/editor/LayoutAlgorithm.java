package com.ibm.rsar.architecturaldiscovery.core.internal.editor;

import org.eclipse.gef.GraphicalEditPart;

/**
 * Apply layouts to the EditParts
 * 
 */
public interface LayoutAlgorithm {

    /**
     * Applies the layout to the parent editPart children
     * 
     * @param parentEditPart
     */
    void layout(GraphicalEditPart parentEditPart);
}
