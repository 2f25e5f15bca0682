// Stand-in for ConfigurationFile of the z/OS tools' configuration push: a configuration file kind, its group, connection and client cache folder.
package com.ibm.ftt.configurations.file;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.mapping.ResourceTraversal;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.rse.core.subsystems.ISubSystem;

import com.ibm.ftt.configurations.cache.ConfigurationCacheManager;
import com.ibm.ftt.configurations.extensionpoints.IConfigurationFile;

/**
 * A configuration file contributed by a plug-in (extension point
 * {@code com.ibm.ftt.configurations.core.configurationFiles}); the registry creates it for a group and a connection.
 * Its client copies live in the cache project under {@code global/<id>}.
 */
public abstract class ConfigurationFile implements IConfigurationFile {
	private String id;
	private String groupId;
	private ISubSystem subSystem;

	/**
	 * Sets what the registry knows of this file: its id, the group it belongs to and its connection.
	 */
	public void init(String fileId, String group, ISubSystem system) {
		this.id = fileId;
		this.groupId = group;
		this.subSystem = system;
	}

	public String getId() {
		return id;
	}

	public String getGroupId() {
		return groupId;
	}

	public ISubSystem getSubSystem() {
		return subSystem;
	}

	/**
	 * @return the file system path of this file's folder in the cache project
	 */
	public String getLocalPath() {
		return getCacheFolder().getLocation().toOSString();
	}

	/** Writes this file for the clients of its own group. */
	public void export() {
		export(groupId);
	}

	/** Writes this file for the clients of the group {@code remoteGroupId}. */
	public abstract void export(String remoteGroupId);

	public ResourceTraversal[] getContents() {
		List<IResource> files = new ArrayList<IResource>();
		IFolder folder = getCacheFolder();
		try {
			if (folder.exists()) {
				for (IResource member : folder.members()) {
					if (member.getType() == IResource.FILE) {
						files.add(member);
					}
				}
			}
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
		return new ResourceTraversal[] { new ResourceTraversal(files.toArray(new IResource[files.size()]), IResource.DEPTH_ZERO, 0) };
	}

	private IFolder getCacheFolder() {
		return ConfigurationCacheManager.getProject().getFolder("global").getFolder(id); //$NON-NLS-1$
	}
}
