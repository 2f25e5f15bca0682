/*
 * Loads localized strings into the public static fields by binding them to a properties bundle
 * named after the core plugin's symbolic name plus "messages".
 */
package com.ibm.rsar.analysis.metrics.oo.ui;

import com.ibm.rsar.analysis.metrics.core.Activator;

import org.eclipse.osgi.util.NLS;

/**
 * Message bundle
 */
public class Messages extends NLS {

  private static final String BUNDLE_NAME = ( Activator.getDefault().getBundle().getSymbolicName() + ".messages" ); //$NON-NLS-1$

  public static String viewer_open = null;
  
  

  static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }  
}
