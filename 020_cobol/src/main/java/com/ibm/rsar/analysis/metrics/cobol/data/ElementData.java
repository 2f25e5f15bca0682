/*
 * Holds the metric values for one analysed element and is the base of the RootData, ProjectData,
 * FolderData and FileData tree. The constructor creates one holder each for Halstead, line,
 * cohesion, cyclomatic and dependency values, so those getters never return null, and callers
 * update the returned objects in place. Any other value goes into a name-keyed map and is read
 * back through typed getters that give 0 or null for a name that was never set.
 */
package com.ibm.rsar.analysis.metrics.cobol.data;

import com.ibm.rsar.analysis.metrics.cobol.data.util.CohesionInfo;
import com.ibm.rsar.analysis.metrics.cobol.data.util.CyclomaticComplexityInfo;
import com.ibm.rsar.analysis.metrics.cobol.data.util.DependencyInfo;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;

import java.util.HashMap;
import java.util.Map;

public class ElementData {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    /**
     * Starts as an empty string rather than null, so calling a method on getName() of an unnamed
     * element does not throw.
     */
    private String name = ""; //$NON-NLS-1$

    private HalsteadInfo halsteadInfo;

    private LineInfo lineInfo;

    private CohesionInfo cohesionInfo;

    private CyclomaticComplexityInfo cyclomaticComplexityInfo;

    private DependencyInfo dependencyInfo;

    private double blockDepthMetric = 0;

    /**
     * Each value keeps the boxed type of the setMetric overload that stored it, and the typed
     * getters cast back to that type.
     */
    private Map<String, Object> dataMap;

    public ElementData() {
        halsteadInfo = new HalsteadInfo();
        lineInfo = new LineInfo();
        cyclomaticComplexityInfo = new CyclomaticComplexityInfo();
        dependencyInfo = new DependencyInfo();
        cohesionInfo = new CohesionInfo();

        dataMap = new HashMap<String, Object>(1);
    }

    public HalsteadInfo getHalsteadInfo() {
        return halsteadInfo;
    }

    public LineInfo getLineInfo() {
        return lineInfo;
    }

    public CohesionInfo getCohesionInfo() {
        return cohesionInfo;
    }

    public DependencyInfo getDependencyInfo() {
        return dependencyInfo;
    }

    public CyclomaticComplexityInfo getCyclomaticComplexityInfo() {
        return cyclomaticComplexityInfo;
    }

    /**
     * Returns 0 for an absent name. setMetric(name, 5) stores an Integer but setMetric(name, 5.0)
     * stores a Double, and reading the Double here throws ClassCastException.
     */
    public int getIntMetric(String metricName) {
        int metricValue = 0;
        Integer intValue = (Integer) dataMap.get(metricName);
        if (intValue != null) {
            metricValue = intValue.intValue();
        }
        return metricValue;
    }

    public double getDoubleMetric(String metricName) {
        double metricValue = 0;
        Double doubleValue = (Double) dataMap.get(metricName);
        if (doubleValue != null) {
            metricValue = doubleValue.doubleValue();
        }
        return metricValue;
    }

    /**
     * Unlike the numeric getters, this returns null for an absent name.
     */
    public String getStringMetric(String metricName) {
        String metricValue = (String) dataMap.get(metricName);
        return metricValue;
    }

    public Object getMetric(String metricName) {
        Object metricValue = dataMap.get(metricName);
        return metricValue;
    }

    /**
     * Keys are interned, so a null name throws NullPointerException. Storing under an existing
     * name replaces the earlier value whatever its type.
     */
    public void setMetric(String metricName, Object obj) {
        dataMap.put(metricName.intern(), obj);
    }

    public void setMetric(String metricName, int metricValue) {
        dataMap.put(metricName.intern(), metricValue);
    }

    public void setMetric(String metricName, double metricValue) {
        dataMap.put(metricName.intern(), metricValue);
    }

    /**
     * The value is interned too, so a null String value throws NullPointerException.
     */
    public void setMetric(String metricName, String metricValue) {
        dataMap.put(metricName.intern(), metricValue.intern());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getBlockDepthMetric() {
        return blockDepthMetric;
    }

    public void setBlockDepthMetric(double blockDepthMetric) {
        this.blockDepthMetric = blockDepthMetric;
    }
}
