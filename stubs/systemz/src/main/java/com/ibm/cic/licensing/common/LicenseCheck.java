// Stand-in for LicenseCheck of the installation manager's licensing (no registry serves it): the licence request, which here never grants a licence.
package com.ibm.cic.licensing.common;

import org.eclipse.core.runtime.Plugin;

/**
 * Requests a licence for a feature. No licence is installed, so every request is refused.
 */
public final class LicenseCheck {
	private LicenseCheck() {
	}

	/**
	 * @return whether a licence was granted: always false
	 */
	public static boolean requestLicense(Plugin plugin, String featureId, String version, boolean quiet) {
		return false;
	}
}
