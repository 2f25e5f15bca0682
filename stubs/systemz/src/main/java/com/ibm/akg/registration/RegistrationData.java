// Stand-in for RegistrationData of the z/OS product usage registration (com.ibm.akg.registration).
package com.ibm.akg.registration;

/**
 * One product whose usage a batch run registers with z/OS.
 */
public class RegistrationData {
	final String product;
	final String feature;
	final String productId;
	final String level;

	public RegistrationData(String product, String feature, String version, String release, String modification, String productId) {
		this.product = product;
		this.feature = feature;
		this.productId = productId;
		this.level = version + "." + release + "." + modification; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
