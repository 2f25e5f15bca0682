// Stand-in for ConfigurationClassRegistry of the z/OS tools' configuration push: configuration files from their extensions, and host stores kept in a local folder.
package com.ibm.ftt.configurations.extensionpoints;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.services.clientserver.messages.SystemMessageException;

import com.ibm.ftt.configurations.file.ConfigurationFile;
import com.ibm.ftt.configurations.store.keymapping.KeyMappingConfigurationFile;

/**
 * Finds configuration files (extension point {@code com.ibm.ftt.configurations.core.configurationFiles}: {@code
 * <configurationFile id class/>}) and the stores of the hosts. A host's file system is the folder
 * {@code <remote folder>/<host alias>}, the remote folder being set by the system property {@value #REMOTE_FOLDER}.
 */
public final class ConfigurationClassRegistry {
	/** System property naming the local folder that stands for the hosts' file systems. */
	public static final String REMOTE_FOLDER = "com.ibm.ftt.configurations.remoteFolder"; //$NON-NLS-1$
	/** Extension point of configuration files. */
	public static final String EXTENSION_POINT = "com.ibm.ftt.configurations.core.configurationFiles"; //$NON-NLS-1$

	private static final ConfigurationClassRegistry INSTANCE = new ConfigurationClassRegistry();

	private ConfigurationClassRegistry() {
	}

	public static ConfigurationClassRegistry getConfigurationClassRegistry() {
		return INSTANCE;
	}

	/**
	 * @return the store of the host of {@code subSystem}
	 */
	public IConfigurationStore getStore(String storeId, ISubSystem subSystem) {
		final String host = subSystem.getHostAliasName();
		return new IConfigurationStore() {
			public void uploadMultiple(String localPath, String remotePath, String[] names, String encoding) throws SystemMessageException {
				File target = getHostFolder(host, remotePath);
				try {
					Files.createDirectories(target.toPath());
					for (String name : names) {
						Files.copy(new File(localPath, name).toPath(), new File(target, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
				} catch (IOException e) {
					throw new SystemMessageException(e.toString(), e);
				}
			}

			public void setFilePermission(String path, String files, String permission) throws SystemMessageException {
				File folder = getHostFolder(host, path);
				try {
					for (String name : files.split(";")) { //$NON-NLS-1$
						Files.setPosixFilePermissions(new File(folder, name).toPath(), PosixFilePermissions.fromString(permission));
					}
				} catch (IOException | IllegalArgumentException e) {
					throw new SystemMessageException(e.toString(), e);
				}
			}
		};
	}

	/**
	 * @return the folder that stands for {@code path} on the host {@code host}
	 */
	public static File getHostFolder(String host, String path) throws SystemMessageException {
		String root = System.getProperty(REMOTE_FOLDER);
		if (root == null) {
			throw new SystemMessageException("System property " + REMOTE_FOLDER + " is not set", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new File(new File(root, host), path);
	}

	/**
	 * @return the configuration file {@code id} of the group {@code groupId} on the host {@code systemName}, or null
	 *         when no plug-in contributes it
	 */
	public ConfigurationFile findConfigurationFile(String id, String groupId, String systemName) {
		ConfigurationFile file = null;
		if (KeyMappingConfigurationFile.ID.equals(id)) {
			file = new KeyMappingConfigurationFile();
		} else {
			for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT)) {
				if (id.equals(element.getAttribute("id"))) { //$NON-NLS-1$
					try {
						file = (ConfigurationFile) element.createExecutableExtension("class"); //$NON-NLS-1$
					} catch (CoreException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		if (file != null) {
			file.init(id, groupId, () -> systemName);
		}
		return file;
	}
}
