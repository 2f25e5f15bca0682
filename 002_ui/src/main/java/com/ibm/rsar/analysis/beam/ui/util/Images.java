package com.ibm.rsar.analysis.beam.ui.util;

/**
 * 
 * interface of BEAM images
 * 
 */
public interface Images {
	/**
	 * Path of the image
	 */
	public static final String PATH_IMAGE = "/icons/beam_detailed_result.gif"; //$NON-NLS-1$
	/**
	 * Path of the image
	 */
	public static final String COLOR_PATH_ACTION = "/icons/beam_color_path_action.gif"; //$NON-NLS-1$
}
