// Stand-in for LocalPropertyGroupManager of the z/OS tools: the current property group of each local project.
package com.ibm.ftt.properties.local;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IProject;

import com.ibm.ftt.properties.IPropertyGroup;

/**
 * Keeps the property group in force for each local project.
 */
public final class LocalPropertyGroupManager {
	private static final LocalPropertyGroupManager INSTANCE = new LocalPropertyGroupManager();
	private final Map<IProject, IPropertyGroup> current = new ConcurrentHashMap<IProject, IPropertyGroup>();

	private LocalPropertyGroupManager() {
	}

	public static LocalPropertyGroupManager getLocalPropertyGroupManager() {
		return INSTANCE;
	}

	public void setCurrentPropertyGroup(IProject project, IPropertyGroup group) throws IllegalResourceException {
		if (!project.isAccessible()) {
			throw new IllegalResourceException(project.getName());
		}
		current.put(project, group);
	}
}
