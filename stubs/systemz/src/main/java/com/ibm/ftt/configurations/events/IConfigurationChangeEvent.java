// Stand-in for IConfigurationChangeEvent of the z/OS tools' configuration push: a configuration file that changed on the client.
package com.ibm.ftt.configurations.events;

import com.ibm.ftt.configurations.extensionpoints.IConfigurationFile;

/**
 * Tells that the client copy of a configuration file changed.
 */
public interface IConfigurationChangeEvent {
	IConfigurationFile getFile();
}
