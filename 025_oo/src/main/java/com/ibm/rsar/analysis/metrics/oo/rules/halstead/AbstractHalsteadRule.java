/*
 * Computes one Halstead-based metric for every element recorded by a single measurement data
 * collector, and passes each result to the OO metrics provider. getDataCollectorId names the
 * collector, and the collector is looked up by that id. analyze reads the collector's
 * element-to-info entries and keeps only those that interestedIn accepts. For each kept element it
 * calls the hook for its kind, adjusts severity against the provider's model and records the
 * result. Subclasses supply the collector id and the four per-kind analyze hooks.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractHalsteadMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.HashSet;
import java.util.Map.Entry;
import java.util.Set;

public abstract class AbstractHalsteadRule extends AbstractOOMetricsRule {
    /**
     * The collector is looked up again on every call and its data is cast. If that data is not an
     * AbstractHalsteadMeasurementAnalysisData, the cast throws ClassCastException.
     */
    protected final AbstractHalsteadMeasurementAnalysisData getAnalysisData() {
		return (AbstractHalsteadMeasurementAnalysisData)getDataCollector().getAnalysisData();
	}
    
    protected final AbstractMeasurementDataCollector getDataCollector() {
		return (AbstractMeasurementDataCollector)AnalysisDataCollectorsManager.getDataCollector(getDataCollectorId());
	}
	
	/**
	 * Must return the same id on every call, because both getDataCollector and
	 * getRequiredDataCollectorsIDs depend on it.
	 */
	protected abstract String getDataCollectorId();
	
	public void analyze(AnalysisHistory history, ResourceData resource) {
		Set<Entry<ElementData, IHalsteadInfo>> dataSet = getAnalysisData().getEntrySet();
	
		AbstractOOMetricsProvider provider = (AbstractOOMetricsProvider)getProvider();
		AbstractOOMetricsModel model = provider.getModel();
		//functions are reported first, then types, then domains, then everything else
		Set<Entry<ElementData, IHalsteadInfo>> types = new HashSet<Entry<ElementData, IHalsteadInfo>>(5);
		Set<Entry<ElementData, IHalsteadInfo>> domains = new HashSet<Entry<ElementData, IHalsteadInfo>>(5);
		Set<Entry<ElementData, IHalsteadInfo>> otherData = new HashSet<Entry<ElementData, IHalsteadInfo>>(5);
		for (Entry<ElementData, IHalsteadInfo> data : dataSet) {
			ElementData element = data.getKey();
			// The cast runs before interestedIn is checked. So any value from this collector that
			// is not an OOHalsteadInfo throws ClassCastException, even for an element the rule
			// would skip.
			OOHalsteadInfo info = (OOHalsteadInfo) data.getValue();			
			if (interestedIn(element)) {
			    // MethodData is tested first, then TypeData, then DomainData. An element that is
			    // an instance of more than one of these is therefore handled only by the first
			    // matching branch.
			    if (element instanceof MethodData) {
			        MetricsInformation temp = analyzeFunction(info, (MethodData)element);
			        adjustSeverity(model, temp, element);
					provider.addMetricsInformation(this, element, temp);
			    }
			    else if (element instanceof TypeData) {
			        types.add(data);
			    }
			    else if (element instanceof DomainData) {
			        domains.add(data);
			    }
			    else {
			        otherData.add(data);
			    }
			}
		}
		// Each bucket is a HashSet, so elements of the same kind come out in no fixed order. Only
		// the order between kinds is fixed.
		for (Entry<ElementData, IHalsteadInfo> type : types) {
			ElementData element = type.getKey();
			OOHalsteadInfo info = (OOHalsteadInfo) type.getValue();			
		    MetricsInformation temp = analyzeType(info, (TypeData)element);
		    // Every result goes through adjustSeverity with the provider's model before it is
		    // added, whichever hook produced it.
		    adjustSeverity(model, temp, element);
			provider.addMetricsInformation(this, element, temp);
		}
		for (Entry<ElementData, IHalsteadInfo> domain : domains) {
			ElementData element = domain.getKey();
			OOHalsteadInfo info = (OOHalsteadInfo) domain.getValue();			
		    MetricsInformation temp = analyzeDomain(info, (DomainData)element);
		    adjustSeverity(model, temp, element);
			provider.addMetricsInformation(this, element, temp);
		}
		for (Entry<ElementData, IHalsteadInfo> other : otherData) {
			ElementData element = other.getKey();
			OOHalsteadInfo info = (OOHalsteadInfo) other.getValue();			
		    MetricsInformation temp = analyzeOther(info, element);
		    adjustSeverity(model, temp, element);
			provider.addMetricsInformation(this, element, temp);
		}
	}

	/**
	 * Called for entries that are not MethodData, TypeData or DomainData. Each result it returns
	 * is severity-adjusted and recorded like the others.
	 */
	protected abstract MetricsInformation analyzeOther(OOHalsteadInfo info, ElementData element);
	
	protected abstract MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element);
	
	protected abstract MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element);
	
	protected abstract MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element);
	
	/**
	 * Declares the one collector this rule reads. The set holds only the id returned by
	 * getDataCollectorId.
	 */
	public Set<String> getRequiredDataCollectorsIDs() {
		Set<String> dataCollectorIds = new HashSet<String>(2);
		dataCollectorIds.add(getDataCollectorId());
		
		return dataCollectorIds;
	}

}
