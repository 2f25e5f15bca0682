package com.ibm.rsar.analysis.cpp.dataflow.ui;

import org.eclipse.osgi.util.NLS;

/**
 * The collection of translatable strings from messages bundle
 *
 */
public class Messages extends NLS {

	/**
	 * File name for translatable strings
	 */
	private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.cpp.dataflow.ui.messages"; //$NON-NLS-1$

    /**
     * Message for add button label
     */
    public static String MethodMappingParameterStyle_add_button_label;

    /**
     * Message for first method
     */
    public static String MethodMappingParameterStyle_first_method_message;

    /**
     * Message for remove button label
     */
    public static String MethodMappingParameterStyle_remove_button_label;

    /**
     * Message for second method
     */
    public static String MethodMappingParameterStyle_second_method_message;
    
    /**
     * Message for first type
     */
    public static String MethodMappingParameterStyle_first_type_message;

    /**
     * Message for second type
     */
    public static String MethodMappingParameterStyle_second_type_message;


	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * NLS fills the public static String fields by matching their names to keys in the bundle, so
	 * a renamed field needs the same key renamed in the bundle file; the private constructor keeps
	 * this a holder of statics only.
	 */
	private Messages() {
	}
}
