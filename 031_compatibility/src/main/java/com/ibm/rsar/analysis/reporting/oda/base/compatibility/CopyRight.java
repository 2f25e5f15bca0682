package com.ibm.rsar.analysis.reporting.oda.base.compatibility;

public class CopyRight {
	/**
	 * Compile-time constant, inlined by callers; recompile them after changing it.
	 */
	public static final transient String IBMCopyRight = "\ufffd Copyright Sample Holdings 2009, 2018. All rights reserved.";
}
