package com.ibm.rsar.analysis.metrics.core.ui;

/**
 * MetricsImages
 * 
 */
public interface MetricsImages {

  /**
   * Problem icon
   */
  public static final String IMAGE_PROBLEM = "icons/rulesevere_obj.gif"; //$NON-NLS-1$

  /**
   * Warning icon
   */
  public static final String IMAGE_WARNING = "icons/rulewarn_obj.gif";//$NON-NLS-1$

  /**
   * Recommendation icon
   */
  public static final String IMAGE_RECOMMENDATION = "icons/rulercmdation_obj.gif";//$NON-NLS-1$  
}
