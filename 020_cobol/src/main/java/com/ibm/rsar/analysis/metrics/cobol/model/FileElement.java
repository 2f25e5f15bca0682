/*
 * Leaf node for one file: it reads its name from the FileData held by its MetricsResult and keeps
 * a link to an enclosing FolderElement, which is null until setOwner is called.
 */
package com.ibm.rsar.analysis.metrics.cobol.model;

import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;

public class FileElement extends BaseElement {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
    private FolderElement owner = null;

    protected FolderElement getOwner() {
        return owner;
    }

    protected void setOwner(FolderElement ownerValue) {
        this.owner = ownerValue;
    }
    public FileElement(MetricsResult result)
    {
        super(result);
    }

    /**
     * Casts the result's file data, so a result carrying another data type throws
     * ClassCastException.
     */
    public FileData getFileData()
    {
        return (FileData)getResult().getFileData();
    }

    String getName() {
        return getFileData().getName();
    }


}
