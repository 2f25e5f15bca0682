package com.ibm.rsar.analysis.codereview;

/**
 * 
 * The purpose of this class is to carry the copyright statement embedded in the Java program 
 * so that it can be accessed using a string literal during runtime.
 *
 */

public class Copyright {
	public static final String COPYRIGHT = "Licensed Materials - Property of Example "
			+ "5724-T07(C) Copyright Example Corp. 2011, 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Example Corp.";
}
