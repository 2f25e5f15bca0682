package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.swt.graphics.Image;

/**
 * Tree view of a name.
 */
public class ElementTreeEditPart extends AbstractTreeEditPart implements PropertyChangeListener {
    ElementTreeEditPart(ElementView javaElementView) {
        super(javaElementView);
    }

    /** Get the java element view being edited */
    public ElementView getElementView() {
        return (ElementView) getModel();
    }

    /**
     * Get the tree's image.
     * 
     * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getImage()
     */
    protected Image getImage() {
        return getElementView().getIcon(getElementView().getNamedElement());
    }

    /**
     * Get the tree's text.
     * 
     * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getText()
     */
    protected String getText() {
        return getElementView().getName();
    }

    /**
     * Adds the model object to listen to changes made to it.
     * 
     * @see org.eclipse.gef.EditPart#activate()
     */

    public void activate() {
        if (!isActive()) {
            super.activate();
            // The listener is registered once and removed in deactivate, although propertyChange
            // does nothing, so name changes do not refresh the tree text.
            getElementView().addPropertyChangeListener(this);
        }
    }

    /**
     * Stop the edit part.
     * 
     * @see org.eclipse.gef.EditPart#deactivate()
     */
    public void deactivate() {
        if (isActive()) {
            super.deactivate();
            getElementView().removePropertyChangeListener(this);
        }
    }

    /**
     * Property changes are ignored.
     * 
     * @see java.beans.PropertyChangeListener.propertyChange(PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent event) {
    }

}
