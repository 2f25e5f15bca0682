// Stand-in for KeyMappingElement of the z/OS tools' configuration push: where and how one configuration file kind is kept on the host.
package com.ibm.ftt.configurations.store.keymapping;

/**
 * The host folder and the encoding of one configuration file kind.
 */
public class KeyMappingElement {
	private final String containerPath;
	private final String encoding;

	public KeyMappingElement(String containerPath, String encoding) {
		this.containerPath = containerPath;
		this.encoding = encoding;
	}

	public String getContainerPath() {
		return containerPath;
	}

	public String getEncoding() {
		return encoding;
	}
}
