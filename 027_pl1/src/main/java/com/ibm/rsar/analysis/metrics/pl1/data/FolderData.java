package com.ibm.rsar.analysis.metrics.pl1.data;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Class that contains the various metrics for a folder
 */
public class FolderData extends ElementData
{
	/**
	 * Files in insertion order; duplicates are not checked, so adding the same file twice lists it
	 * twice.
	 */
	private List<FileData> fileDataList;
	private IResource resource;
	private int methodCount = 0;
	private double maintainability = 0;
	/**
	 * Count used for the cyclomatic complexity averages, kept apart from the block depth count.
	 */
	private int ccMethodsCount = 0;
	/**
	 * Back link to the owning project, set only through ProjectData.addFolderData.
	 */
	private ProjectData projectData = null;

	public int getCyclomaticMethodsCount() 
	{
		return ccMethodsCount;
	}
	
	public void setCyclomaticMethodsCount(int ccMethodsCountValue)
	{
		ccMethodsCount = ccMethodsCountValue;
	}
		
	public FolderData()
	{
		fileDataList = new ArrayList<FileData>(10);
	}
	
	/**
	 * Returns the amount of methods in the Folder.
	 * @return The amount of methods in the Folder.
	 */
	public int getBlockDepthMethodCount() 
	{
		return methodCount;
	}
	
	/**
	 * Sets the number of methods in the Folder.
	 * @param methodCountValue
	 */
	public void setBlockDepthMethodCount(int methodCountValue) 
	{
		methodCount = methodCountValue;
	}
		
	/**
	 * Returns the live list, so changes made by callers alter this folder's data.
	 */
	public List<FileData> getFileDataList() 
	{
		return fileDataList;
	}
	
	/**
	 * Add file data
	 * @param element The file data
	 */
	public void addFileData(FileData element) 
	{
		// Adds the file and sets its back link together, keeping both directions consistent.
		fileDataList.add(element);
		// This overwrites any earlier owning folder of the file.
		element.setFolderData(this);
	}
	
	/**
	 * Returns the resource handle.
	 * @return the resource handle.
	 */
	public IResource getResource()
	{
		return resource;
	}

	/**
	 * Set the resource handle
	 * @param resourceValue The resource handle
	 */
	public void setResource(IResource resourceValue)
	{
		resource = resourceValue;
	}
	
	public double getMaintainability()
	{
		return maintainability;
	}

	public void setMaintainability(double maintainabilityValue)
	{
		maintainability = maintainabilityValue;
	}
	
	/**
	 * Return the ProjectData for this FolderData
	 * @return ProjectData for this FolderData
	 */
	public ProjectData getProjectData()
	{
		return projectData;
	}
	
	/**
	 * Sets the ProjectData for this FolderData
	 * @param projectDataValue instance of ProjectData for this FolderData
	 */
	public void setProjectData(ProjectData projectDataValue)
	{
		projectData = projectDataValue;
	}

}
