// Stand-in for IConfigurationChangeListener of the z/OS tools' configuration push.
package com.ibm.ftt.configurations.events;

/**
 * Told when the client copy of a configuration file it was registered for changes.
 */
public interface IConfigurationChangeListener {
	void configurationChanged(IConfigurationChangeEvent event);
}
