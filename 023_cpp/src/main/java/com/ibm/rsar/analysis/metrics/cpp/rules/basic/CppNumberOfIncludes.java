/*
 * Counts include directives for C/C++. It reports NULL_INFORMATION for domains and types and
 * declares no interest in them, so the count is built per resource. That count combines any
 * per-domain results the model holds for this rule with the import-statement count from the
 * include-measurement data collector, and per-resource counts are summed into the project total.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppIncludeMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfIncludes;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.Collection;
import java.util.Set;

/**
 * Number of Includes implementation for C\C++
 */
public class CppNumberOfIncludes extends AbstractOONumberOfIncludes implements CppMetricsRule {

	
	/**
	 * Domains and types get no value of their own; counting happens in analyzeOther.
	 */
	@Override
    protected MetricsInformation analyzeDomain(DomainData domain) {
	    return MetricsInformation.NULL_INFORMATION;
	}

	@Override
    protected MetricsInformation analyzeType(TypeData type) {
	    return MetricsInformation.NULL_INFORMATION; 
	}

    /**
     * Returning false for both domains and types declares that this rule does not want them.
     */
    @Override
    protected boolean interestedInDomain(DomainData data) {
        return false;
    }

    @Override
    protected boolean interestedInType(TypeData data) {
        return false;
    }

    /* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfIncludes#analyzeOther(com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	protected MetricsInformation analyzeOther(ElementData element) {
		int value = 0;
		// The domain part applies only to C/C++ resources; the collector part below runs for any
		// element.
		if (element instanceof CPPResourceData) {
			// Returns the value from the model
			AbstractOOMetricsModel model = (AbstractOOMetricsModel) ((AbstractOOMetricsProvider) getProvider()).getModel();
			// Per-domain results for this rule are summed first, skipping null domain sets and
			// null results.
			Collection<DomainData> domains = ((CPPResourceData) element).getDomains();
			if(domains != null){
				for(DomainData domain : domains){
					MetricsInformation temp = model.getMetricsInformation(this, domain);
					if(temp != null){
						value = value + temp.getValue().intValue();
					}
				}
			}
		}

        // The collector is looked up by id on every call; if it or its analysis data is missing,
        // only the domain sum counts.
        DataCollector includesDataCollector = AnalysisDataCollectorsManager.getDataCollector(getDataCollectorId());
        if (includesDataCollector != null) {
            AnalysisData analysisData = includesDataCollector.getAnalysisData();
            if (analysisData != null) {
                // The cast requires the collector registered under this id to produce
                // CppIncludeMeasurementAnalysisData, otherwise a ClassCastException is thrown;
                // e.g. a domain sum of 0 plus 4 includes gives 4.
                value += ((CppIncludeMeasurementAnalysisData) analysisData).getImportStatementCount(element).intValue();
            }
        }

		// Zero includes are reported as NULL_INFORMATION instead of a zero metric.
		return (value != 0) ? new MetricsInformation(value) : MetricsInformation.NULL_INFORMATION;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfIncludes#calculateTotal(java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
	 */
	@Override
	public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
		// Include counts are summed over translation units, e.g. 4 and 7 give 11.0.
		return TotalUtility.sum(this, translationUnits, model);
	}

	@Override
	public String getAbbreviation() {
		return Messages.number_of_includes_abbreviation;
	}
	
	/**
	 * This include-measurement id differs from the line-measurement id used by the line and
	 * comment rules, and analyzeOther uses it for its lookup.
	 */
	@Override
	protected String getDataCollectorId() {
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppIncludeMeasurementDataCollector";
	}
}
