package com.ibm.rsar.analysis.metrics.pl1.data;

import com.ibm.systemz.pl1.metrics.core.data.ElementData;

import org.eclipse.core.resources.IResource;

/**
 * Class that contains the various metrics for a file
 */
public class FileData extends ElementData
{
	/**
	 * Handle of the analysed file, set by the data manager after creation.
	 */
	private IResource 				resource;
	private int methodCount = 0;
	private double maintainability = 0;
	/**
	 * Count used for the cyclomatic complexity averages, kept apart from the block depth count.
	 */
	private int ccMethodsCount = 0;
	/**
	 * Back link to the owning folder, set only through FolderData.addFileData.
	 */
	private FolderData folderData = null;
	
	public int getCyclomaticMethodsCount() 
	{
		return ccMethodsCount;
	}
	
	public void setCyclomaticMethodsCount(int ccMethodsCountValue)
	{
		ccMethodsCount = ccMethodsCountValue;
	}
	
	/**
	 * Returns the amount of methods in the File.
	 * @return The amount of methods in the file.
	 */
	public int getBlockDepthMethodCount() 
	{
		return methodCount;
	}
	
	/**
	 * Sets the number of methods in the file.
	 * @param methodCountValue
	 */
	public void setBlockDepthMethodCount(int methodCountValue) 
	{
		methodCount = methodCountValue;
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
	
	public FolderData getFolderData()
	{
		return folderData;
	}
	
	/**
	 * Normally called by FolderData.addFileData; calling it directly leaves the folder's list
	 * unaware of this file.
	 */
	public void setFolderData(FolderData folderDataValue)
	{
		folderData = folderDataValue;
	}
}
