/*
 * Holds the fixed texts used in code review reports. When the class loads, NLS fills each public
 * static String field from the entry with the same name in the reportMessages bundle.
 */
package com.ibm.rsar.analysis.codereview.pl1.report;

import org.eclipse.osgi.util.NLS;

public class ReportMessages extends NLS {

  public final static String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /**
   * Bundle base name, which resolves to a properties file called reportMessages in this package.
   */
  private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.codereview.pl1.report.reportMessages"; //$NON-NLS-1$

  /**
   * Field names double as bundle keys; adding a label needs both a field here and a matching
   * entry.
   */
  public static String report_title;
  public static String report_analysisid;
  public static String report_filescanned;
  public static String report_violationsfound;
  public static String report_violationsbyfile;
  public static String report_violationsbyrule;
  public static String report_noviolations;
  public static String report_line;

  static {
    NLS.initializeMessages(BUNDLE_NAME, ReportMessages.class);
  }

}
