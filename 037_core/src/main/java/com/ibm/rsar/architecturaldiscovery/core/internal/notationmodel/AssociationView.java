package com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel;

import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationEndData;

/**
 * Represents how a ASSOCIATION_LINK_TYPE is represented in the diagram. This type
 * represents the source and target Elements, and the ASSOCIATION_LINK_TYPE. This type
 * of relationship is used when the relationship type is known.
 * 
 */
public class AssociationView extends View {
    private static final String ASSOCIATION = "AssociationView("; //$NON-NLS-1$
    private static final String ASSOCIATION_CLOSE = ")";
    private static final String ERROR1 = "Association is null"; //$NON-NLS-1$
    private static final String ERROR2 = "Source is null"; //$NON-NLS-1$
    private static final String ERROR3 = "Target is null"; //$NON-NLS-1$

    private AssociationData association;
    private ElementView source;
    private ElementView target;

    /**
     * @see Object#Object()
     */
    public AssociationView(AssociationData association, ElementView source,
            ElementView target) {
        if (association == null)
            throw new IllegalArgumentException(ERROR1);
        if (source == null)
            throw new IllegalArgumentException(ERROR2);
        if (target == null)
            throw new IllegalArgumentException(ERROR3);

        this.association = association;
        this.source = source;
        this.target = target;
    }

    /**
     * The type and both ends are read live from the association data and are not copied.
     */
    public int getType() {
        return association.getType();
    }

    /**
     * @return Returns the source.
     */
    public ElementView getSource() {
        return source;
    }

    /**
     * @return Returns the target.
     */
    public ElementView getTarget() {
        return target;
    }

   /**
	 * @return Returns the sourceEnd.
	 */
	public AssociationEndData getSourceEnd() {
		return association.getSourceEnd();
	}

	/**
	 * @return Returns the targetEnd.
	 */
	public AssociationEndData getTargetEnd() {
		return association.getTargetEnd();
	}
	/*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder str = new StringBuilder(ASSOCIATION).append(toStringImpl()).append(
        		ASSOCIATION_CLOSE);

        return str.toString();
    }

    /**
     * toStringImpl()
     */
    public String toStringImpl() {
        StringBuilder str = new StringBuilder();
        str.append(association.toString());
        return str.toString();
    }

}
