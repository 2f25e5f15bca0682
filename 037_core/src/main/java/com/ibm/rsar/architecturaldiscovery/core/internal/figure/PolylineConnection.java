package com.ibm.rsar.architecturaldiscovery.core.internal.figure;

import org.eclipse.draw2d.Graphics;

/**
 * The line of an association in the diagram: a draw2d connection whose style, end decorations and
 * dash pattern the association edit part sets from the association type (the draw2d release this
 * plug-in runs on has no dash pattern on its shapes).
 */
public class PolylineConnection extends org.eclipse.draw2d.PolylineConnection {

    private int[] lineDash;

    public PolylineConnection() {
        super();
    }

    /**
     * Sets the lengths of the dashes and gaps the line is drawn with, for the line style
     * SWT.LINE_CUSTOM.
     */
    public void setLineDash(int[] dash) {
        // The array is copied, so later changes to the caller's array do not alter the pattern;
        // null clears it.
        lineDash = dash == null ? null : dash.clone();
        repaint();
    }

    @Override
    protected void outlineShape(Graphics g) {
        if (lineDash != null) {
            // Set before the outline is drawn; with no pattern, the graphics' current dash setting
            // stays.
            g.setLineDash(lineDash);
        }
        super.outlineShape(g);
    }
}
