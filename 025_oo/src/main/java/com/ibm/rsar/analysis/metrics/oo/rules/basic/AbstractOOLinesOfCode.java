/*
 * Reports the lines-with-code count from the collected OOLineInfo unchanged at method, type and
 * domain level; the resource-level value is left to analyzeOther in subclasses.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

/**
 * Basic class to implement any rule that counts the lines of code.
 */
public abstract class AbstractOOLinesOfCode extends AbstractOOBasicLineMeasurementRule
{

	/**
	 * The domain figure is read from the domain's own line info rather than summed from its types
	 * here.
	 */
	protected MetricsInformation analyzeDomain(OOLineInfo info, DomainData domain)
	{
		return new MetricsInformation(info.getLinesWithCode());
	}

	protected MetricsInformation analyzeType(OOLineInfo info, TypeData type)
	{
		return new MetricsInformation(info.getLinesWithCode());
	}

	protected MetricsInformation analyzeFunction(OOLineInfo info, MethodData function)
	{
		return new MetricsInformation(info.getLinesWithCode());
	}
}
