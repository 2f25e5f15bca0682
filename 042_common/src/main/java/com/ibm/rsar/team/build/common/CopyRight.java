package com.ibm.rsar.team.build.common;

@SuppressWarnings("nls")
public class CopyRight {
    
    /**
     * Holds only a constant string; the class has no behaviour.
     */
    public static final transient String IBMCopyRight = "\ufffd Copyright Sample Vendor 2009, 2017. All rights reserved."; //$NON-NLS-1$
}
