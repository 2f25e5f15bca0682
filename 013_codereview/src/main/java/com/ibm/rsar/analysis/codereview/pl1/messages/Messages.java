/*
 * Lets code look up user-facing message text by plain static field access. The static initializer
 * has Eclipse NLS load the bundle named in BUNDLE_NAME and copy each value into the public static
 * String field whose name matches its key. Every field is therefore filled before any caller reads
 * it.
 */
package com.ibm.rsar.analysis.codereview.pl1.messages;

import org.eclipse.osgi.util.NLS;

/**
 * This class provides the popup messages
 */
public class Messages extends NLS {
  public final static String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Fully qualified base name of the properties bundle: the package path plus the file base name
   * "messages", resolved against this class's loader.
   */
  private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.codereview.pl1.messages.messages"; //$NON-NLS-1$

  /**
   * Each field name is a key in the bundle, so renaming a field means renaming its key as well, or
   * the field loses its text.
   */
  public static String AnalysisPl1ArtifactCollector_label;
  public static String metaDataCollector_loadError;
  public static String Pl1Parse_failedFiles;
  public static String Pl1Parse_failure;
  public static String Pl1Parse_closeError;
  public static String Pl1Parse_syntaxError;
  public static String configuration_refreshError;
  public static String configuration_loadError;
  public static String configuration_backupError;
  public static String configuration_exportError;
  public static String configuration_transferError;
  public static String configuration_copyError;
  public static String LICENSE_ERROR_TITLE;
  public static String LICENSE_ERROR_DETAILS;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * The private constructor means no instances are created; all access is through the static
   * fields.
   */
  private Messages() {
  }
}
