/*
 * Stores one integer base complexity that callers either set outright or build up from 0 with
 * addBaseComplexity.
 */
package com.ibm.rsar.analysis.metrics.cobol.data.util;

/**
 * Holds the cyclomatic complexity information for cobol metrics.
 */
public class CyclomaticComplexityInfo {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private int baseComplexity;

    public int getBaseComplexity() {
        return baseComplexity;
    }

    public void setBaseComplexity(int baseComplexity) {
        this.baseComplexity = baseComplexity;
    }

    /**
     * Uses plain int addition, so a total beyond Integer.MAX_VALUE wraps to a negative number.
     */
    public void addBaseComplexity(int baseComplexity) {
        this.baseComplexity += baseComplexity;
    }

}
