// Stand-in for PushtoclientPropertiesProvider of the z/OS tools' push to client: the settings of a connection.
package com.ibm.ftt.pushtoclient.properties;

import org.eclipse.rse.core.subsystems.ISubSystem;

/**
 * Gives the push-to-client settings of a connection.
 */
public final class PushtoclientPropertiesProvider {
	private PushtoclientPropertiesProvider() {
	}

	/**
	 * Ignores the subsystem, so every connection gets the same settings; the real provider gives
	 * each connection its own.
	 */
	public static PushtoclientProperties getPushtoclientProperties(ISubSystem subSystem) {
		return new PushtoclientProperties();
	}
}
