package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;

import java.util.List;

import org.eclipse.gef.editparts.AbstractTreeEditPart;

/**
 * The root of the outline tree: one child for each element of the diagram.
 */
public class DiagramTreeEditPart extends AbstractTreeEditPart {

    public DiagramTreeEditPart(Diagram diagram) {
        super(diagram);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
     */
    @Override
    protected List getModelChildren() {
        // One tree child per element view, in list order; the model must be a Diagram.
        return ((Diagram) getModel()).getElementViews();
    }
}
