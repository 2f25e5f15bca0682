// Stand-in for SystemUtils of the IBM Developer for z/OS system utilities (no registry serves it): which operating system the platform runs on.
package com.ibm.idz.system.util;

/**
 * Tells the operating systems without a workbench (z/OS, AIX) apart, from the os.name system property.
 */
public final class SystemUtils {
	private SystemUtils() {
	}

	/**
	 * @return true when running on z/OS
	 */
	public static boolean isZos() {
		return System.getProperty("os.name", "").replace("/", "").equalsIgnoreCase("zOS"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * @return true when running on AIX
	 */
	public static boolean isAix() {
		return System.getProperty("os.name", "").equalsIgnoreCase("AIX"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
