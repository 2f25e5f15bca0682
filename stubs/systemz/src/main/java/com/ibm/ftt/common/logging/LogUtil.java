// Stand-in for LogUtil of the z/OS tools' common logging: writes to the platform log of the named plug-in.
package com.ibm.ftt.common.logging;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;

/**
 * Logs a message with a status severity (IStatus.INFO, WARNING, ERROR) under a plug-in id.
 */
public final class LogUtil {
	private LogUtil() {
	}

	public static void log(int severity, String message, String pluginId, Throwable exception) {
		ILog.get().log(new Status(severity, pluginId, message, exception));
	}
}
