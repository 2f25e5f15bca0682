package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsProvider;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Collection;

@SuppressWarnings("restriction")
public abstract class AbstractOOTypesPerPackage extends AbstractOOMetricsRule{

	/**
	 * Only the resource is measured here. Domain counts come from analyzeDomain, which this method
	 * never calls.
	 */
	public void analyze(AnalysisHistory history, ResourceData resource) {

		// get the provider
		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();

		if (interestedIn(resource)){
			MetricsInformation info = analyzeOther(resource);
			provider.addMetricsInformation(this, resource, info);
		}
	}

	/**
	 * Analyze additional element types not already supported.
	 * By default this will be called for the resource element.
	 * 
	 * @param element element to analyze
	 * @return metrics information or <code>null</code> if not supported
	 */
	protected abstract MetricsInformation analyzeOther(ElementData element);

	/**
	 * Perform analysis for domain.
	 * 
	 * @param domain  domain to analyze
	 * @param provider metrics provider
	 * @param resource resource to analyze
	 * @return metrics information, or <code>NULL_INFORMATION</code> if no types were found
	 */
	protected MetricsInformation analyzeDomain (DomainData domain, AbstractMetricsProvider provider, ResourceData resource){

		int typeCount = countTypes(domain, resource);

		MetricsInformation info;

		// A domain with no types reports NULL_INFORMATION rather than zero.
		if (typeCount > 0){ 
			info = new MetricsInformation(typeCount);
		} else {
			info = MetricsInformation.NULL_INFORMATION;
		}
		return info;
	}

	private int countTypes(DomainData domain, ResourceData resource) {

		int typeCount = 0;
		// A domain that does not contain the resource counts 0 and is not traversed.
		if (domain.getResources().contains(resource)){
			
			Collection<DomainData> subDomains = domain.getDirectSubdomainsInScope();
			if (subDomains != null){
				for (DomainData subDomain : subDomains) {
					// sub-domain counts are not added to this domain's total
					countTypes(subDomain, resource);
				}
			}
	    	Collection<TypeData> types = domain.getTypes();
	    	if (types != null){
	    		// Top-level types count once each, and every nested type is then added
	    		// recursively. Two types with one nested type between them gives 3.
	    		typeCount += types.size();
	    		for (TypeData type : types) {
	    			typeCount += countTypes(type, resource);
				}
	    	}
		}
		return typeCount;
	}
	
	private int countTypes(TypeData type, ResourceData resource) {

		int typeCount = 0;
    	Collection<TypeData> types = type.getNestedTypes();
    	if (types != null){
    		// Counts the direct nested types of this type, then the nested types below them. The
    		// resource argument is only passed along the recursion.
    		typeCount += types.size();
    		for (TypeData nestedType : types) {
    			typeCount += countTypes(nestedType, resource);
			}
    	}
		return typeCount;
	}

	/**
	 * Returns <code>false</code>
	 */
	@Override
	protected boolean interestedInType(TypeData data) {
		return false;
	}
	
	/**
	 * Returns <code>false</code>
	 */
	@Override
	protected boolean interestedInFunction(MethodData data) {
		return false;
	}
}
