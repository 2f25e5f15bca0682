/*
 * Serves as the content part for a whole diagram. Its figure is a freeform layer holding the
 * element views as children, while connections are routed on the viewer's shared connection layer.
 * getConnections and getPrimaryEditParts read edit parts back out of the viewer's registry, so
 * they only work once this part is attached to a viewer.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AutomaticRouter;
import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FanRouter;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;

/**
 * A diagram edit part.
 */
public class DiagramEditPart extends AbstractGraphicalEditPart {
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModel()
	 */
	public Diagram getDiagram() {
		return (Diagram) getModel();
	}

/**
 * Installs the component and layout edit policies.
 */
protected void createEditPolicies() {
	// Disallow the removal of this edit part from its parent
	installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	
	// Moves of element children become location commands built by DiagramXYLayoutEditPolicy.
	installEditPolicy(EditPolicy.LAYOUT_ROLE, new DiagramXYLayoutEditPolicy());
	
}
/**
 * @see org.eclipse.gef.editparts.GraphicalEditPart#createFigure()
 */
protected IFigure createFigure() {
	Figure freeform = new FreeformLayer();
	// The margin is 3 pixels, and FreeformLayout places each child at the constraint that
	// ElementEditPart.refreshVisuals sets.
	freeform.setBorder(new MarginBorder(3));
	freeform.setLayoutManager(new FreeformLayout());

	// Create the static router for the connection layer
	ConnectionLayer connectionLayer = (ConnectionLayer) getLayer(LayerConstants.CONNECTION_LAYER);
	// FanRouter spreads out connections that share the same pair of end points, then hands each
	// one to the bendpoint router for its path. The router is set on the viewer's connection
	// layer, not on the returned figure.
	AutomaticRouter fanRouter = new FanRouter();
	fanRouter.setNextRouter(new BendpointConnectionRouter());
	connectionLayer.setConnectionRouter(fanRouter);
	
	return (IFigure) freeform;
}
/**
 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
 */
protected List getModelChildren() {
	return getDiagram().getElementViews();
}

/**
 * Returns the shape edit parts followed by the connection edit parts.
 */
public List getPrimaryEditParts() {
	List connections = getConnections();
	List shapes = getChildren();
	List myChildren;
	
	// For example, 2 shapes and 1 connection give a new list sized 3 with the shapes first. With
	// neither, the shared immutable empty list is returned, so callers must not add to it.
	if (connections.size() > 0 || shapes.size() > 0) {
		myChildren = new ArrayList(shapes.size() + connections.size());
		myChildren.addAll(shapes);
		myChildren.addAll(connections);
	} else {
		myChildren = Collections.EMPTY_LIST;
	}
	return myChildren;
}

public List getConnections() {
	Iterator views = getDiagram().getAssociationViews().iterator();
	Map registry = getViewer().getEditPartRegistry();
	List connections = new ArrayList(10);
	while (views.hasNext()) {
		// Association views with no registered edit part are skipped, so the result keeps diagram
		// order but may be shorter than getAssociationViews.
		Object connectionEP = registry.get(views.next());
		if (connectionEP != null) {
		connections.add(connectionEP);
		}
	}
	return connections;
}

/* (non-Javadoc)
 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getLayer(java.lang.Object)
 */
public IFigure getLayer(Object layer) {
	// Delegates unchanged, making the inherited layer lookup public.
	return super.getLayer(layer);
}

}
