/*
 * Folder node that builds its FileElement children from metrics results. populateChildren reads
 * the owning ProjectElement's result together with this folder's own result, asks the inherited
 * getMethodMetricsResults for the matching file results, and wraps each one in a FileElement. The
 * owner must be set first, as ProjectElement does, or this lookup fails.
 */
package com.ibm.rsar.analysis.metrics.cobol.model;

import com.ibm.rsar.analysis.metrics.cobol.FileMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.FolderMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FolderElement extends AbstractContainerElement {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
    private ProjectElement owner = null;

    protected ProjectElement getOwner() {
        return owner;
    }

    protected void setOwner(ProjectElement ownerValue) {
        this.owner = ownerValue;
    }
    public FolderElement(MetricsResult result)
    {
        super(result);
    }

    public FolderData getFolderData()
    {
        return (FolderData)getResult().getFolderData();
    }

    String getName() {
        return getFolderData().getName();
    }

    @Override
    protected void populateChildren() {
        // Both casts assume the owner holds a ProjectMetricsResult and this node holds a
        // FolderMetricsResult; if getOwner() is null, the next line throws NullPointerException.
        FolderMetricsResult folderResult = (FolderMetricsResult)getResult();
        ProjectMetricsResult projectResult = (ProjectMetricsResult)getOwner().getResult();
       
        Collection<FileMetricsResult> results = getMethodMetricsResults(projectResult, folderResult);

        // Capacity 2 is only a sizing hint: the list grows to hold every file result and stays
        // empty when there are none.
        List<BaseElement> ownedElements = new ArrayList<BaseElement>(2);
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            FileMetricsResult fileResult = (FileMetricsResult)iterator.next();
            FileElement felement = new FileElement(fileResult);
            ownedElements.add(felement);
        }
        setOwnedElements(ownedElements);
       
    }


}
