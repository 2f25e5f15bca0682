package com.ibm.rsar.analysis.reporting.driver.ui;

public class CopyRight
{
    /**
     * Marked non-translatable; transient has no effect on a static field.
     */
    public static final transient String IBMCopyRight = "\ufffd Copyright Example Software Ltd. 2008, 2017. All rights reserved."; //$NON-NLS-1$
}
