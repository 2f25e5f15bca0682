/*
 * Describes one project and its folders, on top of the ElementData metric holders. addFolderData
 * appends a folder and sets its project link, and getFolderData finds a folder by name and path.
 * The link to the owning RootData stays null until RootData.addProjectData sets it.
 */
package com.ibm.rsar.analysis.metrics.cobol.data;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

public class ProjectData extends ElementData {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private RootData rootData;

    private List<FolderData> folderDataList;

    private IResource resource;

    private int methodCount;

    private int ccMethodsCount;

    private double maintainability;

    public ProjectData() {
        folderDataList = new ArrayList<FolderData>(5);

        this.methodCount = 0;
        this.ccMethodsCount = 0;
        this.maintainability = 0;

        rootData = null;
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

    public List<FolderData> getFolderDataList() {
        return folderDataList;
    }

    /**
     * Duplicates are not rejected, so a folder added twice is listed twice and getFolderData
     * returns the first entry.
     */
    public void addFolderData(FolderData folderData) {
        folderDataList.add(folderData);
        folderData.setProjectData(this);
    }

    /**
     * Scans the list in order and returns the first folder whose name and full path string both
     * match ignoring case, or null if none does. For example, name "src" with path "/P/src"
     * matches a stored "SRC" at "/p/SRC". The path is read only after the name matches, so a
     * matching folder with no resource, or a null folder argument, throws NullPointerException.
     */
    public FolderData getFolderData(String folderName, IResource folder) {
        for (int i = 0; i < folderDataList.size(); i++) {
            FolderData aFolderData = folderDataList.get(i);
            if (aFolderData.getName().equalsIgnoreCase(folderName) &&
                    aFolderData.getResource().getFullPath().toString().equalsIgnoreCase(folder.getFullPath().toString())) {
                return aFolderData;
            }
        }
        return null;
    }

    public double getMaintainability() {
        return maintainability;
    }

    public void setMaintainability(double maintainability) {
        this.maintainability = maintainability;
    }

    public RootData getRootData() {
        return rootData;
    }

    public void setRootData(RootData rootData) {
        this.rootData = rootData;
    }

    public IResource getResource() {
        return resource;
    }

    public void setResource(IResource resource) {
        this.resource = resource;
    }
}
