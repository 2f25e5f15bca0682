/*
 * Builds the draw2d connection figure for one association, choosing line style, color and end
 * decorations from the association view's integer type, and installs only endpoint editing. The
 * model is the AssociationView that DiagramEditPartFactory assigns, so getAssociationView is a
 * plain cast of getModel and throws a ClassCastException if any other model is set.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.figure.DiamondDecoration;
import com.ibm.rsar.architecturaldiscovery.core.internal.figure.PolylineConnection;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.AssociationView;
import com.ibm.rsaz.analysis.core.util.OSUtil;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.swt.SWT;

/**
 * View an association.
 */
public class AssociationEditPart extends AbstractConnectionEditPart {
	/**
	 * Prefix and suffix that toString wraps around toStringImpl, so an association prints as
	 * AssociationEditPart(...).
	 */
	private static final String ASSOCIATION = "AssociationEditPart("; //$NON-NLS-1$
	private static final String ASSOCIATION_CLOSE = ")"; //$NON-NLS-1$

	/**
	 * Get the association view.
	 * 
	 * @return An AssociationView instance
	 */
	public AssociationView getAssociationView() {
		return (AssociationView) getModel();
	}

	protected IFigure createFigure() {
		PolylineConnection connection = new PolylineConnection();

		AssociationView associationView = getAssociationView();
		
		// Line style and decorations depend on the association type
		RotatableDecoration sourceDecoration;
		PolygonDecoration decoration;
		// Every case sets a line style and a target decoration, and only type 5 also gets a source
		// decoration. Types 2 and 3 share the 3-on, 3-off pixel dash, and types 3 and 4 share a
		// hollow white triangle tip scaled 13 by 6, so those two differ only in line style.
		switch (associationView.getType()) {
			case 1:
				connection.setLineStyle(SWT.LINE_SOLID);
				// Type 1 lines turn light gray unless OSUtil.isAIX() is true, in which case the
				// default foreground is kept.
				if (!OSUtil.isAIX()) {
					connection.setForegroundColor(ColorConstants.lightGray);
				}
				sourceDecoration = null;
				decoration = new PolygonDecoration();
				break;
			case 2:
				connection.setLineStyle(SWT.LINE_CUSTOM);
				connection.setLineDash(new int[] { 3, 3 });
				sourceDecoration = null;
				decoration = new PolygonDecoration();
				break;
			case 3:
				connection.setLineStyle(SWT.LINE_CUSTOM);
				connection.setLineDash(new int[] { 3, 3 });
				sourceDecoration = null;
				PolygonDecoration implementationTargetDecoration = new PolygonDecoration();
				implementationTargetDecoration.setTemplate(PolygonDecoration.TRIANGLE_TIP);
				implementationTargetDecoration.setBackgroundColor(ColorConstants.white);
				implementationTargetDecoration.setScale(13, 6);
				decoration = implementationTargetDecoration;
				break;
			case 4:
				connection.setLineStyle(SWT.LINE_SOLID);
				sourceDecoration = null;
				PolygonDecoration generalizationTargetDecoration = new PolygonDecoration();
				generalizationTargetDecoration.setTemplate(PolygonDecoration.TRIANGLE_TIP);
				generalizationTargetDecoration.setBackgroundColor(ColorConstants.white);
				generalizationTargetDecoration.setScale(13, 6);
				decoration = generalizationTargetDecoration;
				break;
			case 5:
				connection.setLineStyle(SWT.LINE_SOLID);
				sourceDecoration = new DiamondDecoration();
				decoration = new PolygonDecoration();
				break;
			// Any type outside 1 to 5 draws as a plain solid line with the default arrowhead.
			default:
				connection.setLineStyle(SWT.LINE_SOLID);
				sourceDecoration = null;
				decoration = new PolygonDecoration();
		}
		// A null source decoration leaves the source end bare.
		connection.setSourceDecoration(sourceDecoration);
		connection.setTargetDecoration((RotatableDecoration)decoration);
		return connection;
	}
	
	protected void createEditPolicies() {
		// Selected connections get endpoint handles, and no other policy, such as deletion, is
		// installed here.
		installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
	}
	
	/**
	 * @return The association edit part's features
	 */
	public String toString() {
		return new StringBuilder(ASSOCIATION)
				.append(toStringImpl())
				.append(ASSOCIATION_CLOSE)
				.toString();

	}

	/**
	 * @return The association editpart's features
	 */
	public String toStringImpl() {
		// Delegates entirely to the model, so the text matches the view's own toStringImpl.
		return getAssociationView().toStringImpl();
	}
}
