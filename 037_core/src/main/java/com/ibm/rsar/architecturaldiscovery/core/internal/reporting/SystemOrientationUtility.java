package com.ibm.rsar.architecturaldiscovery.core.internal.reporting;

import java.awt.ComponentOrientation;
import java.util.Locale;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;

/**
 * The orientation of the windows this plug-in creates, for the diagram images it draws off screen.
 */
public final class SystemOrientationUtility {

    private SystemOrientationUtility() {
    }

    /**
     * @return the workbench's default orientation where one is set, otherwise the orientation of the
     *         default locale's language: SWT.RIGHT_TO_LEFT or SWT.LEFT_TO_RIGHT
     */
    public static int getDefaultOrientation() {
        int orientation = Window.getDefaultOrientation();
        // SWT.NONE means the workbench has no default orientation.
        if (orientation != SWT.NONE) {
            return orientation;
        }
        // Derived from the default locale's language, for example right to left for Arabic or
        // Hebrew.
        return ComponentOrientation.getOrientation(Locale.getDefault()).isLeftToRight() ? SWT.LEFT_TO_RIGHT : SWT.RIGHT_TO_LEFT;
    }
}
