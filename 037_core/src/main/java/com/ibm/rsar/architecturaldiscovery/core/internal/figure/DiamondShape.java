package com.ibm.rsar.architecturaldiscovery.core.internal.figure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Draw a diamond-shape polygon figure with in the geometry of the containing
 * figure.
 */
public class DiamondShape extends Polyline {
    /**
     * An array of points that are different from the intermediate points. This
     * segment connects the first point with the last point.
     */
    private PointList outlinePoints = new PointList();

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.draw2d.Shape#fillShape(org.eclipse.draw2d.Graphics)
     */
    protected void fillShape(Graphics g) {
        // The fill uses only the outline points, so the intermediate polyline points never
        // contribute to the filled area.
        g.fillPolygon(getOutlinePoints());
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.draw2d.Shape#outlineShape(org.eclipse.draw2d.Graphics)
     */
    protected void outlineShape(Graphics g) {
        // The intermediate points are drawn as an open polyline, while the outline points are
        // drawn as a closed polygon that joins the last point back to the first.
        g.drawPolyline(getPoints());
        g.drawPolygon(getOutlinePoints());
    }

    /**
     * Return the points which represent the outline of this DiamondShape.
     */
    protected PointList getOutlinePoints() {
        return outlinePoints;
    }

    protected void addOutlinePoint(Point p) {
        outlinePoints.addPoint(p);
    }

    /**
     * Remove all Points opributed to this Diamond Shape
     */
    public void removeAllPoints() {
        // Both point lists must be cleared together, or stale outline points would still be filled
        // and would still widen the bounds.
        super.removeAllPoints();
        outlinePoints.removeAllPoints();
    }

    /**
     * @see org.eclipse.draw2d.IFigure#getBounds()
     */
    public Rectangle getBounds() {
        // Bounds are computed lazily and cached; they cover both point lists, so anything added to
        // either list must reset bounds to take effect.
        if (bounds == null) {
            // Expand the bounds for the line width
            bounds = getAllPoints().getBounds().getExpanded(lineWidth / 2,
                    lineWidth / 2);
        }

        return bounds;
    }

    // get all points in the polyline and in the outline
    private PointList getAllPoints() {
        PointList allPoints = new PointList();
        int size = getPoints().size();
        PointList listOfPoints = getPoints();
        for (int i = 0; i < size; ++i)
            allPoints.addPoint(listOfPoints.getPoint(i));

        listOfPoints = getOutlinePoints();
        size = listOfPoints.size();
        for (int i = 0; i < size; ++i)
            allPoints.addPoint(listOfPoints.getPoint(i));

        return allPoints;
    }

    public void setFill(boolean b) {
        super.setFill(b);
    }
}
