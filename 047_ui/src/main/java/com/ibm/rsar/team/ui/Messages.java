/*
 * Exposes localized strings as public static fields, which NLS fills at class load from the bundle
 * keys that match each field name.
 */
package com.ibm.rsar.team.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Computed from the plug-in's symbolic name when the class loads, so the activator's default
	 * instance must already exist.
	 */
	private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$

	public static String WORKITEM_ACTION_LABEL;
	public static String WORKITEM_ACTION_TOOLTIP;
	public static String WORKITEM_CREATE_OPERATION_NAME;
	public static String WORKITEM_OPERATION_EXCEPTION;
	public static String WORKITEM_JOB_EXCEPTION;

	public static String EDITOR_RULES;
	public static String EDITOR_PARAMETERS_LABEL;
	public static String EDITOR_SEVERITY_LABEL;
	public static String EDITOR_SEVERITY_TOOLTIP;
	public static String EDITOR_LOW_RECOMMENDATION;
	public static String EDITOR_MEDIUM_RECOMMENDATION;
	public static String EDITOR_HIGH_RECOMMENDATION;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
