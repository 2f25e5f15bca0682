package com.ibm.rsar.analysis.codereview;

/**
 * This class is meant to contain constant values for image names
 *
 */

public class Images {
	public static final String copyright = Copyright.COPYRIGHT;
	
	/**
	 * Every path listed here is registered in the image registry when it is initialized.
	 */
	public static String imagelist[] = {
		"icons/baseline_overlay.gif" //$NON-NLS-1$
	};
	
	/**
	 * This is the same path as the only imagelist entry, so it works as a registry key.
	 */
	public static final String IMG_BASELINE_OVERLAY = "icons/baseline_overlay.gif"; //$NON-NLS-1$
	
}
