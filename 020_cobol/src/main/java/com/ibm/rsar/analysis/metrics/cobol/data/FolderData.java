/*
 * Describes one analysed folder and its files, on top of the ElementData metric holders.
 * addFileData both appends a file to the list and points that file back at this folder, which
 * keeps the two-way link in step. The project link starts null until ProjectData.addFolderData
 * sets it.
 */
package com.ibm.rsar.analysis.metrics.cobol.data;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

public class FolderData extends ElementData {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private ProjectData projectData;

    private List<FileData> fileDataList;

    private IResource resource;

    private int methodCount;

    private int ccMethodsCount;

    private double maintainability;

    public FolderData() {
        fileDataList = new ArrayList<FileData>(10);

        this.methodCount = 0;
        this.maintainability = 0;
        this.ccMethodsCount = 0;

        this.projectData = null;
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

    public void setBlockDepthMethodCount(int methodCount) {
        this.methodCount = methodCount;
    }

    /**
     * Returns the live list, so a file added to it directly does not get the back-link that
     * addFileData sets.
     */
    public List<FileData> getFileDataList() {
        return fileDataList;
    }

    /**
     * Duplicates are not checked, so adding the same FileData twice lists it twice. Adding a file
     * that already belonged to another folder repoints its link here but leaves it in the old
     * folder's list.
     */
    public void addFileData(FileData fileData) {
        fileDataList.add(fileData);
        fileData.setFolderData(this);
    }

    public IResource getResource() {
        return resource;
    }

    public void setResource(IResource resource) {
        this.resource = resource;
    }

    public double getMaintainability() {
        return maintainability;
    }

    public void setMaintainability(double maintainability) {
        this.maintainability = maintainability;
    }

    public ProjectData getProjectData() {
        return projectData;
    }

    public void setProjectData(ProjectData projectData) {
        this.projectData = projectData;
    }

}
