/*
 * Loads localized strings into the public static fields below when the class first initializes,
 * using the bundle named after the plugin's symbolic name plus ".messages".
 */
package com.ibm.rsar.analysis.xml.core;

import org.eclipse.osgi.util.NLS;

/**
 * NLS messages for the XML analysis
 */
public class Messages extends NLS
{

   /**
    * Evaluated at class load, so the first use of any message needs Activator.getDefault() to
    * return the started plugin.
    */
   private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$

   /**
    * NLS fills each field by name, so names must match keys in the properties file exactly.
    */
   public static String data_collector_label;
   public static String blocking_xml_validation_error;
   public static String error_missing_parameter;
   public static String error_cannot_parse_xml;
   public static String failed_to_delete_marker;
   public static String failed_to_get_line_info;

   public static String unclosed_tag_error;
   public static String unmatched_close_tag_error;
   public static String mingled_tag_error;
   public static String multiple_main_elements;
   public static String no_tags;

   public static String always_include_missing_parameter;

public static String validation_problems;

public static String parsing_error;

public static String menu_ignore_results_title;

public static String menu_ignore_results_tooltip;

public static String failed_to_add_comment;

public static String viewer_open;

public static String unable_to_open_file;

   /**
    * Runs after BUNDLE_NAME is set because it appears later in the source.
    */
   static
   {
      // initialize resource bundle
      NLS.initializeMessages(BUNDLE_NAME, Messages.class);
   }
}
