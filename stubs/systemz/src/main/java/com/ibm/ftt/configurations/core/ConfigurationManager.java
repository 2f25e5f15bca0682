// Stand-in for ConfigurationManager of the z/OS tools' configuration push: the client's listeners, and the pull of pushed files from a host folder.
package com.ibm.ftt.configurations.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.rse.services.clientserver.messages.SystemMessageException;

import com.ibm.ftt.configurations.cache.ConfigurationCacheManager;
import com.ibm.ftt.configurations.extensionpoints.ConfigurationClassRegistry;
import com.ibm.ftt.configurations.file.ConfigurationFile;
import com.ibm.ftt.configurations.store.keymapping.KeyMappingConfigurationFile;
import com.ibm.ftt.configurations.events.IConfigurationChangeListener;

/**
 * Keeps the listeners of configuration file changes on the client, and pulls the files a host holds for them.
 */
public class ConfigurationManager {
	private static final Map<IConfigurationChangeListener, String> LISTENERS = new ConcurrentHashMap<IConfigurationChangeListener, String>();

	public void addConfigurationChangeListener(IConfigurationChangeListener listener, String fileId) {
		LISTENERS.put(listener, fileId);
	}

	public void removeConfigurationChangeListener(IConfigurationChangeListener listener) {
		LISTENERS.remove(listener);
	}

	/**
	 * What the client does when it connects to a host: for each listened configuration file of the group
	 * {@code groupId}, copies the files the host holds for it into the client cache folder and tells the listener.
	 */
	public void refresh(String groupId, String systemName) throws SystemMessageException, CoreException {
		ConfigurationClassRegistry registry = ConfigurationClassRegistry.getConfigurationClassRegistry();
		KeyMappingConfigurationFile keyMapping = (KeyMappingConfigurationFile) registry.findConfigurationFile(KeyMappingConfigurationFile.ID, groupId, systemName);
		for (Map.Entry<IConfigurationChangeListener, String> entry : LISTENERS.entrySet()) {
			final ConfigurationFile file = registry.findConfigurationFile(entry.getValue(), groupId, systemName);
			File remote = ConfigurationClassRegistry.getHostFolder(systemName, keyMapping.getKeyMappingElement(entry.getValue()).getContainerPath());
			File[] pushed = remote.listFiles();
			if (file == null || pushed == null) {
				continue;
			}
			File local = new File(file.getLocalPath());
			try {
				Files.createDirectories(local.toPath());
				for (File f : pushed) {
					Files.copy(f.toPath(), new File(local, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			} catch (IOException e) {
				throw new SystemMessageException(e.toString(), e);
			}
			ConfigurationCacheManager.getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
			entry.getKey().configurationChanged(() -> file);
		}
	}
}
