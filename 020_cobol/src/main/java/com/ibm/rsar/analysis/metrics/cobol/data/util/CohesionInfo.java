/*
 * Stores three cohesion values, each replaced by its setter or increased by its add method,
 * starting from 0. None of the three is derived from another.
 */
package com.ibm.rsar.analysis.metrics.cobol.data.util;

/**
 * Holds the cohesion information for cobol metrics.
 */
public class CohesionInfo {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    // LCOM1 is stored as a double, while the int getter/setter truncate
    // or widen the value.
    private double lcom1;
    private double lcom2;
    private double lcom3;

    /**
     * The cast truncates toward zero, so 2.9 reads as 2 and -1.5 as -1. After
     * setLcom1DoubleValue(1.5) and addLcom1(2) this returns 3, while getLcom1DoubleValue returns
     * 3.5.
     */
    public int getLcom1() {
        return (int) lcom1;
    }

    public double getLcom1DoubleValue() {
        return lcom1;
    }

    public void setLcom1(int lcom1) {
        this.lcom1 = lcom1;
    }

    public void setLcom1DoubleValue(double lcom1) {
        this.lcom1 = lcom1;
    }

    public void addLcom1(int lcom1) {
        this.lcom1 += lcom1;
    }

    public void addLcom1DoubleValue(double lcom1) {
        this.lcom1 += lcom1;
    }

    public double getLcom2() {
        return lcom2;
    }

    public void setLcom2(double lcom2) {
        this.lcom2 = lcom2;
    }

    /**
     * Adds to the stored value, so two adds of 0.5 on a fresh object give 1.0, a sum rather than
     * an average.
     */
    public void addLcom2(double lcom2) {
        this.lcom2 += lcom2;
    }

    public double getLcom3() {
        return lcom3;
    }

    public void setLcom3(double lcom3) {
        this.lcom3 = lcom3;
    }

    public void addLcom3(double lcom3) {
        this.lcom3 += lcom3;
    }

}
