package com.ibm.rsar.analysis.metrics.pl1.internal;

import com.ibm.rsar.analysis.metrics.pl1.AbstractMeasurement;
import com.ibm.rsar.analysis.metrics.pl1.Messages;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResource;
import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.Pl1MetricsPlugin;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

/**
 * Class to manage the collecting of metrics for a file
 */
public class DataManager 
{
	private static final String PLUGIN_PROP_CLASS = "class"; //$NON-NLS-1$
	private static final String PLUGIN_PROP_ID = "id"; //$NON-NLS-1$
	private static final String MEASUREMENTS_EXT = "com.ibm.rsar.analysis.metrics.pl1.measurement"; //$NON-NLS-1$
	
	private RootData rootData;
	private ProjectData currentProjectData = null;
	
	/**
	 * Shared by all instances and filled once when the class loads.
	 */
	private static List<AbstractMeasurement> measurements = new ArrayList<AbstractMeasurement>(10);
	/**
	 * The subset of measurements run by this instance; its starting contents are set by
	 * initialize.
	 */
	private List<AbstractMeasurement> activeMeasurments = new ArrayList<AbstractMeasurement>(10);
	
	private boolean requireCouplingAnalysis = false;
	
	/**
	 * Runs when the class first loads and needs the platform extension registry to be available by
	 * then.
	 */
	static 
	{
	  // loads the available measurements
		loadMeasures();
	}

	public DataManager() 
	{
		initialize();			
	}
	
	/**
	 *Initializes the DataManager data.
	 */
	private final void initialize() 
	{
		// Collect up data in lists.  analysis will output.	
		initializeData();
		
		// The default assumes coupling is needed, so every measurement is active until a history
		// narrows the set.
		requireCouplingAnalysis = true;
		
		// the active measurements variable needs to be initialized.  It is required in the "collectMetrics" method which is called without initialization.
		activeMeasurments.addAll(measurements);	
	}
	
	private void initializeData()
	{
		rootData = new RootData();
	}
	
	/**
	 * Initializes the DataManager/metrics engine based on the requirements of the
	 * given analysis history
	 */
	public final void initialize(AnalysisHistory history) 
	{
	  // Initialize all the local data
	  initializeData();
	    
		// is coupling analysis required?
		updateCouplingFlag(history);

		// find the measurments that are required
		updateActiveMeasurments();
	}
	
  /**
   * Update the coupling required flag from the analysis history
   * @param history
   */
  private void updateCouplingFlag(AnalysisHistory history)
  {
    Collection<AbstractAnalysisElement> elements = history.getSelectAnalysisElements();
    // Reset each time; the loop stops at the first metrics rule found, and that rule's setting
    // wins.
    this.requireCouplingAnalysis = false;
      
    for(Iterator<AbstractAnalysisElement> it = elements.iterator(); it.hasNext() && !requireCouplingAnalysis;)
    {
      AbstractAnalysisElement element = it.next();
      if (element instanceof MetricsRule)
      {
        MetricsRule rule = (MetricsRule)element;
        // Only the first MetricsRule is checked, even if it does not need coupling and later ones
        // do.
        this.requireCouplingAnalysis = rule.getRequireCouplingInformation();
      }		  
    }
  }	
		
	/**
	 * Clear the metrics data from engine.
	 */
	public final void clear()
	{
	  // Later calls to getRootData create a fresh empty RootData.
	  rootData = null;
		currentProjectData = null; 	
	}
	
  /**
   * Does the analysis history say that coupling is required.
   * @return boolean if coupling analysis is required or not
   */
  public boolean requireCouplingAnalysis()
  {
    return this.requireCouplingAnalysis;
  }
	
	/**
	 * Loads the available measurements
	 */
	private static final void loadMeasures()
	{
		final IExtensionRegistry registry = Platform	.getExtensionRegistry();
		IExtensionPoint exptPoint = registry.getExtensionPoint(MEASUREMENTS_EXT);
		// Throws if the extension point is not registered.
		IExtension[] extensions = exptPoint.getExtensions();

		for (int iCtr = 0; iCtr < extensions.length; iCtr++) 
		{
			IConfigurationElement[] elements = extensions[iCtr].getConfigurationElements();
			
			for (int jCtr = 0; jCtr < elements.length; jCtr++) 
			{
				final String id = elements[jCtr].getAttribute(PLUGIN_PROP_ID);
				try 
				{
					// A measurement class that is not a subclass of AbstractMeasurement throws
					// ClassCastException, which this catch does not handle.
					AbstractMeasurement measureClass = (AbstractMeasurement) elements[jCtr].createExecutableExtension(PLUGIN_PROP_CLASS);
					measurements.add(measureClass);
				} 
				catch (CoreException e)
				{
				  // catch the exception so that later measures can still be loaded
					Log.severe("Pl1 Metrics: Invalid measurement:" + id);
				}
			}
		}
	}
	
	/**
     * Update the measurements that are currently being used for this configuration to reduce unnecessary processing
     */
	private void updateActiveMeasurments() 
	{
    // Rebuilt from the full list each time so that a previous configuration leaves nothing behind.
    activeMeasurments.clear();

    for (AbstractMeasurement measurement: measurements) 
    {
      if (isMeasurmentActive(measurement)) 
      {
        activeMeasurments.add(measurement);
      }
    }
	}
	
	/**
     * Determines if a given measurement is active
     * @param measureClass The measurement object
     * @return boolean Indicates whether the measurement is active
     */
    private boolean isMeasurmentActive(AbstractMeasurement measureClass) 
    {
      boolean bRetVal = false;
      // A measurement is skipped only when it collects coupling information and coupling is not
      // required.
      if (requireCouplingAnalysis || (false == measureClass.collectingCouplingInformation())) 
      {
        bRetVal = true;
      }
      return bRetVal;
    }
	
	/**
	 * Return the ProjectData for the resource
	 * @param resource The resource instance
	 * @param name The project name
	 * @return ProjectData The project data
	 */
	private ProjectData getProject(MetricsResource resource, String name) 
	{
		// Needs rootData; calling this after clear and before initialize throws.
		ProjectData projectData = rootData.getProjectData(name);
		if (projectData == null) 
		{
			// The new project is not added to the root here; collectMetrics adds it only once the
			// file yields results.
			projectData = new ProjectData();
			projectData.setName(name);
			projectData.setResource(resource.getIResource().getProject());		
		}
		
		return projectData;
	}
	
	/**
	 * Returns the FolderData for the resource
	 * @param resource The resource class
	 * @param projectData The project data
	 * @return FolderData The folder data
	 */
	private FolderData getFolder(MetricsResource resource, ProjectData projectData) 
	{
		IResource folder = resource.getIResource().getParent();
		// Remote temporary files use only the folder's own name; other files use the path without
		// the project segment.
		String folderName = "";
		if (folder.getProject().getName().equalsIgnoreCase(Pl1MetricsPlugin.REMOTE_TEMP_PROJECT_NAME)) 
		{
		  // for remote editor sessions
			  folderName = folder.getName();
		}
		else 
		{
			folderName = createFolderPathText(folder);
		}
		
		// The search runs only over folders already added to the project.
		FolderData folderData = projectData.getFolderData(folderName, folder);
		if (folderData == null) 
		{
			folderData = new FolderData();
			folderData.setName(folderName);
			folderData.setResource(folder);
		}
		
		return folderData;
	}
	
	/**
	 * Run the "rootMeasure" method on all active measurements
	 */
	public final void collectProjectMetrics() 
	{
	  // The root measure runs once for every pair of a measurement and a project.
	  Collection<ProjectData> projects = rootData.getProjectDataCollection();
	  
	  for (ProjectData projectData: projects )
	  {
  		for (AbstractMeasurement measure : activeMeasurments)
  		{			
			  measure.rootMeasure(rootData, projectData);
  		}
	  }

		if (currentProjectData != null) 
		{
			currentProjectData = null;
		}		
	}
	
	/**
	 * Given the MetricsResource.  This will build the metrics for the system.  
	 * @param resource
	 */
	public final List<String> collectMetrics(MetricsResource resource) 
	{
  		IProject project = resource.getIResource().getProject();
  		List<String> errors = new Vector<String>();
  
  		// A workspace root resource has no project, so nothing is collected for it.
  		if (project != null) 
  		{
  			// Update project data
  			ProjectData projectData = getProject(resource, resource.getIResource().getProject().getName());
  			IContainer folder = resource.getIResource().getParent();
  			if (folder != null) 
  			{
  			  // Update folder data
  				FolderData folderData = getFolder(resource, projectData);
  	
  				IResource file = resource.getIResource();
  				if (file != null) 
  				{
  				  // Update file data
  					FileData fileData = new FileData();
  					String fileName = resource.getIResource().getName();
  					fileData.setName(fileName);
  					fileData.setResource(resource.getIResource());
  						
  					for (AbstractMeasurement measurement : activeMeasurments) 
  					{					  
  						measurement.fileMeasure(resource, fileData);
  					}	
  
  					// If the measurements produce no line, cyclomatic or Halstead data, the file
  					// is not added, and folder and project measures are skipped.
  					if (fileData.getLineInfo().isEmpty() && fileData.getCyclomaticComplexityInfo().isEmpty() && fileData.getHalsteadInfo().isEmpty())
  					{
  						errors.add(Messages.metrics_calc_failed); 
  						return(errors);
  					}
  						
  					// The project, folder and file are linked only after a successful measure, so
  					// failed files leave no empty nodes; adding them again is harmless for
  					// projects but folders need the lookup above.
  					rootData.addProjectData(projectData);
  					projectData.addFolderData(folderData);
  					folderData.addFileData(fileData);					
  				}
  	
  				// These measures run even when file is null, on a folder that may not yet be
  				// linked to its project.
  				for (AbstractMeasurement measurement : activeMeasurments) 
  				{		
  					measurement.folderMeasure(resource, folderData);					
  					measurement.projectMeasure(resource, projectData, folderData);	
  				}
  	
  				currentProjectData = projectData;
  			}
  		}
  		return(errors);
	}

  /**
   * Returns a collection of ProjectData
   * @return The collection of project data
   */
  public final Collection<ProjectData> getProjectDataCollection() 
  {
    // Goes through getRootData so the call works after clear.
    return getRootData().getProjectDataCollection();
  }
  
  /**
   * Returns the RootData
   * @return The RootData.  If null, create lazily and return it.
   */
  public final RootData getRootData() 
  {
    if(rootData == null)
    {
      rootData = new RootData();
    }
    
    return rootData;
  }
  
  /**
   * Create the folder path text for the resource
   * @param folder The resource for the folder
   * @return String The folder path text
   */
  protected String createFolderPathText(IResource folder)
  {
    String folderPath = "";
    if (folder != null)
    {
      // build up a folder path
      IPath path = folder.getFullPath();
      // For example the path /Proj/src/pl1 becomes src/pl1; a resource directly under the root
      // gives "".
      if (path.segmentCount() > 1)
      {
        path = path.removeFirstSegments(1);
        folderPath = path.toString();
      }
    }
    
    return folderPath;
  }
}
