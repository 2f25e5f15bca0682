// Stand-in for org.eclipse.jface.util.Assert, gone from current JFace, which the served GEF 3.2 (the diagram editor's) still calls.
package org.eclipse.jface.util;

/**
 * The assertions GEF 3.2 makes, as org.eclipse.core.runtime.Assert makes them.
 */
public final class Assert
{
	private Assert()
	{
	}

	public static void isNotNull(Object object)
	{
		org.eclipse.core.runtime.Assert.isNotNull(object);
	}

	public static void isNotNull(Object object, String message)
	{
		org.eclipse.core.runtime.Assert.isNotNull(object, message);
	}

	public static boolean isTrue(boolean expression)
	{
		return org.eclipse.core.runtime.Assert.isTrue(expression);
	}

	public static boolean isTrue(boolean expression, String message)
	{
		return org.eclipse.core.runtime.Assert.isTrue(expression, message);
	}
}
