/*
 * Reports the total comment count from the collected OOLineInfo unchanged at domain, method and
 * type level; the resource-level value is left to analyzeOther in subclasses.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

/**
 * Basic class to implement the number of comments
 * 
 * @see AbstractOOBasicLineMeasurementRule
 */
public abstract class AbstractOONumberOfComments extends AbstractOOBasicLineMeasurementRule
{

	@Override
	protected MetricsInformation analyzeDomain(OOLineInfo info, DomainData domain)
	{
		return new MetricsInformation(info.getTotalComments());
	}

	@Override
	protected MetricsInformation analyzeFunction(OOLineInfo info, MethodData function)
	{
		// Each method gets its own comment total, with no averaging or scaling at any level.
		return new MetricsInformation(info.getTotalComments());
	}

	@Override
	protected MetricsInformation analyzeType(OOLineInfo info, TypeData type)
	{
		return new MetricsInformation(info.getTotalComments());
	}
}
