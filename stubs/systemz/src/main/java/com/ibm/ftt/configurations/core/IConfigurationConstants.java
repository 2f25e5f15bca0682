// Stand-in for IConfigurationConstants of the z/OS tools' configuration push (com.ibm.ftt.configurations.core).
package com.ibm.ftt.configurations.core;

/**
 * Constants of the configuration push.
 */
public interface IConfigurationConstants {
	/** Kind of a message shown to the user. */
	enum MessageType {
		Information, Warning, Error
	}
}
