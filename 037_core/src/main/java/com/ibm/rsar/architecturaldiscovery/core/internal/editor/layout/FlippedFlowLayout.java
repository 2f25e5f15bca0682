package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import java.util.List;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.gef.ConnectionEditPart;

/**
 * Concrete flipped layout of the diagram.
 * 
 */
public class FlippedFlowLayout extends FlowLayout {

    /**
     * (non-Javadoc)
     * 
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.FlowLayout
     *      #createEdge(org.eclipse.gef.ConnectionEditPart,
     *      org.eclipse.draw2d.graph.Node, org.eclipse.draw2d.graph.Node)
     */
    protected Edge createEdge(ConnectionEditPart connectionEditPart, Node sourceNode,
            Node targetNode) {
        // Source and target are swapped before the base class runs, so that a reversal done there
        // for certain types is turned back again.
        Edge edge = super.createEdge(connectionEditPart, targetNode, sourceNode);
        return edge;
    }

    /**
     * (non-Javadoc)
     * 
     * @param editPart
     *            connection edit part
     * @param bendPoints
     *            points where edge bends
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.FlowLayout
     *      #setBendPoints(org.eclipse.gef.ConnectionEditPart, java.util.List)
     */
    protected void setBendPoints(ConnectionEditPart editPart, List<AbsoluteBendpoint> bendPoints) {
        // FlowLayout already orders the bend points from the connection's real source to its
        // target, also for an edge that was built reversed.
        IFigure figure = editPart.getFigure();
        if (figure instanceof Connection) {
            ((Connection) figure).setRoutingConstraint(bendPoints);
        }
    }

}
