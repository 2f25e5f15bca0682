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
 * Defines a rule class that determined the average number of attributes for
 * analyzed elements at the type and domain levels.
 * 
 */
public abstract class AbstractOOAverageAttributes extends AbstractOOMetricsRule 
{   
	/**
	 * Analyze the elements in the provided resource to determine the average
	 * attributes in each Type and Domain will be determined.
	 * 
	 * @param analysisHistory
	 * 			the history to reference for {@link AbstractAnalysisResult}s from previously
	 * 			executed rules which need to be referenced as part of your analysis.
	 * @param resourceToAnalyze
	 *            the resource to analyze, not null.
	 */
	@SuppressWarnings("unchecked")
	public void analyze(final AnalysisHistory analysisHistory,
			final ResourceData resourceToAnalyze) 
	{
		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();
		Set<TypeData> types = resourceToAnalyze.getTypes();
		Collection<DomainData> domains = resourceToAnalyze.getDomains();
		// Types are analyzed only when the resource reports a non-null domain collection; the type
		// set itself is not null-checked.
		if (domains != null) 
		{
			// analyze all of the types first
			for (TypeData type : types) 
			{
				if (this.interestedIn(type)) 
				{
					provider.addMetricsInformation(this, type,
							analyzeType(type, resourceToAnalyze, provider));
				}
			}
			// then analyze the domains
			for (DomainData domain : domains) 
			{
				if (this.interestedIn(domain)) 
				{
					provider.addMetricsInformation(this, domain,
							analyzeDomain(domain, resourceToAnalyze, provider));
				}
			}
		}
		
		// analyze the resource
		if (this.interestedIn(resourceToAnalyze)) 
		{
			provider.addMetricsInformation(this, resourceToAnalyze,
					analyzeOther(resourceToAnalyze));
		}
	}
	
	protected abstract MetricsInformation analyzeOther(ElementData data);

	protected MetricsInformation analyzeDomain(DomainData domain,
			ResourceData resource, AbstractMetricsProvider provider) 
	{
		MetricsInformation metricsInfo = null; // the information to return
		
		// count all of the attributes
		TypeAndAttributeTracker tracker = new TypeAndAttributeTracker();
		tracker.setTypeCount(0);
		countAttributes(domain, provider, tracker);
		if (tracker.getTypeCount() == 0)
		{
			tracker.setTypeCount(1);
		}
		
		// calculate the average and set the information
		metricsInfo = new MetricsInformation((double) tracker
				.getAttributeCount()
				/ (double) tracker.getTypeCount());
		return metricsInfo;
	}

	protected MetricsInformation analyzeType(TypeData type, ResourceData resource,
			AbstractMetricsProvider provider) 
	{
		MetricsInformation metricsInfo = null; // the information to return
		
		// count all of the attributes
		TypeAndAttributeTracker tracker = new TypeAndAttributeTracker();
		countAttributes(type, tracker);
		
		// calculate the average and set the information
		metricsInfo = new MetricsInformation((double) tracker
				.getAttributeCount()
				/ (double) tracker.getTypeCount());
		return metricsInfo;
	}
	
	/**
	 * Nested types are counted at every depth, so a type with two nested types averages its
	 * attributes over 3 types.
	 */
	private void countAttributes(TypeData type,
			TypeAndAttributeTracker tracker) 
	{
		// first add in the attributes and types from the nested types
		Collection<TypeData> nestedTypes = type.getNestedTypes();
		if (nestedTypes != null)
		{
			tracker.addTypeCount(nestedTypes.size());
			for (TypeData nestedType : nestedTypes) 
			{
				countAttributes(nestedType, tracker);
			}
		}
		
		// determine the number attributes of the type
		tracker.addAttributeCount(getAttributeCount(type));
	}

	/**
	 * A domain adds its own types and the nested types of those types to the divisor.
	 */
	private void countAttributes(DomainData domain, AbstractMetricsProvider provider,
			TypeAndAttributeTracker tracker) 
	{
		// first add in the attributes and types from the sub domains
		Collection<DomainData> domains = domain.getDirectSubdomainsInScope();
		if (domains != null) 
		{
			for (DomainData subDomain : domains) 
			{
				countAttributes(subDomain, provider, tracker);
			}
		}

		// determine the number new attributes and types in this domain
		Collection<TypeData> types = domain.getTypes();
		if (types == null) 
		{
			return;
		}
		tracker.addTypeCount(types.size());
		for (TypeData type : types) 
		{
			countAttributes(type, tracker);
		}
	}

	protected abstract int getAttributeCount(TypeData type);

	protected boolean interestedInFunction(MethodData data) 
	{
		return false;
	}
	
	/**
	 * The type count starts at 1 so that a lone type averages over itself and no division by zero
	 * occurs.
	 */
	private class TypeAndAttributeTracker 
	{
		private int typeCount = 1;

		private int attributeCount = 0;
		
		public int getTypeCount() 
		{
			return typeCount;
		}
		
		public void setTypeCount(int typeCount) 
		{
			this.typeCount = typeCount;
		}
		
		public int getAttributeCount() 
		{
			return attributeCount;
		}
		
		public void setAttributeCount(int attributeCount) 
		{
			this.attributeCount = attributeCount;
		}
		
		public void addTypeCount(int amount) 
		{
			this.typeCount += amount;
		}
		
		public void addAttributeCount(int amount) 
		{
			this.attributeCount += amount;
		}
	}
}
