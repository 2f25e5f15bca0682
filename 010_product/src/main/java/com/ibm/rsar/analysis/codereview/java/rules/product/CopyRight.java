package com.ibm.rsar.analysis.codereview.java.rules.product;

/**
 * contains the string used by copyright rules.
 *
 */
public class CopyRight {

	/**
	 * The first character is the Unicode replacement character, so the string starts with that
	 * code point rather than any other symbol.
	 */
	public static final transient String IBMCopyRight = "\ufffd Copyright Acme Widgets Ltd. 2005, 2017. All rights reserved."; //$NON-NLS-1$
}
