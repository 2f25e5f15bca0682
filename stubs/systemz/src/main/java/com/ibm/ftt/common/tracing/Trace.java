// Stand-in for Trace of the z/OS tools' common tracing (no registry serves it): traces of a plug-in at the level set for it.
package com.ibm.ftt.common.tracing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracing per plug-in: a trace of level n is written (to standard error) when the plug-in's trace level, set in
 * {@link #tracerMap} or by the system property {@code com.ibm.ftt.trace.<plug-in id>}, is n or more.
 */
public final class Trace {
	/** The trace level of each plug-in id (0: off). */
	public static Map<String, Integer> tracerMap = new ConcurrentHashMap<String, Integer>();

	private Trace() {
	}

	public static int getTraceLevel(String pluginId) {
		Integer level = tracerMap.get(pluginId);
		return level != null ? level : Integer.getInteger("com.ibm.ftt.trace." + pluginId, 0); //$NON-NLS-1$
	}

	public static void trace(Object source, String pluginId, int level, String message) {
		trace(source, pluginId, level, message, null);
	}

	public static void trace(Object source, String pluginId, int level, String message, Throwable cause) {
		if (level > getTraceLevel(pluginId))
			return;
		String name = source instanceof Class ? ((Class<?>) source).getName() : source == null ? "" : source.getClass().getName(); //$NON-NLS-1$
		System.err.println("[" + pluginId + "] " + name + ": " + message); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (cause != null)
			cause.printStackTrace();
	}
}
