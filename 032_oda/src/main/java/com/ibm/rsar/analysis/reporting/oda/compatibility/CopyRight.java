package com.ibm.rsar.analysis.reporting.oda.compatibility;

public class CopyRight {

    /**
     * Static fields are never serialized, so transient has no effect here.
     */
    public static final transient String IBMCopyRight = "\ufffd Copyright Sample Vendor 2008, 2018. All rights reserved.";

    public CopyRight() {
    }
}
