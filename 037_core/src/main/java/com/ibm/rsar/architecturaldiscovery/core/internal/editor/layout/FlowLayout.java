package com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout;

import com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.AssociationEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.ElementEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.EdgeList;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;

/**
 * A "flow" layout algorithm for the diagram editparts.
 * 
 */
public class FlowLayout implements LayoutAlgorithm {

    private static int PADDING = 30;

    /**
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm
     *      #layout(org.eclipse.gef.GraphicalEditPart)
     */
    public void layout(GraphicalEditPart parentEditPart) {

        // Pending figure updates are flushed first so that getBounds in getNodes returns current
        // sizes.
        parentEditPart.getFigure().getUpdateManager().performUpdate();

        List<ElementEditPart> parts = parentEditPart.getChildren();

        Map<ElementEditPart, Node> editPartToNodes = new HashMap<ElementEditPart, Node>(
                parts.size());

        Map<ConnectionEditPart, Edge> editPartToEdges = new HashMap<ConnectionEditPart, Edge>(
                parts.size());

        // A set is used because each connection shows up as a source of one part and a target of
        // another; it is converted to an edge only once.
        Set<ConnectionEditPart> connections = new HashSet(2);

        NodeList nodes = getNodes(parts, editPartToNodes, connections);

        EdgeList edges = getEdges(connections, editPartToEdges, editPartToNodes);

        DirectedGraph directedGraph = new DirectedGraph();
        directedGraph.nodes = nodes;
        directedGraph.edges = edges;

        DirectedGraphLayout graphLayout = new DirectedGraphLayout();
        // DirectedGraphLayout writes its positions into the nodes and edges, which are then copied
        // back to the views.
        graphLayout.visit(directedGraph);

        updateLocations(editPartToNodes, editPartToEdges);
    }

    /**
     * Updates locations of editparts and connection
     * 
     * @param editPartToNodes
     *        editpart to node map
     * @param editPartToEdges
     *        editpart to connection map
     */
    private void updateLocations(Map<ElementEditPart, Node> editPartToNodes,
            Map<ConnectionEditPart, Edge> editPartToEdges) {

        Set<Map.Entry<ElementEditPart, Node>> enteries = editPartToNodes.entrySet();

        for (Map.Entry<ElementEditPart, Node> entry : enteries) {

            ElementEditPart editPart = entry.getKey();
            Node node = entry.getValue();

            ElementView view = (ElementView) editPart.getElementView();
            // Every location is shifted by PADDING so the top-left node does not touch the diagram
            // edge; for example, node (0,0) becomes (30,30).
            view.setLocation(new Point(node.x + PADDING, node.y + PADDING));
        }

        Set<Map.Entry<ConnectionEditPart, Edge>> edges = editPartToEdges.entrySet();

        for (Map.Entry<ConnectionEditPart, Edge> entry : edges) {

            ConnectionEditPart editPart = entry.getKey();
            Edge edge = entry.getValue();

            PointList points = edge.getPoints();

            // The end points sit at the nodes and are dropped, so only the interior points become
            // bendpoints; straight edges keep their current routing.
            if (points.size() > 2) { // if edge bends in the middle

                points.removePoint(0); // remove first point
                points.removePoint(points.size() - 1); // remove last point

                if (edge.source.data != editPart.getSource()) { // edge was added reversed
                    points.reverse();
                }

                List<AbsoluteBendpoint> bendPoints = new ArrayList<AbsoluteBendpoint>(points
                        .size());

                for (int i = 0; i < points.size(); i++) {
                    Point pt = points.getPoint(i);

                    bendPoints.add(new AbsoluteBendpoint(pt.x + PADDING, pt.y + PADDING));
                }

                setBendPoints(editPart, bendPoints);
            }
        }
    }

    /**
     * updates the bend points of connectionEditPart
     * 
     * @param editPart
     *        connectionEditPart
     * @param bendPoints
     *        bindpoints to set to connectionEditPart
     */
    protected void setBendPoints(ConnectionEditPart editPart, List<AbsoluteBendpoint> bendPoints) {
        IFigure figure = editPart.getFigure();
        if (figure instanceof Connection) {
            ((Connection) figure).setRoutingConstraint(bendPoints);
        }
    }

    /**
     * Gets all the nodes for all the parts
     * 
     * @param parts
     *        to conver to node
     * @param editPartToNodes
     *        editPart and node map
     * @param connections
     *        all the connections for the part
     * @return NodeList nodes
     */
    private NodeList getNodes(List<ElementEditPart> parts,
            Map<ElementEditPart, Node> editPartToNodes, Set<ConnectionEditPart> connections) {

        NodeList nodesList = new NodeList();
        for (ElementEditPart editPart : parts) {
            Node node = new Node(editPart);
            editPartToNodes.put(editPart, node);
            node.setSize(editPart.getFigure().getBounds().getCopy().getSize());
            // Padding on every node keeps neighboring nodes at least PADDING apart.
            node.setPadding(new Insets(PADDING));
            connections.addAll(editPart.getSourceConnections());
            connections.addAll(editPart.getTargetConnections());
            nodesList.add(node);
        }
        return nodesList;
    }

    /**
     * Gets all the edges for all the connections
     * 
     * @param connections
     *        to convert to edges
     * @param editPartToEdges
     *        connectionEditPart and and edge map
     * @param editPartToNodes
     *        editPart to node map
     * @return EdgeList edges
     */
    private EdgeList getEdges(Set<ConnectionEditPart> connections,
            Map<ConnectionEditPart, Edge> editPartToEdges, Map<ElementEditPart, Node> editPartToNodes) {

        EdgeList edges = new EdgeList();
        for (ConnectionEditPart connectionEditPart : connections) {
            EditPart source = connectionEditPart.getSource();
            EditPart target = connectionEditPart.getTarget();

            // This looks up nodes only for the parent's own children, so a connection to a part
            // outside them gets a null node.
            Node sourceNode = editPartToNodes.get(source);
            Node targetNode = editPartToNodes.get(target);

            Edge edge = createEdge(connectionEditPart, sourceNode, targetNode);

            editPartToEdges.put(connectionEditPart, edge);

            edges.add(edge);
        }
        return edges;
    }

    /**
     * Creates edge
     * 
     * @param connectionEditPart
     *        of type ConnectionEditPart
     * @param sourceNode
     * @param targetNode
     * @return Edge
     */
    protected Edge createEdge(ConnectionEditPart connectionEditPart, Node sourceNode, Node targetNode) {
        // The cast requires every connection to be an AssociationEditPart; any other kind throws
        // ClassCastException.
        AssociationEditPart assocEP = (AssociationEditPart) connectionEditPart;
        int type = assocEP.getAssociationView().getType();
        Edge edge = null;
        // Association types 4 and 3 are added reversed, so their targets rank above their sources
        // in the flow.
        if (type == 4 || type == 3) {
            // reverse connection
            edge = new Edge(connectionEditPart, targetNode, sourceNode);
        } else {
            edge = new Edge(connectionEditPart, sourceNode, targetNode);
        }
        return edge;
    }
}
