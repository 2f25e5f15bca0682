package com.ibm.rsar.architecturaldiscovery.core.internal;

public class CopyRight {

	/** Standard copyright string. */
	public static final transient String IBMCopyRight = "\ufffd Copyright Sample Vendor 2009, 2017. All rights reserved."; //$NON-NLS-1$
}
