package com.ibm.rsar.analysis.metrics.pl1.data;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Class that contains the various metrics for a project
 */
public class ProjectData extends ElementData
{
	/**
	 * Folders in insertion order; addFolderData does not check for duplicates.
	 */
	private List<FolderData> folderDataList;
	private IResource resource;
	private int methodCount = 0;
	private int ccMethodsCount = 0; 
	private double maintainability = 0; 
	private RootData rootData = null;

	public int getCyclomaticMethodsCount() 
	{
		return ccMethodsCount;
	}
	
	public void setCyclomaticMethodsCount(int ccMethodsCountValue)
	{
		ccMethodsCount = ccMethodsCountValue;
	}
	
	public ProjectData()
	{
		folderDataList = new ArrayList<FolderData>(5);
	}
	
	/**
	 * Returns the amount of methods in the Project.
	 * @return The amount of methods in the Project.
	 */
	public int getBlockDepthMethodCount() 
	{
		return methodCount;
	}
	
	/**
	 * Sets the number of methods in the Project.
	 * @param methodCountValue
	 */
	public void setBlockDepthMethodCount(int methodCountValue) 
	{
		methodCount = methodCountValue;
	}
	
	/**
	 * Returns the live list.
	 */
	public List<FolderData> getFolderDataList() 
	{
		return folderDataList;
	}
	
	/**
	 * Add folder data
	 * @param element The folder data
	 */
	public void addFolderData(FolderData element) 
	{
		// Adding an existing folder again lists it twice, so callers look it up with getFolderData
		// first.
		folderDataList.add(element);
		element.setProjectData(this);
	}
	
	public FolderData getFolderData(String folderName, IResource folder)
	{
		// A linear search; both the name and the full path are compared case-insensitively.
		for (int i = 0; i < folderDataList.size(); i++)
		{
			FolderData folderData = folderDataList.get(i);
			// Throws if a stored folder has a null name or resource, so both must be set before
			// the folder is added.
			if (folderData.getName().equalsIgnoreCase(folderName))
			{
				// Need to handle case where same folder name is defined more than once so need the resources to match
				if (folderData.getResource().getFullPath().toString().equalsIgnoreCase(folder.getFullPath().toString()))
				{
					return folderData;
				}
			}
		}
	
		// Null means no folder matches both the name and the path; the caller then builds a new
		// FolderData.
		return null;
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
	 * Return the RootData for this ProjectData
	 * @return RootData for this ProjectData
	 */
	public RootData getRootData()
	{
		return rootData;
	}
	
	/**
	 * Sets the RootData for this ProjectData
	 * @param rootDataValue instance of RootData for this ProjectData
	 */
	public void setRootData(RootData rootDataValue)
	{
		rootData = rootDataValue;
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
}
