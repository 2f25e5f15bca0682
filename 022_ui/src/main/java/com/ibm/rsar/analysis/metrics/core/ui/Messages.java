package com.ibm.rsar.analysis.metrics.core.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Messages
 * 
 */
public class Messages extends NLS {

  // The bundle name
  private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$

  /* Rule */
  /**
   * Label for Rule
   */
  public static String rule_label;

  /* Metric */
  /**
   * Label for Metric
   */
  public static String metric_label;

  static {
    // Binds each public static String field to the key of the same name in the bundle's messages
    // file, so a field and its key must be renamed together.
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
}
