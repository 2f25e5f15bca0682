/*
 * Computes comments as a percentage of code lines, using the same formula at method, type and
 * domain level. It also decides per method, by visibility, whether the method is measured. Methods
 * that are neither private nor protected are always measured. Private and protected ones are
 * measured only when the INCL_PRIV or INCL_PROT rule parameter parses as true.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;

/**
 * Basic class to implement the comment code ratio
 * 
 * @see AbstractOOBasicLineMeasurementRule
 */
public abstract class AbstractOOCommentCodeRatio extends AbstractOOBasicLineMeasurementRule
{

	/**
	 * Holds the last parameter object read for INCL_PRIV, paired with the parsed flag below, so
	 * the string is parsed again only when getParameter returns a different object.
	 */
	private AnalysisParameter includePrivateCache = null;

	private AnalysisParameter includeProtectedCache = null;

	private boolean includePrivate = false;

	private boolean includeProtected = false;

	protected MetricsInformation analyzeDomain(OOLineInfo info, DomainData domain)
	{
		double value = 0;
		int linesOfCode = info.getLinesWithCode();
		if (linesOfCode > 0)
		{
			// Example: 30 comments over 120 code lines gives 30 / 120 * 100 = 25.0; with no code
			// lines the value stays 0.
			value = ((double) info.getTotalComments()) / linesOfCode * 100;
		}
		return new MetricsInformation(value);
	}

	protected MetricsInformation analyzeType(OOLineInfo info, TypeData type)
	{
		double value = 0;
		int linesOfCode = info.getLinesWithCode();
		if (linesOfCode > 0)
		{
			value = ((double) info.getTotalComments()) / linesOfCode * 100;
		}
		return new MetricsInformation(value);
	}

	protected MetricsInformation analyzeFunction(OOLineInfo info, MethodData function)
	{
		double value = 0;
		int linesOfCode = info.getLinesWithCode();
		if (linesOfCode > 0)
		{
			value = ((double) info.getTotalComments()) / linesOfCode * 100;
		}
		return new MetricsInformation(value);
	}

	protected boolean interestedInFunction(MethodData data)
	{
		if (data.isPrivate())
		{
			AnalysisParameter temp = getParameter(AbstractOOBasicLineMeasurementRule.INCL_PRIV);
			// Identity comparison: a new parameter object triggers parsing again even if its value
			// is equal; any value other than a case-insensitive true parses to false.
			if ((includePrivateCache == null) || (includePrivateCache != temp))
			{ // this is the rare case where
				// we won't use the equals
				// method
				includePrivateCache = temp;
				includePrivate = Boolean.parseBoolean(includePrivateCache.getValue());
			}
			return includePrivate;
		}
		else
		{
			if (data.isProtected())
			{
				AnalysisParameter temp = getParameter(AbstractOOBasicLineMeasurementRule.INCL_PROT);
				if ((includeProtectedCache == null) || (includeProtectedCache != temp))
				{ // this is the rare case where
					// we won't use the equals
					// method
					includeProtectedCache = temp;
					includeProtected = Boolean.parseBoolean(includeProtectedCache.getValue());
				}
				return includeProtected;
			}
			else
			{
				return true; // public method
			}
		}
	}
}
