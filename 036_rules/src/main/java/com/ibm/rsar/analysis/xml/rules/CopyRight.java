package com.ibm.rsar.analysis.xml.rules;

public class CopyRight {
    
/**
 * Compile-time constant, so other classes inline it and must be recompiled after changes.
 */
public static final transient String IBMCopyRight = "\ufffd Copyright Example Corp. 2008, 2017. All rights reserved.";
    
}
