// Stand-in for RDzLicenseRequest of the product's licensing (no registry serves it): the licence request, which here never grants a licence.
package com.ibm.etools.rdz.license;

import org.eclipse.core.runtime.Plugin;

/**
 * Requests a licence for a feature of the product. No licence server or key is available, so every request
 * is refused.
 */
public final class RDzLicenseRequest {
	private RDzLicenseRequest() {
	}

	/**
	 * @return whether a licence was granted: always false
	 */
	public static boolean getRDzLicense(Plugin plugin, String featureId, String version, boolean quiet) {
		return false;
	}
}
