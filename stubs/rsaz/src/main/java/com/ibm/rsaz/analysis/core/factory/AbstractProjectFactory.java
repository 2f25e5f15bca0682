/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.factory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

/**
 * Makes the workspace project that a headless analysis of a folder runs on; each language has its factory,
 * named by its provider's getProjectFactory().
 */
public abstract class AbstractProjectFactory
{
	/**
	 * @return the project name for a folder: its last segment
	 */
	protected String getProjectNameFromPath(String path)
	{
		return new Path(path).lastSegment();
	}

	/**
	 * Finds or creates, and opens, a project of that name whose content is the folder at path.
	 *
	 * @param natures the natures of a new project, or null
	 */
	protected IProject initializeGenericProject(String name, String path, IProgressMonitor monitor, String[] natures) throws CoreException
	{
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject project = workspace.getRoot().getProject(name);
		if (!project.exists())
		{
			IProjectDescription description = workspace.newProjectDescription(name);
			if (path != null)
				description.setLocation(new Path(path));
			if (natures != null)
				description.setNatureIds(natures);
			project.create(description, monitor);
		}
		if (!project.isOpen())
			project.open(monitor);
		return project;
	}
}
