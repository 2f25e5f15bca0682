/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.common.util;

/**
 * Message formatting of the team client.
 */
public final class NLS {

	private NLS() {
	}

	/**
	 * @return the message with {0}, {1}, ... replaced by the bindings
	 */
	public static String bind(String message, Object... bindings) {
		return org.eclipse.osgi.util.NLS.bind(message, bindings);
	}
}
