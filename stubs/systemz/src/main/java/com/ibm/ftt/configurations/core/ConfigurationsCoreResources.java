// Stand-in for ConfigurationsCoreResources of the z/OS tools' configuration push: its message texts.
package com.ibm.ftt.configurations.core;

/**
 * Message texts of the configuration push.
 */
public final class ConfigurationsCoreResources {
	public static String ExportConfigurationFile = "Export Configuration File"; //$NON-NLS-1$
	public static String Message_ExportWriteError = "The configuration files could not be written to"; //$NON-NLS-1$

	private ConfigurationsCoreResources() {
	}
}
