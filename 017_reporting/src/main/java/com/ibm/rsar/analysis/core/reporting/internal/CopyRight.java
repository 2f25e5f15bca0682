package com.ibm.rsar.analysis.core.reporting.internal;

public class CopyRight {
	
    /**
     * Constant text only; nothing in these files reads it.
     */
    public static final transient String IBMCopyRight = "\uFFFD Copyright IBM Corp. 2006, 2017. All rights reserved.";

}
