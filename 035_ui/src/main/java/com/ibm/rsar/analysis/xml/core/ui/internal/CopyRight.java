package com.ibm.rsar.analysis.xml.core.ui.internal;

@SuppressWarnings("nls")
public class CopyRight {

	/**
	 * Constant notice string that the package code never reads.
	 */
	public static final transient String IBMCopyRight = "\ufffd Copyright Example Corp. 2005, 2017. All rights reserved.";
}
