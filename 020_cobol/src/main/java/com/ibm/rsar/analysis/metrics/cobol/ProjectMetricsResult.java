/*
 * Carries one project-level metric result. The constructor records the owning rule, the severity
 * and a fixed element type on the inherited result state, and keeps the ProjectData so that
 * callers can reach both project data and root data from the result.
 */
package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 * Metrics rule result for project-level results
 * 
 */
public class ProjectMetricsResult extends MetricsResult
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ProjectData projectData = null;

	public ProjectMetricsResult(
			AbstractAnalysisRule rule,
			IResource resourceValue,
			String severityStr,
			ProjectData projectDataValue )
	{
		super(resourceValue);
		super.setOwner(rule);
		setSeverity(severityStr);
		// project-level element type
		setElementType(1001);

		projectData = projectDataValue;
	}

	@Override
	public ProjectData getProjectData()
	{
		return projectData;
	}
	
	@Override
	public RootData getRootData()
	{
		// Root data is not stored here. It is read through the project data on each call, so a
		// null projectData makes this throw a NullPointerException.
		return projectData.getRootData();
	}
}
