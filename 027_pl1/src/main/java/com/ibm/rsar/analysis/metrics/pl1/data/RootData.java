package com.ibm.rsar.analysis.metrics.pl1.data;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class that contains the various metrics for the root
 */
public class RootData extends ElementData
{		
	/**
	 * Keyed by project name with insertion order kept; names are case-sensitive keys, unlike the
	 * folder lookup.
	 */
	private Map<String, ProjectData> projectDataMap;
	private int methodCount = 0;
	private int ccMethodsCount = 0; 
	
	public int getCyclomaticMethodsCount() 
	{
		return ccMethodsCount;
	}
	
	public void setCyclomaticMethodsCount(int ccMethodsCountValue)
	{
		ccMethodsCount = ccMethodsCountValue;
	}
	
	public RootData()
	{
		projectDataMap = new LinkedHashMap<String, ProjectData>(10);
	}
	
	/**
	 * Returns the methods in the root.
	 * @return The methods in the root.
	 */
	public int getBlockDepthMethodCount() 
	{
		return methodCount;
	}
	
	/**
	 * Sets the number of methods in the root.
	 * @param methodCountValue
	 */
	public void setMethodCount(int methodCountValue) 
	{
		methodCount = methodCountValue;
	}
	
	/**
	 * Returns collection of project data
	 * @return The collection of project data
	 */
	public Collection<ProjectData> getProjectDataCollection()
	{
		// A live view of the map values; it reflects later additions.
		return projectDataMap.values();
	}
	
	/**
	 * Add project data
	 * @param element The project data
	 */
	public void addProjectData(ProjectData element) 
	{
		// A second project with the same name replaces the first, so adding one project repeatedly
		// is harmless.
		projectDataMap.put(element.getName(), element);
		
		element.setRootData(this);
	}
	
	public ProjectData getProjectData(String projectName)
	{
		// Null when no project with that exact name has been added.
		return projectDataMap.get(projectName);
	}
}
