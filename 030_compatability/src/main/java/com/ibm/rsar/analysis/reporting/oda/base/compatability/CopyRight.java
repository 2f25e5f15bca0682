package com.ibm.rsar.analysis.reporting.oda.base.compatability;

public class CopyRight
{
	/**
	 * The trailing marker keeps string-externalization tooling from flagging this literal.
	 */
	public final static transient String IBMCopyRight =  "\uFFFD Copyright Sample Vendor Ltd. 2009, 2017. All rights reserved."; //$NON-NLS-1$
}
