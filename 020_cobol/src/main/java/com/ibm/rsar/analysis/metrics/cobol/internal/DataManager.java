package com.ibm.rsar.analysis.metrics.cobol.internal;

import com.ibm.rsar.analysis.metrics.cobol.AbstractMeasurement;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResource;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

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
 * The Class DataManager.
 */
public class DataManager
{

   /** The Constant COPY_RIGHT. */
   public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, " //$NON-NLS-1$
      + "Copyright Example Corp. 2014 All rights reserved.  " //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

   private static final String PLUGIN_PROP_CLASS = "class"; //$NON-NLS-1$

   private static final String PLUGIN_PROP_ID = "id"; //$NON-NLS-1$

   private static final String MEASUREMENTS_EXT = "com.ibm.rsar.analysis.metrics.cobol.measurement"; //$NON-NLS-1$

   private RootData rootData;

   private ProjectData currentProjectData = null;

   /**
    * Shared by every instance and filled once by the static block below. Its order follows the
    * extension registry, and every activeMeasurments list is built from it.
    */
   private static List<AbstractMeasurement> measurements = new ArrayList<AbstractMeasurement>(10);

   private List<AbstractMeasurement> activeMeasurments = new ArrayList<AbstractMeasurement>(10);

   private boolean requireCouplingAnalysis = false;

   static
   {
      // Runs once per class load. A measurement whose class cannot be created is logged and
      // skipped, so this list can be shorter than the number of registered elements.
      loadMeasures();
   }

   /**
    * Constructor for DataManager.
    */
   public DataManager()
   {
      initialize();
   }

   /*
    * By default all the measurements are active
    */
   private final void initialize()
   {
      initializeData();
      // With no history to consult, coupling is treated as required, so the filter would keep
      // every measurement.
      requireCouplingAnalysis = true;
      activeMeasurments.addAll(measurements);
   }

   private void initializeData()
   {
      rootData = new RootData();
   }

   /**
    * Initialize the selected measurements based on the list of {@link AnalysisHistory} passed.
    * @param history
    */
   public final void initialize(AnalysisHistory history)
   {
      initializeData();
      updateCouplingFlag(history);
      // The flag must be set before the list is rebuilt, because isMeasurmentActive reads it.
      updateActiveMeasurments();
   }

   /*
    * Calculate the need of coupling information based on the list of AnalysisHistory if atleast one of the
    * analysis given need the coupling analysis then all the measurement information should be collected.
    */
   private void updateCouplingFlag(AnalysisHistory history)
   {
      Collection<AbstractAnalysisElement> elements = history.getSelectAnalysisElements();
      // The flag starts false, so an empty selection or one with no MetricsRule leaves coupling
      // off. The loop stops at the first rule that needs coupling, so later rules cannot clear it
      // again.
      requireCouplingAnalysis = false;
      for (Iterator<AbstractAnalysisElement> it = elements.iterator(); it.hasNext()
         && requireCouplingAnalysis == false;)
      {
         AbstractAnalysisElement element = it.next();
         if (element instanceof MetricsRule)
         {
            MetricsRule rule = (MetricsRule) element;
            requireCouplingAnalysis = rule.getRequireCouplingInformation();
         }
      }
   }

   /**
    * Method clear.
    */
   public final void clear()
   {
      // After this, getRootData hands out a fresh empty RootData.
      this.rootData = null;
      currentProjectData = null;
   }

   /**
    * @return the requireCouplingAnalysis
    */
   public boolean requireCouplingAnalysis()
   {
      return requireCouplingAnalysis;
   }

   /*
    * Loads the Measures
    */
   private static final void loadMeasures()
   {
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      IExtensionPoint point = registry.getExtensionPoint(MEASUREMENTS_EXT);
      IExtension[] extensions = point.getExtensions();

      for (int iCtr = 0; iCtr < extensions.length; iCtr++)
      {
         IConfigurationElement[] elements = extensions[iCtr].getConfigurationElements();

         for (int jCtr = 0; jCtr < elements.length; jCtr++)
         {
            // The id is read only so a failed load can be named in the log.
            String id = elements[jCtr].getAttribute(PLUGIN_PROP_ID);
            try
            {
               AbstractMeasurement measureClass = (AbstractMeasurement) elements[jCtr]
                  .createExecutableExtension(PLUGIN_PROP_CLASS);
               measurements.add(measureClass);
            }
            catch (CoreException e1)
            {
               Log.severe("Cobol Metrics: Invalid measurement:" + id); //$NON-NLS-1$
            }
         }
      }
   }

   /*
    * This method update the Active measurements list This list will be populated based on the Coupling
    * analysis requirement of the selected rules. By default all the measurements should be active and based
    * on the selected rule the list will reduced.
    */
   private void updateActiveMeasurments()
   {
      // The list is rebuilt from the full static list each time, so a measurement dropped by an
      // earlier history comes back when coupling is needed again.
      activeMeasurments.clear();
      //Add the measurements which are active
      for (AbstractMeasurement measurement : measurements)
      {
         if (isMeasurmentActive(measurement))
         {
            activeMeasurments.add(measurement);
         }
      }
   }

   /*
    * This method verify if a given Measure is active or not Based on this, the metrics will be collected.
    */
   private boolean isMeasurmentActive(AbstractMeasurement measureClass)
   {
      // A measurement is active when coupling is required, or when it collects no coupling
      // information itself.
      boolean bRetVal = false;
      // coupling metrics are collected , only if the requires so
      if (requireCouplingAnalysis)
      {
         bRetVal = true;
      }
      else
      {
         if (measureClass.collectingCouplingInformation() == false)
         {
            bRetVal = true;
         }

      }
      return bRetVal;

   }

   /*
    * Get the project for current Resource
    */
   private ProjectData getProject(MetricsResource resource, String name)
   {
      // Projects are keyed by name. The first resource seen for a name supplies the project's
      // IResource.
      ProjectData projectData = rootData.getProjectData(name);
      if (projectData == null)
      {
         projectData = new ProjectData();
         projectData.setName(name);
         rootData.addProjectData(projectData);
         projectData.setResource(resource.getIResource().getProject());
      }
      return projectData;
   }

   /*
    * Get the folder for current Resource
    */
   private FolderData getFolder(MetricsResource resource, ProjectData projectData)
   {
      // Get folder name
      String folderName;
      IResource folder = resource.getIResource().getParent();

      // Resources of remote systems are kept inside
      // the "RemoteSystemsTempFiles" project
      if (folder.getProject().getName().equalsIgnoreCase("RemoteSystemsTempFiles")) //$NON-NLS-1$
      {
         // In this case, use the short name
         // i.e. the name of the local folder
         folderName = folder.getName();
      }
      else
      {
         folderName = createFolderPathText(folder);
      }

      // The lookup is by both name and resource. A folder is added only once and later reused.
      FolderData folderData = projectData.getFolderData(folderName, folder);
      if (folderData == null)
      {
         folderData = new FolderData();
         folderData.setName(folderName);
         projectData.addFolderData(folderData);
         folderData.setResource(folder);
      }

      return folderData;
   }

   /**
    * Method collectProjectMetrics.
    */
   public final void collectProjectMetrics()
   {
      // Invoke the collector for each project,
      // now that all the projects have been processed
      for (Iterator<ProjectData> iter = rootData.getProjectDataCollection().iterator(); iter.hasNext();)
      {
         ProjectData projectData = iter.next();

         for (AbstractMeasurement measure : activeMeasurments)
         {
            measure.rootMeasure(rootData, projectData);
         }
      }

      if (currentProjectData != null)
      {
         // Drop the reference to the last processed project data
         currentProjectData = null;
      }
   }

   /**
    * Method collectMetrics.
    * @param resource MetricsResource
    */
   public final void collectMetrics(MetricsResource resource)
   {

      // store data for project
      IProject project = resource.getIResource().getProject();
      if (project != null)
      {
         ProjectData projectData = getProject(resource, resource.getIResource().getProject().getName());

         // store data for folder
         IContainer folder = resource.getIResource().getParent();
         if (folder != null)
         {
            FolderData folderData = getFolder(resource, projectData);

            // store data for file
            IResource file = resource.getIResource();
            if (file != null)
            {
               // A new FileData is made on every call, so passing the same resource twice adds two
               // file entries.
               FileData fileData = new FileData();
               folderData.addFileData(fileData);

               String fileName = resource.getIResource().getName();
               fileData.setName(fileName);
               fileData.setResource(resource.getIResource());

               for (AbstractMeasurement measurement : activeMeasurments)
               {
                  measurement.fileMeasure(resource, fileData);
               }

            }

            // Folder and project measures run once per file, after the file measures have filled
            // fileData.
            for (AbstractMeasurement measurement : activeMeasurments)
            {
               measurement.folderMeasure(resource, folderData);
               measurement.projectMeasure(resource, projectData, folderData);
            }
            // This records the project last touched. collectProjectMetrics resets it.
            this.currentProjectData = projectData;
         }
      }
   }

   /**
    * Method getProjectDataCollection.
    * @return Collection<ProjectData>
    */
   public final Collection<ProjectData> getProjectDataCollection()
   {
      // return the whole collection of project data from the root data
      return this.getRootData().getProjectDataCollection();
   }

   /**
    * Method getRootData.
    * @return RootData
    */
   public final RootData getRootData()
   {
      // This recreates the root if clear() has dropped it, so callers never get null.
      if (rootData == null)
      {
         // root data is missing,
         // recreate it
         rootData = new RootData();
      }

      return rootData;
   }

   /**
    * Method createFolderPathText.
    * @param folder IResource
    * @return String
    */
   protected String createFolderPathText(IResource folder)
   {
      // Returns an empty string for a null folder or for the project itself. For example,
      // /proj/src/cbl becomes src/cbl.
      String folderPath = ""; //$NON-NLS-1$
      if (folder != null)
      {
         IPath path = folder.getFullPath();
         // Remove first segment because it is the project name
         if (path.segmentCount() > 1)
         {
            path = path.removeFirstSegments(1);
            folderPath = path.toString();
         }
      }
      return folderPath;
   }
}
