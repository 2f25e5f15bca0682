/*
 * Top node of the element tree. populateChildren takes the collection of ProjectMetricsResult from
 * the inherited getProjectMetricsResults, which takes no argument, so the project list does not
 * depend on this node's own result. It wraps each result in a ProjectElement, and the node's name
 * comes from the RootData in its result.
 */
package com.ibm.rsar.analysis.metrics.cobol.model;

import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RootElement extends AbstractContainerElement {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

    public RootElement(MetricsResult result) {
        super(result);
    }

    public RootData getRootData() {
        return (RootData)getResult().getRootData();
    }

    String getName() {
        return getRootData().getName();
    }

    @Override
    protected void populateChildren() {

        Collection<ProjectMetricsResult> results = getProjectMetricsResults();
        List<BaseElement> ownedElements = new ArrayList<BaseElement>(2);
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            ProjectMetricsResult projectResult = (ProjectMetricsResult)iterator.next();
            // No owner link is set here; ProjectElement keeps none, so projects expand without any
            // reference to the root.
            ProjectElement pelement = new ProjectElement(projectResult);
            ownedElements.add(pelement);
        }
        setOwnedElements(ownedElements);
    }

 
}
