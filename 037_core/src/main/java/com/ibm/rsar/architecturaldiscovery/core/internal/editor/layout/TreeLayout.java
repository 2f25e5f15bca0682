package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.AssociationEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.ElementEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.AssociationView;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.text.Collator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Utility methods for tree-based layout algorithms.
 */
public abstract class TreeLayout implements LayoutAlgorithm {
	/** An java element edit part name comparator, used to sort children */
	protected static Comparator NAME_COMPARATOR = new Comparator() {
		/**
		 * Compares two edit parts <code>o1</code> and <code>o2</code>
		 * by name using the collation rules of the default locale.
		 * 
		 * @return a negative value if <code>o1<o2</code>, 0 if <code>o1==o2</code>,
		 *         a positive value if <code>o1>o2</code>
		 * @see Collator
		 */
		public int compare(Object o1, Object o2) {
			// The casts throw ClassCastException if anything other than an ElementEditPart is
			// sorted with this comparator.
			ElementEditPart eep1 = (ElementEditPart) o1;
			ElementEditPart eep2 = (ElementEditPart) o2;
			ElementView e1 = eep1.getElementView();
			ElementView e2 = eep2.getElementView();
			// A new Collator is fetched on every comparison, so the order follows the default
			// locale at sort time; a null name is not guarded here.
			return Collator.getInstance().compare(e1.getName(), e2.getName());
		}
	};

	/**
	 * Collects the children of a given node based on the relationships in
	 * which it is the source or the target. Each such child is removed from the
	 * <code>remaining</code> set and appended to the <code>children</code>
	 * list.
	 * 
	 * @param parent
	 *            Parent node containing the children
	 * @param children
	 *            List in which to collect each child
	 * @param remaining
	 *            Collect each child from this set
	 */
	protected void collectChildren(ElementEditPart parent, List children,
			Set remaining) {

		// Outgoing associations are walked first, so their targets come before any sources found
		// below.
		List sourceConnections = parent.getSourceConnections();
		Iterator sourceIterator = sourceConnections.iterator();
		while (sourceIterator.hasNext()) {
			AssociationEditPart associationEditPart = (AssociationEditPart) sourceIterator
					.next();
			ElementEditPart child = (ElementEditPart) associationEditPart
					.getTarget();
			// Removing each child from remaining means a node reachable through several
			// associations, or from several parents, is claimed only once, by the first parent
			// that reaches it.
			if (remaining.contains(child)) {
				children.add(child);
				remaining.remove(child);
			}
		}
		
		// Incoming associations are also followed, so the tree ignores edge direction and a node's
		// sources become its children too.
		List targetConnections = parent.getTargetConnections();
        Iterator targetIterator = targetConnections.iterator();
        while (targetIterator.hasNext()) {
            AssociationEditPart associationEditPart = (AssociationEditPart) targetIterator
                    .next();
            ElementEditPart child = (ElementEditPart) associationEditPart
                    .getSource();
            if (remaining.contains(child)) {
                children.add(child);
                remaining.remove(child);
            }
        }
	}
	
	/**
	 * Collects the subtypes of a given node based on the generalization and
	 * implementation relationships in which it is the target. Each such
	 * subtype is removed from the <code>remaining</code> set and appended to
	 * the <code>subtypes</code> list.
	 * 
	 * @param type
	 *            Supertype of the subtypes
	 * @param subtypes
	 *            List in which to collect each subtype
	 * @param remaining
	 *            Collect each subtype from this set
	 */
	protected void collectSubtypes(ElementEditPart type, List subtypes,
			Set remaining) {

		// Only incoming associations are considered: a subtype is the source of a generalization
		// or implementation pointing at this type.
		List targetConnections = type.getTargetConnections();
		Iterator iterator = targetConnections.iterator();
		while (iterator.hasNext()) {
			AssociationEditPart associationEditPart = (AssociationEditPart) iterator
					.next();
			AssociationView associationView = associationEditPart.getAssociationView();
			int viewType = associationView.getType();
			// only generalization (4) and implementation (3) associations
			if (viewType != 4 &&
					viewType != 3) {
				// Any other association type is skipped and leaves its source in remaining.
				continue;
			}
			ElementEditPart subtype = (ElementEditPart) associationEditPart.getSource();
			// A subtype already claimed elsewhere is not added again, so multiple supertypes never
			// duplicate it.
			if (remaining.contains(subtype)) {
				subtypes.add(subtype);
				remaining.remove(subtype);
			}
		}
	}

}
