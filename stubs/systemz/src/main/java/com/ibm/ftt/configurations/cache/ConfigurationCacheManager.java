// Stand-in for ConfigurationCacheManager of the z/OS tools' configuration push: the workspace project that caches configuration files on the client.
package com.ibm.ftt.configurations.cache;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * The configuration cache project of the workspace, hidden, created and opened on first use.
 */
public final class ConfigurationCacheManager {
	/** Name of the cache project. */
	public static final String PROJECT_NAME = "ConfigurationCache"; //$NON-NLS-1$

	private ConfigurationCacheManager() {
	}

	public static synchronized IProject getProject() {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(PROJECT_NAME);
		try {
			if (!project.exists()) {
				// hidden: its files are no workspace content (launch configurations there are not shared ones)
				project.create(ResourcesPlugin.getWorkspace().newProjectDescription(PROJECT_NAME), IResource.HIDDEN, null);
			}
			if (!project.isOpen()) {
				project.open(null);
			}
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
		return project;
	}
}
