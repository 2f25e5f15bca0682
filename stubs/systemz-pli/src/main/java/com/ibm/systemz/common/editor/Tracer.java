// Stand-in for the trace facility of the z/OS editor support.
package com.ibm.systemz.common.editor;

/**
 * Writes trace lines to standard error when the system property com.ibm.systemz.common.editor.trace is a level at
 * least the line's level.
 */
public class Tracer {
	public static void trace(Object source, int level, String message) {
		if (Integer.getInteger("com.ibm.systemz.common.editor.trace", 0) >= level) //$NON-NLS-1$
			System.err.println((source == null ? "" : source.getClass().getName() + ": ") + message); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
