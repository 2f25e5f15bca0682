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

public abstract class AbstractOOAverageConstructors extends AbstractOOMetricsRule
{   
	/**
	 * Analyze the elements in the provided resource to determine the average
	 * constructors in each Type and Domain will be determined.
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
		
		// get the average constructors per type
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
		
		// determine if the resource is applicable to this metric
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
		
		// count all of the constructors
		MethodAndTypeTracker tracker = new MethodAndTypeTracker();
		countMethods(domain, provider, tracker);
		// the starting count of 1 only stands in for a domain without types
		if (tracker.getTypeCount() > 1)
		{
			tracker.addTypeCount(-1);
		}
		
		// calculate the average and set the information
		metricsInfo = new MetricsInformation((double) tracker
				.getConstructorCount()
				/ (double) tracker.getTypeCount());
		return metricsInfo;
	}
	
	protected MetricsInformation analyzeType(TypeData type, ResourceData resource,
			AbstractMetricsProvider provider) 
	{
		MetricsInformation metricsInfo = null; // the information to return
		
		// count all of the methods
		MethodAndTypeTracker tracker = new MethodAndTypeTracker();
		countMethods(type, tracker);
	
		// calculate the average and set the information
		metricsInfo = new MetricsInformation((double) tracker
				.getConstructorCount()
				/ (double) tracker.getTypeCount());
		return metricsInfo;
	}
	
	/**
	 * Only constructors are counted, but every nested type raises the divisor, so a type with 2
	 * constructors and one nested type without any gives 1.0.
	 */
	private void countMethods(TypeData type,
			MethodAndTypeTracker tracker) 
	{
		// first add in the methods and types from the nested types
		Collection<TypeData> nestedTypes = type.getNestedTypes();
		if (nestedTypes != null)
		{
			tracker.addTypeCount(nestedTypes.size());
			for (TypeData nestedType : nestedTypes) 
			{
				countMethods(nestedType, tracker);
			}
		}
		
		// check the methods
		Collection<MethodData> methods = type.getMethods();
		if (methods != null) 
		{
			 for (MethodData method : methods) 
			 { 
				 if (method.isConstructor())
				 {
					 tracker.addConstructorCount(1);
				 }
			 }
		 }
	}

	private void countMethods(DomainData domain, AbstractMetricsProvider provider,
			MethodAndTypeTracker tracker) 
	{
		// Non-member constructors count toward the total without adding any types to the divisor.
		Collection<MethodData> methods = domain
				.getNonMemberMethodData();
		if (methods != null) 
		{
			for (MethodData method : methods) 
			{
				if (method.isConstructor())
				{
					tracker.addConstructorCount(1);
				}
			}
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

		// determine the number of methods on the types
		Collection<TypeData> types = domain.getTypes();
		if (types == null) 
		{
			return;
		}
		// Each direct type is added to the divisor here, and the nested types are added inside
		// countMethods.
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
		private int constructorCount = 0;
		
		/**
		 * Starting at 1 keeps the division defined when no types are found.
		 */
		private int typeCount = 1;

		public int getConstructorCount() 
		{
			return constructorCount;
		}
		
		public void addConstructorCount(int amount) 
		{
			this.constructorCount = constructorCount + amount;
		}
	
		public void setConstructorCount(int methodCount) 
		{
			this.constructorCount = methodCount;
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
