package com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the notation model: an object whose edit parts listen to its property changes.
 */
public abstract class View {

    /**
     * Events carry this view as their source. The field is transient, so listeners are not part of
     * serialized state.
     */
    private final transient PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    /**
     * Adds a listener told of each property change of this view.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    /**
     * Removes a listener added before.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    /**
     * Tells the listeners that a property changed; nothing is sent when both values are equal and not null.
     */
    protected void firePropertyChange(String property, Object oldValue, Object newValue) {
        // Property names are matched exactly by listeners registered for a single property.
        listeners.firePropertyChange(property, oldValue, newValue);
    }
}
