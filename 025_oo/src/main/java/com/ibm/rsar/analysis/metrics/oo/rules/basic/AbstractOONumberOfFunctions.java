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
import java.util.Set;

/**
 * Counts methods of every kind, constructors included, per type and per domain. Domain totals are
 * built from type values already stored with the provider.
 */
@SuppressWarnings("restriction")
public abstract class AbstractOONumberOfFunctions extends AbstractOOMetricsRule{


    public void analyze(AnalysisHistory history, ResourceData resource) {
    	
    	// get the provider
    	AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();
    	
    	Set<TypeData> types = resource.getTypes();
    	if (types != null){
    		for (TypeData type : types) {
				if (interestedIn(type)){
					// The stored count includes the methods of nested types. A count of zero is
					// stored as NULL_INFORMATION.
					provider.addMetricsInformation(this, type, analyzeType(type, resource, provider));
				}
			}
    	}
    	if (interestedIn(resource)){
    		provider.addMetricsInformation(this, resource, analyzeOther(resource));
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
     * The information for types must be collected before running
     * this method for the domain.
     * 
     * @param domain  domain to analyze
     * @param resource the ResourceData
     * @param provider metrics provider
     * @return metrics information, or <code>NULL_INFORMATION</code> if no methods were found
     */
    protected MetricsInformation analyzeDomain (DomainData domain, ResourceData resource, AbstractMetricsProvider provider){

    	int methodCount = countMethods(domain, provider);
    	
		MetricsInformation info;
		// A count of zero returns NULL_INFORMATION instead of a zero-valued metric.
		if (methodCount > 0){
			info = new MetricsInformation(methodCount);
		} else {
			info = MetricsInformation.NULL_INFORMATION;
		}
		return info;
    }
    
    /**
     * Analyze a {@link TypeData} element
     * @param type the type to analyze
     * @param resource the resource associated with the Type
     * @param provider metrics provider
     * @return metrics information, or <code>NULL_INFORMATION</code> if no methods were found
     */
    protected MetricsInformation analyzeType(TypeData type, ResourceData resource, AbstractMetricsProvider provider){

    	int methodCount = countMethods(type);
    	
		MetricsInformation info;
		if (methodCount > 0){
			info = new MetricsInformation(methodCount);
		} else {
			info = MetricsInformation.NULL_INFORMATION;
		}
		return info;
    }
    
    /**
     * Get the number of methods for the type, including its nested types
     * @param type
     * @return
     */
    private int countMethods(TypeData type) {

    	int methodCount = 0;
    	// Nested types are added recursively. Three methods plus a nested type with two methods
    	// gives 5.
    	Collection<TypeData> nestedTypes = type.getNestedTypes();
    	if (nestedTypes != null){
    		for (TypeData nestedType : nestedTypes) {
    			methodCount += countMethods(nestedType);
			}
    	}
    	
    	Collection<MethodData> methods = type.getMethods();
    	if (methods != null){
    		// Every method is counted, whatever its kind, so constructors and accessors are
    		// included too.
    		methodCount += methods.size();
    	}
    	return methodCount;
	}    
    
    /**
     * Get the number of methods for the domain
     * @param domain
     * @param provider
     * @return
     */
    private int countMethods(DomainData domain, AbstractMetricsProvider provider) {

    	int methodCount = 0;
    	
    	Collection<MethodData> methods = domain.getNonMemberMethodData();
    	if (methods != null){
    		methodCount += methods.size();
    	}
    	
    	// Subdomains are recounted recursively and added to this domain's total.
    	Collection<DomainData> domains = domain.getDirectSubdomainsInScope();
    	if (domains != null){
    		for (DomainData subDomin : domains) {
				methodCount += countMethods(subDomin, provider);
			}
    	}
    	
    	Collection<TypeData> types = domain.getTypes();
    	if (types != null){
    		for (TypeData type : types) {
    			// Reads the stored per-type totals. This relies on the types having been analyzed
    			// earlier; a missing entry adds 0.
    			MetricsInformation temp = provider.getMetricsInformation(this, type);
    			if (temp != null){
    				methodCount += temp.getValue().intValue();
    			}
			}
    	}
    	return methodCount;
	}      
}
