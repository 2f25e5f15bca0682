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
 * Defines a rule class that determined the average number of methods for
 * analyzed elements at the type and domain levels.
 * 
 */
public abstract class AbstractOOAverageFunctions extends AbstractOOMetricsRule
{   
	/**
	 * Analyze the elements in the provided resource to determine the average
	 * number of methods in each Class and Interface will be determined.
	 *  
	 * @param analysisHistory
	 * 			the history to reference for {@link AbstractAnalysisResult}s from previously
	 * 			executed rules which need to be referenced as part of your analysis.
	 * @param resourceToAnalyze
	 *            the resource to analyze, not null.
	 */
	public void analyze(final AnalysisHistory analysisHistory,
			final ResourceData resourceToAnalyze) 
	{
		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();
		Set<TypeData> types = resourceToAnalyze.getTypes();
		
		// calculate the information for all classes and interfaces
		if (types != null) 
		{
			for (TypeData type : types) 
			{
				if (this.interestedIn(type)) 
				{
					provider.addMetricsInformation(this, type,
							analyzeType(type, resourceToAnalyze, provider));
				}
			}
		}
		
		// then the domains
		for (DomainData domain : resourceToAnalyze.getDomains()) 
		{
			if (this.interestedIn(domain)) 
			{
				provider.addMetricsInformation(this, domain,
						analyzeDomain(domain, resourceToAnalyze, provider));
			}
		}
		
		// calculate the information for the resource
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
		
		// count all of the methods
		MethodAndTypeTracker tracker = new MethodAndTypeTracker();
		tracker.setTypeCount(0);
		countMethods(domain, provider, tracker);
		
		// calculate the averages and set the information
		metricsInfo = new MetricsInformation((double) tracker
				.getMethodCount()
				/ (double) Math.max(1, tracker.getTypeCount()));
		return metricsInfo;
	}

	protected MetricsInformation analyzeType(TypeData type, ResourceData resource,
			AbstractMetricsProvider provider) 
	{
		MetricsInformation metricsInfo = null; // the information to return
		
		// count the methods in this type
		MethodAndTypeTracker tracker = new MethodAndTypeTracker();
		countMethods(type, tracker);
		
		// calculate the averages and set the information
		metricsInfo = new MetricsInformation((double) tracker.getMethodCount()
				/ (double) tracker.getTypeCount());
		return metricsInfo;
	}
	
	private void countMethods(TypeData type,
			MethodAndTypeTracker tracker) 
	{
		// first add in the methods and types from the nested types
		Collection<TypeData> nestedTypes = type.getNestedTypes();
		if (nestedTypes != null)
		{
			// Nested types at every depth add to the divisor, and each contributes its own method
			// count.
			tracker.addTypeCount(nestedTypes.size());
			for (TypeData nestedType : nestedTypes) 
			{
				countMethods(nestedType, tracker);
			}
		}
		// determine the size of this type based upon the number of methods
		Collection<MethodData> methods = type.getMethods();
		if (methods != null) 
		 { 
			// All methods are counted here, including constructors.
			tracker.addMethodCount(methods.size());
		 }
	}

	private void countMethods(DomainData domain, AbstractMetricsProvider provider,
			MethodAndTypeTracker tracker) 
	{
		// Free functions add to the method total but not to the type count.
		Collection<MethodData> methods = domain
				.getNonMemberMethodData();
		if (methods != null) 
		{
			tracker.addMethodCount(methods.size());
		}

		// first add in the methods and the types from the sub domain
		Collection<DomainData> domains = domain.getDirectSubdomainsInScope();
		if (domains != null) 
		{
			for (DomainData subDomain : domains) 
			{
				countMethods(subDomain, provider, tracker);
			}
		}

		// determine the size of the types in this domain based upon the number
		// of methods
		Collection<TypeData> types = domain.getTypes();
		if (types == null) 
		{
			return;
		}
		tracker.addTypeCount(types.size());
		for (TypeData type : types) 
		{
			countMethods(type, tracker);
		}
	}

	protected boolean interestedInFunction(MethodData data) 
	{
		return false;
	}
	
	private class MethodAndTypeTracker 
	{
		private int methodCount = 0;
		
		/**
		 * The initial 1 keeps the average defined for an empty type and counts the analyzed type
		 * itself.
		 */
		private int typeCount = 1;

		public int getMethodCount() 
		{
			return methodCount;
		}
		
		public void addMethodCount(int amount) 
		{
			this.methodCount = methodCount + amount;
		}
	
		public void setMethodCount(int methodCount) 
		{
			this.methodCount = methodCount;
		}

		public int getTypeCount() 
		{
			return typeCount;
		}

		public void addTypeCount(int amount) 
		{
			this.typeCount = typeCount + amount;
		}
		
		public void setTypeCount(int typeCount) 
		{
			this.typeCount = typeCount;
		}
	}
}
