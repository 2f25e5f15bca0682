// Stand-in for RegistrationUtils of the z/OS product usage registration: registration needs the z/OS usage services (IFAUSAGE), which this machine lacks, so it fails.
package com.ibm.akg.registration;

/**
 * Registers the usage of products with z/OS. Off z/OS the usage services are missing: {@link #register} throws.
 */
public final class RegistrationUtils {
	private static boolean debug;

	private RegistrationUtils() {
	}

	public static void setDebug(boolean on) {
		debug = on;
	}

	public static String getVersion() {
		return "9"; //$NON-NLS-1$
	}

	public static String getRelease() {
		return "1"; //$NON-NLS-1$
	}

	public static String getModification() {
		return "0"; //$NON-NLS-1$
	}

	/**
	 * @return the token of the registration, for {@link #deregister}
	 * @throws UnsupportedOperationException always: the z/OS usage services are not on this machine
	 */
	public static byte[] register(RegistrationData[] data) {
		if (debug) {
			for (RegistrationData d : data) {
				System.out.println("register " + d.product + " " + d.feature + " " + d.productId + " " + d.level); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		}
		throw new UnsupportedOperationException("The z/OS product usage services (IFAUSAGE) are not available on " + System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void deregister(byte[] token) {
		// nothing was registered
	}
}
