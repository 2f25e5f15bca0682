package com.ibm.rsar.analysis.codereview;

public class Tracer 
{
	public final static String copyright = Copyright.COPYRIGHT;

	/**
	 * Trace constants
	 */
	public final static String TRACE_ID = "com.ibm.rsar.analysis.codereview"; //$NON-NLS-1$
	
	/**
	 * Outer method for normal tracing calls from any class
	 * @param obj
	 * @param level
	 * @param str
	 */
	public static void trace(Object obj, int level, String str) {
		// Every trace goes under TRACE_ID. This plug-in uses level 1 for errors and 2 or 3 for
		// detail.
		com.ibm.ftt.common.tracing.Trace.trace(obj, TRACE_ID, level, str);
	}
	
	/**
	 * Outer method for Throwable tracing calls from any class
	 * @param obj
	 * @param level
	 * @param str
	 * @param cause
	 */
	public static void trace(Object obj, int level, String str, Throwable cause) {
		com.ibm.ftt.common.tracing.Trace.trace(obj, TRACE_ID, level, str, cause);
	}
	
	/**
	 * Given the name of the method and arrays of arguments and their matching
	 * values, build a trace string suitable for 'trace' argument
	 * @param obj
	 * @param level
	 * @param methodName
	 * @param argumentNames
	 * @param argumentValues
	 */
	public static void traceEntry(Object obj, int level, String methodName, String [] argumentNames, String [] argumentValues){
		
		// For names {"name","size"} and values {"a","3"}, this builds "open() name: a size: 3".
		StringBuffer traceString = new StringBuffer();
		traceString.append(methodName).append("()"); //$NON-NLS-1$
		
		if (argumentNames != null) {
			// argumentValues must be at least as long as argumentNames. A null argumentNames
			// traces only the method name.
			for (int i = 0; i < argumentNames.length; i ++) {
				traceString.append(" " + argumentNames[i] + ": " + argumentValues[i]); //$NON-NLS-1$ //$NON-NLS-2$
			} // for
		} // if
		
		trace(obj, level, traceString.toString());
	} // traceEntry
}
