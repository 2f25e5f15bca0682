/*
 * Wraps an ArchitecturalDiscoveryResult in a view model. The constructor turns each element into
 * an ElementView. Each association whose two ends both map to those views becomes an
 * AssociationView linked to both ends. Label and layout are read through from the result, and
 * equality and hash code follow the result's own.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationEndData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class can be used to proxy the
 * {@link ArchitecturalDiscoveryResult} object so that the view can depend on a
 * notation-agnostic model.
 */
public class Diagram extends View {
    private static final String ERROR1 = "result is null"; //$NON-NLS-1$

    /**
     * The {@link ArchitecturalDiscoveryResult} to proxy.
     */
    private ArchitecturalDiscoveryResult result;

    /**
     * elementViews
     */
    private List<ElementView> elementViews;

    /**
     * associationViews
     */
    private List<AssociationView> associationViews;

    /**
     * @see Object#Object()
     */
    public Diagram(ArchitecturalDiscoveryResult result) {
        if (result == null)
            throw new IllegalArgumentException(ERROR1);

        this.result = result;

        // Views keep element order. Under RADIAL only the first element is marked root, and under
        // INHERITANCE every element is bordered; with elements A, B, C in RADIAL, A alone is root.
        List<ElementData> elements = result.getElements();
        this.elementViews = new ArrayList<ElementView>(elements.size());
        // Keyed by each element's getData value; if two elements share a key the later view
        // replaces the earlier one, and associations attach to that later view.
        Map elementToViewMap = new HashMap();
        boolean isRoot = (result.getLayout() == ArchitecturalDiscoveryResult.RADIAL);
        for (ElementData elementData : elements) {
            ElementView eleView = new ElementView(elementData);
            if (isRoot) {
                eleView.setRoot(true);
                isRoot = false;
            }
            if (result.getLayout() == ArchitecturalDiscoveryResult.INHERITANCE) {
                eleView.setBordered(true);
            }
            elementViews.add(eleView);
            elementToViewMap.put(elementData.getData(), eleView);
        }

        List associations = result.getAssociations();
        this.associationViews = new ArrayList<AssociationView>(associations
                .size());
        for (Iterator associationIterator = associations.iterator(); associationIterator
                .hasNext();) {
        	AssociationData association = (AssociationData) associationIterator
                    .next();
        	AssociationEndData sourceEnd = association.getSourceEnd();
            // An association is dropped when its source or its target data has no view, as happens
            // for an end outside this result's elements.
            ElementView sourceView = (ElementView) elementToViewMap.get(sourceEnd.getData());
            if (sourceView != null) {
            	AssociationEndData targetEnd = association.getTargetEnd();
                ElementView targetView = (ElementView) elementToViewMap.get(targetEnd.getData());
                if (targetView != null) {
                    AssociationView associationView = new AssociationView(
                            association, sourceView, targetView);
                    // Registering with both ends fills the source's outgoing list and the target's
                    // incoming list. An association whose two ends map to the same view makes
                    // addAssociationView throw IllegalArgumentException, which aborts the
                    // constructor.
                    sourceView.addAssociationView(associationView);
                    targetView.addAssociationView(associationView);
                    associationViews.add(associationView);
                }
            }
        }
    }

    /**
     * label
     */
    public String getLabel() {
        return result.getLabel();
    }

    /**
     * layout
     * 
     * @return the layout of the diagram (RADIAL, FLOW, CIRCULAR or INHERITANCE)
     */
    public int getLayout() {
        return result.getLayout();
    }

    /**
     * 
     * @return an unmodifiable list of ElementView object that represent the
     *         element children of this diagram
     */
    public List<ElementView> getElementViews() {
        // Read-only wrapper over the live list; the views inside can still be changed.
        return Collections.unmodifiableList(elementViews);
    }

    /**
     * 
     * @return an unmodifiable list of AssociationView objects that represent the
     *         association children of this diagram
     */
    public List<AssociationView> getAssociationViews() {
        return Collections.unmodifiableList(associationViews);
    }

    /**
     * @see Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Diagram))
            return false;

        Diagram diagram = (Diagram) obj;
        // Two diagrams are equal when their results are equal by the result's equals, whatever
        // their views hold.
        return result.equals(diagram.result);
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        return result.hashCode();
    }
}
