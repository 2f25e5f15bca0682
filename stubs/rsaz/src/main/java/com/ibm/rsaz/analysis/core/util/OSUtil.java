/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.util;

/**
 * Facts about the operating system the platform runs on.
 */
public final class OSUtil
{
	private OSUtil()
	{
	}

	/**
	 * @return whether the operating system is Windows
	 */
	public static boolean isWin32()
	{
		return System.getProperty("os.name", "").startsWith("Windows"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return whether the operating system is AIX
	 */
	public static boolean isAIX()
	{
		return "AIX".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
