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
 * Counts constructors per type and per domain. Type results are stored with the provider first,
 * and domain totals are then built from those stored values.
 */
@SuppressWarnings("restriction")
public abstract class AbstractOONumberOfConstructors extends AbstractOOMetricsRule{


    public void analyze(AnalysisHistory history, ResourceData resource) {
    	
    	// get the provider
    	AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();
    	
    	Set<TypeData> types = resource.getTypes();
    	if (types != null){
    		for (TypeData type : types) {
				if (interestedIn(type)){
					// The stored count covers the type and all of its nested types. A type with no
					// constructors is stored as NULL_INFORMATION, not as zero.
					provider.addMetricsInformation(this, type, analyzeType(type, resource, provider));
				}
			}
    	}
    	// The resource is handled after its types, and only if interested. Its value comes from
    	// the subclass and may be null when the element is not supported.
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
     * @return metrics information, or <code>NULL_INFORMATION</code> if no constructors were found
     */
    protected MetricsInformation analyzeDomain (DomainData domain, ResourceData resource, AbstractMetricsProvider provider){

    	int methodCount = countConstructors(domain, provider);
    	
		MetricsInformation info;
		// A zero count becomes NULL_INFORMATION rather than a zero metric, so empty domains report
		// no value.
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
     * @return metrics information, or <code>NULL_INFORMATION</code> if no constructors were found
     */
    protected MetricsInformation analyzeType(TypeData type, ResourceData resource, AbstractMetricsProvider provider){

    	int methodCount = countConstructors(type);
    	
		MetricsInformation info;
		if (methodCount > 0){
			info = new MetricsInformation(methodCount);
		} else {
			info = MetricsInformation.NULL_INFORMATION;
		}
		return info;
    }
    
    /**
     * Get the number of constructors for the type, including its nested types
     * @param type
     * @return
     */
    private int countConstructors(TypeData type) {

    	int methodCount = 0;
    	// Nested types are counted recursively. A type with 2 constructors holding one nested type
    	// with 1 constructor gives 3.
    	Collection<TypeData> nestedTypes = type.getNestedTypes();
    	if (nestedTypes != null){
    		for (TypeData nestedType : nestedTypes) {
    			methodCount += countConstructors(nestedType);
			}
    	}
    	
    	Collection<MethodData> methods = type.getMethods();
    	if (methods != null){
			for (MethodData method : methods) {
				if (method.isConstructor()){
					methodCount++;
				}
			}
    	}
    	return methodCount;
	}    
    
    /**
     * Get the number of constructors for the domain
     * @param domain
     * @param provider
     * @return
     */
    private int countConstructors(DomainData domain, AbstractMetricsProvider provider) {

    	int methodCount = 0;
    	
    	Collection<MethodData> methods = domain.getNonMemberMethodData();
    	if (methods != null){
			for (MethodData method : methods) {
				if (method.isConstructor()){
					methodCount++;
				}
			}
    	}
    	
    	// Subdomain totals are added to this domain's total. Each subdomain is recounted from
    	// scratch rather than read from the provider.
    	Collection<DomainData> domains = domain.getDirectSubdomainsInScope();
    	if (domains != null){
    		for (DomainData subDomin : domains) {
				methodCount += countConstructors(subDomin, provider);
			}
    	}
    	
    	Collection<TypeData> types = domain.getTypes();
    	if (types != null){
    		for (TypeData type : types) {
    			// Domain totals reuse the per-type values already stored with the provider. A type
    			// that has not been analyzed yet returns null and adds nothing, so types must be
    			// analyzed first.
    			MetricsInformation temp = provider.getMetricsInformation(this, type);
    			if (temp != null){
    				methodCount += temp.getValue().intValue();
    			}
			}
    	}
    	return methodCount;
	}      
    
    /**
     * Functions are excluded, so constructor counts are only kept at type, domain and resource
     * level.
     */
    @Override
	protected boolean interestedInFunction(MethodData data) {
		return false;
	}

}
