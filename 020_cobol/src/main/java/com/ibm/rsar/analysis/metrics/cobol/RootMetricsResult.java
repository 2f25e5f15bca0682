/*
 * Carries one root-level metric result, set up like the project-level result but with its own
 * element type, and holding the RootData directly instead of deriving it.
 */
package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 * Metrics rule result for root-level results
 * 
 */
public class RootMetricsResult extends MetricsResult
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private RootData rootData = null;

	public RootMetricsResult(
			AbstractAnalysisRule rule,
			IResource resourceValue,
			String severityStr,
			RootData rootDataValue )
	{
		super(resourceValue);
		super.setOwner(rule);
		setSeverity(severityStr);
		// root-level element type
		setElementType(1000);

		rootData = rootDataValue;
	}

	@Override
	public RootData getRootData()
	{
		// Returns the RootData given to the constructor unchanged. Nothing checks it, so this is
		// null if the caller passed null.
		return rootData;
	}
}
