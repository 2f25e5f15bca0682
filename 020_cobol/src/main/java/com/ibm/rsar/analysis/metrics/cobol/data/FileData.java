/*
 * Describes one analysed file, adding to the ElementData holders and map its workspace resource, a
 * link to its owning FolderData, two method counts and a maintainability value. The folder link
 * starts null and FolderData.addFileData sets it, so a file that has not been added to a folder
 * has no parent.
 */
package com.ibm.rsar.analysis.metrics.cobol.data;

import org.eclipse.core.resources.IResource;

public class FileData extends ElementData {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private FolderData folderData;

    private IResource resource;

    /**
     * Kept apart from ElementData's fields and read and written only through the
     * BlockDepthMethodCount accessors.
     */
    private int methodCount;

    private int ccMethodsCount;

    /**
     * A plain field, not an entry in the inherited metric map, so getDoubleMetric does not see it.
     */
    private double maintainability;

    public FileData() {

        this.methodCount = 0;
        this.maintainability = 0;
        this.ccMethodsCount = 0;

        this.folderData = null;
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

    public FolderData getFolderData() {
        return folderData;
    }

    public void setFolderData(FolderData folderData) {
        this.folderData = folderData;
    }

}
