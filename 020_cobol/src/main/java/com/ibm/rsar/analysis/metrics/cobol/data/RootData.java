/*
 * Top of the metrics tree, holding projects keyed by name in insertion order. addProjectData
 * stores a project under the name it has at that moment and links it back to this root. A name set
 * after adding is therefore not found by getProjectData, whose lookup is exact and case-sensitive.
 */
package com.ibm.rsar.analysis.metrics.cobol.data;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class RootData extends ElementData {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private Map<String, ProjectData> projectDataMap;

    private int methodCount;

    private int ccMethodsCount;

    public RootData() {
        projectDataMap = new LinkedHashMap<String, ProjectData>(10);

        this.methodCount = 0;
        this.ccMethodsCount = 0;
    }

    public int getCyclomaticMethodsCount() {
        return ccMethodsCount;
    }

    public void setCyclomaticMethodsCount(int ccMethodsCount) {
        this.ccMethodsCount = ccMethodsCount;
    }

    public int getBlockDepthMethodCount() {
        return methodCount;
    }

    /**
     * Writes the same field that getBlockDepthMethodCount reads.
     */
    public void setMethodCount(int methodCount) {
        this.methodCount = methodCount;
    }

    public Collection<ProjectData> getProjectDataCollection() {
        return projectDataMap.values();
    }

    public void addProjectData(ProjectData projectData) {
        // A second project with the same name replaces the first but keeps the first one's place
        // in iteration order. The replaced project still links to this root.
        this.projectDataMap.put(projectData.getName(), projectData);
        projectData.setRootData(this);
    }

    public ProjectData getProjectData(String projectName) {
        return projectDataMap.get(projectName);
    }
}
