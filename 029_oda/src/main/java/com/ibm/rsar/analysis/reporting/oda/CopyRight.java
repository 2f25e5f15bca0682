package com.ibm.rsar.analysis.reporting.oda;

/**
 * Holds the copyright notice of the ODA module.
 */
public class CopyRight {

	/** String containing the copyright notice */
	public static final transient String IBMCopyRight = "\ufffd Copyright Example Vendor 2008, 2017. All rights reserved."; //$NON-NLS-1$
}
