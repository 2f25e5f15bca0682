package com.ibm.rsar.architecturaldiscovery.core.internal.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.PointList;

/**
 * The hollow diamond drawn at the owner's end of an aggregation.
 */
public class DiamondDecoration extends PolygonDecoration {

    /**
     * The diamond, its tip at the connection end, before scaling.
     */
    private static final PointList DIAMOND = new PointList(new int[] { 0, 0, -1, 1, -2, 0, -1, -1 });

    public DiamondDecoration() {
        super();
        setTemplate(DIAMOND);
        // The template spans 2 by 2 units, so the diamond is drawn 14 long and 8 wide.
        setScale(7, 4);
        // The white fill makes the diamond look hollow over the line.
        setBackgroundColor(ColorConstants.white);
    }
}
