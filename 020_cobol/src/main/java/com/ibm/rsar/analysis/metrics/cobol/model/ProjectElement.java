/*
 * Project node between the root and the folders. populateChildren turns each FolderMetricsResult
 * returned for this project's result into a FolderElement, links it back to this project and
 * stores the list as this node's children. Its name comes from the ProjectData inside its result.
 */
package com.ibm.rsar.analysis.metrics.cobol.model;

import com.ibm.rsar.analysis.metrics.cobol.FolderMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ProjectElement extends AbstractContainerElement {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

    public ProjectElement(MetricsResult result)
    {
        super(result);
    }

    public ProjectData getProjectData()
    {
        return (ProjectData)getResult().getProjectData();
    }

    String getName() {
        return getProjectData().getName();
    }

    @Override
    protected void populateChildren() {
        ProjectMetricsResult projectResult = (ProjectMetricsResult)getResult();
     
        // The cast requires this node's result to be a ProjectMetricsResult.
        Collection<FolderMetricsResult> results = getFolderMetricsResults(projectResult);

        List<BaseElement> ownedElements = new ArrayList<BaseElement>(2);
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            FolderMetricsResult classResult = (FolderMetricsResult)iterator.next();
            FolderElement celement = new FolderElement(classResult);
            // Must happen before the folder expands its own children, since
            // FolderElement.populateChildren reads the project result through this owner.
            celement.setOwner(this);
            ownedElements.add(celement);
        }
        setOwnedElements(ownedElements);
       
    }


}
