/*
 * Shows an element view as a draw2d Label with its icon and name, placed at the view's location,
 * and keeps it in sync by listening for property changes while active. Connections come from the
 * view's source and target association lists, and every connection end uses one cached anchor
 * whose kind depends on whether the view is bordered. Accessibility support is built only when the
 * root is an RSAZDiagramRootEditPart that reports on-screen mode.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.editor.RSAZDiagramRootEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.View;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Collator;
import java.util.List;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LabelAnchor;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Image;

/**
 * Viewer for an ElementView.
 */
public class ElementEditPart extends AbstractGraphicalEditPart implements PropertyChangeListener,
NodeEditPart {
	/**
	 * Built lazily on first request and then reused. It stays null while off-screen.
	 */
	private AccessibleEditPart accessibleEditPart = null;

	private static final String STRING_LABEL_CLOSE = ")"; //$NON-NLS-1$
	/**
	 * toString wraps these around the view's toStringImpl.
	 */
	private static final String STRING_LABEL = "JavaElementEditPart("; //$NON-NLS-1$

	/**
	 * Label offset used with big icons.
	 */
	public static final Point BIG_ICON_TRANSLATION = new Point(8, 8);

	/**
	 * Created on first use by getConnectionAnchor and never reset, so a later change to isBordered
	 * does not change the anchor kind.
	 */
	private ConnectionAnchor anchor;

  /**
   * Get the element view being edited.
   * 
   * @return An ElementView instance
   */
	public ElementView getElementView() {
		return (ElementView) getModel();
	}
/**
 * Create a label for the associated model.
 * 
 * @see org.eclipse.gef.editparts.GraphicalEditPart#createFigure()
 */
protected IFigure createFigure() {
	ElementView javaElementView = getElementView();
	// The icon is looked up from the view's named element.
	Image icon = javaElementView.getIcon(javaElementView.getNamedElement());
	Label label = new Label(javaElementView.getName(), icon);
	label.setBounds(new Rectangle(javaElementView.getLocation(), new Point(-1, -1)));
	// The tooltip shows the qualified name, while the label shows the short name.
	label.setToolTip(new Label(javaElementView.getQualifiedName()));
	if (javaElementView.isBordered()) {
		LineBorder border = new LineBorder();
		border.setColor(ColorConstants.black);
		label.setBorder(border);
	}
	return label;
}

protected ConnectionAnchor getConnectionAnchor() {
    if (this.anchor == null) {
        // Bordered labels anchor to the whole box edge, so lines meet the border. Otherwise a
        // LabelAnchor makes lines point at the label's icon.
        if (getElementView().isBordered()) {
            this.anchor = new ChopboxAnchor(this.figure);
        } else {
            this.anchor = new LabelAnchor((org.eclipse.draw2d.Label)getFigure());
        }
    }
    return this.anchor;
}
	
/**
 * No edit policies are installed.
 * 
 * @see org.eclipse.gef.GraphicalEditPart#createEditPolicies()
 */
protected void createEditPolicies() {
}
/**
 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelSourceConnections()
 */
protected List getModelSourceConnections() {
	return getElementView().getSourceAssociationViews();
}
/**
 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelTargetConnections()
 */
protected List getModelTargetConnections() {
	return getElementView().getTargetAssociationViews();
}
/* (non-Javadoc)
 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
 */
public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
	// All four anchor methods return this same shared anchor, both for real connections and for
	// request feedback.
	return getConnectionAnchor();
}
/* (non-Javadoc)
 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
 */
public ConnectionAnchor getSourceConnectionAnchor(Request request) {
	return getConnectionAnchor();
}
/* (non-Javadoc)
 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
 */
public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
	return getConnectionAnchor();
}
/* (non-Javadoc)
 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
 */
public ConnectionAnchor getTargetConnectionAnchor(Request request) {
	return getConnectionAnchor();
}
/**
 * @see org.eclipse.gef.EditPart#activate()
 * Adds the model object to listen to changes made to it.
 */

public void activate() {
	// The isActive guard stops a second activate from registering the listener twice, and
	// deactivate mirrors it.
	if (!isActive()) {
		super.activate();
		((View)getModel()).addPropertyChangeListener(this);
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
		((View)getModel()).removePropertyChangeListener(this);
	}
}
/**
 * @see java.beans.PropertyChangeListener.propertyChange(PropertyChangeEvent)
 */
public void propertyChange(PropertyChangeEvent event) {
	String prop = event.getPropertyName();
	// Only a property named LOCATION, compared with the default locale's Collator, triggers a
	// refresh. All other property changes are ignored.
	if (Collator.getInstance().equals("LOCATION", prop)) {
		refreshVisuals();
	}
}
/**
 * Update the edit part location.
 * 
 * @see org.eclipse.gef.GraphicalEditPart#refreshVisuals()
 */
protected void refreshVisuals() {
	// A -1 by -1 size tells the parent's XY-style layout to use the label's preferred size, so
	// only the position comes from the model. The parent must be a GraphicalEditPart, such as
	// DiagramEditPart.
	Rectangle bounds = new Rectangle(getElementView().getLocation(), new Dimension(-1, -1));
	GraphicalEditPart part = (GraphicalEditPart) getParent();
	part.setLayoutConstraint(this, getFigure(), bounds);
}
/**
 * Generate a string that can be used for debugging.
 * 
 * @return The edit part's features
 */
public String toString() {
	return new StringBuilder(STRING_LABEL)
			.append(getElementView().toStringImpl())
			.append(STRING_LABEL_CLOSE)
			.toString();
}
/*
 * (non-Javadoc)
 * 
 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getAccessibleEditPart()
 */
protected AccessibleEditPart getAccessibleEditPart() {
	// While off-screen the field stays null, so each call repeats the check and returns null.
	if (accessibleEditPart == null) {

		// AccessibleEditPart instances are only provided
		// for onscreen edit parts.

		if ( isOnScreen() )
		{
			accessibleEditPart = new AccessibleGraphicalEditPart() {
				public void getName(AccessibleEvent e) {
					ElementView elementView = (ElementView)getElementView();
							// Assistive tools are given the qualified name rather than the short
							// name shown on the label.
							e.result =	elementView.getQualifiedName();
				}
			};
		}
	}
	return accessibleEditPart;
}

private boolean isOnScreen()
{
	// Stays false when the root is any other kind of root edit part.
	boolean onScreenMode = false;

	final RootEditPart root = getRoot();

	if ( root instanceof RSAZDiagramRootEditPart )
	{
		RSAZDiagramRootEditPart rsazRoot = (RSAZDiagramRootEditPart) root;

		onScreenMode = rsazRoot.isOnScreen();
	}

	return onScreenMode;
}

}
