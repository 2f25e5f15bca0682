package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 *  The Project resource can only be owned by Rule.  This result is reported for the Root, Project, and Folder reporting context.
 */
public class ProjectMetricsResult extends MetricsResult 
{	
	/**
	 * Holds the project level data whose parent root data is also served by getRootData.
	 */
	private ProjectData projectData = null;

	/**
	 * Construct a ProjectMetricsResult instance
	 * @param rule The rule
	 * @param resourceValue The resource
	 * @param severityStr The alternate Severity level, if not provided it will be calculated from the first element trait (AbstractAnalysisTrait)
	 * @param projectDataValue The ProjectData object for result
	 */
	public ProjectMetricsResult(AbstractAnalysisRule rule, IResource resourceValue, String severityStr, ProjectData projectDataValue)
	{
		super(resourceValue);
		// The owner is always a rule for project results, never a category or other element.
		super.setOwner(rule);
		setSeverity(severityStr);
		// project element type
		setElementType(1001);	
		// May be null; getRootData then fails, so callers must pass the project data.
		projectData = projectDataValue;
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.pl1.MetricsResult#getProjectData()
	 */
	public ProjectData getProjectData() 
	{
		return projectData;
	}

	/**
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.pl1.MetricsResult#getRootData()
	 */
	public RootData getRootData()
	{
	  // Depends on the project data having been added to a RootData; otherwise this returns null.
	  return projectData.getRootData();
	}
}
