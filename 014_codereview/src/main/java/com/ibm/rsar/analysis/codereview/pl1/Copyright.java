package com.ibm.rsar.analysis.codereview.pl1;

public class Copyright {
	public static final String COPYRIGHT = //$NON-NLS-1$
		"Licensed Materials - Property of Acme 5724-T07(C) Copyright Acme 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$
}
