/*
 * Turns line counts into metric values: each override wraps the getTotalLines value of the
 * OOLineInfo it is given in a new MetricsInformation, and never reads the domain, function or type
 * argument.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOOTotalLinesOfCode extends AbstractOOBasicLineMeasurementRule {

	@Override
	protected MetricsInformation analyzeDomain(OOLineInfo info, DomainData domain) {
		// A zero total still yields a new MetricsInformation here, not NULL_INFORMATION as in the
		// counting rules.
		return new MetricsInformation(info.getTotalLines());
	}

	@Override
	protected MetricsInformation analyzeFunction(OOLineInfo info,
			MethodData function) {
		return new MetricsInformation(info.getTotalLines());
	}


	@Override
	protected MetricsInformation analyzeType(OOLineInfo info, TypeData type) {
		return new MetricsInformation(info.getTotalLines());
	}

}
