// Stand-in for KeyMappingConfigurationFile of the z/OS tools' configuration push: maps each configuration file kind to its host folder.
package com.ibm.ftt.configurations.store.keymapping;

import com.ibm.ftt.configurations.file.ConfigurationFile;

/**
 * The key mapping of a group: configuration file {@code <id>} of group {@code <group>} is kept in the host folder
 * {@code configurations/<group>/<id>}, in UTF-8.
 */
public class KeyMappingConfigurationFile extends ConfigurationFile {
	/** Id of the key mapping configuration file. */
	public static final String ID = "com.ibm.ftt.configurations.keymapping"; //$NON-NLS-1$

	public KeyMappingElement getKeyMappingElement(String fileId) {
		return new KeyMappingElement("configurations/" + getGroupId() + "/" + fileId, "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void export(String remoteGroupId) {
		// the mapping is fixed: nothing to write
	}
}
