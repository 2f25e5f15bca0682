package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 *  The Root resource can only be owned by Rule.  This result is reported for the Root reporting context.
 */
public class RootMetricsResult extends MetricsResult 
{	
	/**
	 * The root level data that this result reports on.
	 */
	private RootData rootData = null;

	/**
	 * Construct a RootMetricsResult instance
	 * @param rule The rule
	 * @param resourceValue The resource
	 * @param severityStr The alternate Severity level, if not provided it will be calculated from the first element trait (AbstractAnalysisTrait)
	 * @param rootDataValue The RootData object for result
	 */
	public RootMetricsResult(AbstractAnalysisRule rule, IResource resourceValue, String severityStr, RootData rootDataValue)
	{
		super(resourceValue);
		// The owner is always a rule for root results.
		super.setOwner(rule);
		setSeverity(severityStr);
		// root element type
		setElementType(1000);	
		// Returned unchanged by getRootData; no copy is made.
		rootData = rootDataValue;
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.pl1.MetricsResult#getRootData()
	 */
	public RootData getRootData() 
	{
		return rootData;
	}

}
