package com.ibm.rsar.architecturaldiscovery.rules;

/**
 * Place holder class for the copyright information.
 */
public class CopyRight {

	/**
	 * Constant only; never read or changed by the rules here, so it carries no behaviour.
	 */
	@SuppressWarnings("nls")
	public static final transient String IBMCopyRight = "\ufffd Copyright IBM Corp. 2009, 2017. All rights reserved.";
	
}
