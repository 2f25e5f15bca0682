package com.ibm.rsar.architecturaldiscovery.core.internal.editor;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Diagram editor input for Architecture Discovery Editor
 * 
 */
public class DiagramEditorInput implements IEditorInput {
    /**
     * Diagram instance
     */
    private Diagram diagram;

    /**
     * Diagram editor input constructor
     * 
     * @param diagram
     */
    public DiagramEditorInput(Diagram diagram) {
        this.diagram = diagram;
    }

    /**
     * Returns the diagram
     * 
     * @return Diagram
     */
    public Diagram getDiagram() {
        return diagram;
    }

    /**
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object getAdapter(Class adapter) {
        return null;
    }

    /**
     * @see org.eclipse.ui.IEditorInput#exists()
     */
    public boolean exists() {
        // An input only counts as existing when it holds a diagram.
        if (diagram != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
     */
    public ImageDescriptor getImageDescriptor() {
        return null;
    }

    /**
     * @see org.eclipse.ui.IEditorInput#getName()
     */
    public String getName() {
        // This dereferences the diagram without a check, so the name and tooltip need an input
        // built with a non-null diagram.
        return diagram.getLabel();
    }

    /**
     * @see org.eclipse.ui.IEditorInput#getPersistable()
     */
    public IPersistableElement getPersistable() {
        return null;
    }

    /**
     * @see org.eclipse.ui.IEditorInput#getToolTipText()
     */
    public String getToolTipText() {
        return diagram.getLabel();
    }

    /**
     * Returns true if Input is equal to the parameter
     */
    public boolean equals(Object obj) {
        // Two inputs are equal when their diagrams are equal; hashCode uses the same diagram so
        // the two stay consistent.
        if (!(obj instanceof DiagramEditorInput))
            return false;
        DiagramEditorInput input = (DiagramEditorInput) obj;
        return this.diagram.equals(input.diagram);
    }

    /**
     * Returns the hash code for this object
     */
    public int hashCode() {
        return this.diagram.hashCode();
    }

}
