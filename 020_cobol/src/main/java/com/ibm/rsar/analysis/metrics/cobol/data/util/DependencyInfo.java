/*
 * Stores efferent and afferent coupling counts and an instability value, each set directly or
 * accumulated from 0 with its add method.
 */
package com.ibm.rsar.analysis.metrics.cobol.data.util;

/**
 * Holds the dependency information for cobol metrics.
 */
public class DependencyInfo {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private int efferentCoupling;
    private int afferentCoupling;
    /**
     * Stored on its own and never computed here from the two coupling counts, so changing a count
     * leaves this value unchanged.
     */
    private double instability;

    public int getEfferentCoupling() {
        return efferentCoupling;
    }

    public void setEfferentCoupling(int efferentCoupling) {
        this.efferentCoupling = efferentCoupling;
    }

    public void addEfferentCoupling(int efferentCoupling) {
        this.efferentCoupling += efferentCoupling;
    }

    public int getAfferentCoupling() {
        return afferentCoupling;
    }

    public void setAfferentCoupling(int afferentCoupling) {
        this.afferentCoupling = afferentCoupling;
    }

    public void addAfferentCoupling(int afferentCoupling) {
        this.afferentCoupling += afferentCoupling;
    }

    public double getInstability() {
        return instability;
    }

    public void setInstability(double instability) {
        this.instability = instability;
    }

    /**
     * Sums like the other add methods, so adding 0.5 and then 0.25 gives 0.75 rather than a mean.
     */
    public void addInstability(double instability) {
        this.instability += instability;
    }

}
