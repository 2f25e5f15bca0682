/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.dataCollectors;

import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The root collector of the files of one language: of the resources of the run (files, and the files inside
 * folders and projects), those whose extension is one of getExtensions() (compared as written) and whose project
 * has the nature getNatureID() when it names one. Its data is a ResourcesList.
 */
public abstract class AbstractArtifactDataCollector extends AbstractDataCollector
{
	/**
	 * @return the file extensions collected, comma separated, such as "cbl,CBL"
	 */
	protected abstract String getExtensions();

	/**
	 * @return the nature the files' project must have, or null for any project
	 */
	protected abstract String getNatureID();

	/**
	 * Removes what should not be analyzed from the collected files; the default keeps them all.
	 */
	protected void postCollectionFiltering(IProgressMonitor progressMonitor, ResourcesList resources)
	{
	}

	@Override
	public AnalysisData createAnalysisData()
	{
		return new ResourcesList();
	}

	@Override
	protected void startCollectingData(IProgressMonitor progressMonitor)
	{
		ResourcesList list = (ResourcesList) getAnalysisData();
		list.clear();
		Set<String> extensions = new HashSet<String>();
		if (getExtensions() != null)
			for (String e : getExtensions().split(",")) //-NLS-1$
				extensions.add(e.trim());
		List<IResource> resources = AnalysisDataCollectorsManager.getAllArtifacts();
		progressMonitor.beginTask(getLabel(), resources.size());
		try
		{
			for (IResource resource : resources)
			{
				add(resource, extensions, list);
				progressMonitor.worked(1);
			}
			postCollectionFiltering(progressMonitor, list);
		}
		catch (CoreException e)
		{
			Log.severe(e.getLocalizedMessage(), e);
		}
		finally
		{
			progressMonitor.done();
		}
	}

	private void add(IResource resource, Set<String> extensions, ResourcesList list) throws CoreException
	{
		if (resource instanceof IContainer)
		{
			if (((IContainer) resource).isAccessible())
				for (IResource member : ((IContainer) resource).members())
					add(member, extensions, list);
		}
		else if (resource instanceof IFile && extensions.contains(resource.getFileExtension()) && hasNature(resource.getProject())
				&& !list.contains(resource))
			list.add(resource);
	}

	private boolean hasNature(IProject project) throws CoreException
	{
		return getNatureID() == null || project != null && project.isOpen() && project.hasNature(getNatureID());
	}

	/**
	 * The collected files.
	 */
	public static class ResourcesList extends ArrayList<IResource> implements AnalysisData
	{
		private static final long serialVersionUID = 1L;

		public ResourcesList()
		{
		}

		public ResourcesList(IResource... resources)
		{
			super(Arrays.asList(resources));
		}
	}
}
