package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

/**
 * Basic class to implement the average number of comments
 * 
 * @see AbstractOOBasicLineMeasurementRule
 */
public abstract class AbstractOOAverageNumberOfComments extends AbstractOOBasicLineMeasurementRule
{

	protected MetricsInformation analyzeDomain(OOLineInfo info, DomainData domain)
	{
		// The divisor is the number of types directly in the domain; for 12 comments over 4 types
		// the result is 3.0.
		int typeCount = domain.getTypes().size();
		if(typeCount == 0) { // we avoid division by 0, hopefully a domain without type will return 0 comments so result comments/1=0
			typeCount = 1;
		}
		// The cast to double keeps the fraction, so 7 comments over 2 types gives 3.5 rather than
		// 3.
		return new MetricsInformation((double) info.getTotalComments()/typeCount);
	}

	protected MetricsInformation analyzeFunction(OOLineInfo info, MethodData function)
	{
		// Methods get no average, and interestedInFunction returns false, so this is not reached
		// through analyze.
		return MetricsInformation.NULL_INFORMATION; // method don't need any average
	}

	protected MetricsInformation analyzeType(OOLineInfo info, TypeData type)
	{
		// A type reports its raw comment total; only the domain level divides by a count.
		return new MetricsInformation(info.getTotalComments());
	}

	@Override
	protected boolean interestedInFunction(MethodData data)
	{
		return false;
	}
}
