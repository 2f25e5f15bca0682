package com.ibm.rsar.analysis.reporting.oda.compatability;

/**
 * Holds the copyright notice string.
 */
public class CopyRight {
    /**
     * Static fields are never serialized, so transient has no effect here.
     */
    public static final transient String IBMCopyRight = "\ufffd Copyright Sample Company 2008, 2017. All rights reserved."; //$NON-NLS-1$
}
