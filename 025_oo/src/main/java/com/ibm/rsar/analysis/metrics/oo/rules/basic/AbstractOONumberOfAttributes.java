/*
 * Computes attribute counts for the types of a resource and keeps them for later reuse. For each
 * accepted type, analyze stores its own attributes plus those of every nested type at any depth,
 * as counted by the abstract getAttributeCount. It appends the same result to a per-resource list
 * that subclasses read through getMetricsInfoList, then stores analyzeOther's result for the
 * resource. analyzeDomain instead sums the type values the provider already holds across a domain
 * and its subdomains in scope, so it relies on the type results having been added first. Methods
 * are never measured.
 */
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Basic class that define the calculation of the number of attributes in Object-Oriented class
 */
public abstract class AbstractOONumberOfAttributes extends AbstractOOMetricsRule
{

	/**
	 * Shared across every resource this rule instance analyzes; it is created lazily and never
	 * cleared by this code, so the lists keep growing if a resource is analyzed again.
	 */
	private Map<ResourceData, List<MetricsInformation>> resourceToElementMap = null;

	public void analyze(AnalysisHistory history, ResourceData resource)
	{
		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();

		//We first analyze the types of the resource
		Set<TypeData> types = resource.getTypes();
		Collection<DomainData> domains = resource.getDomains();

		// Types are measured only when getDomains returns non-null; otherwise neither provider
		// values nor list entries are added for this resource's types.
		if (domains != null)
		{
			for (TypeData type : types)
			{
				if (interestedIn(type))
				{
					MetricsInformation information = analyzeType(type, provider);
					provider.addMetricsInformation(this, type, information);
					addToResourceToElementMap(resource, information);

				}
			}
		}

		if (interestedIn(resource))
		{
			MetricsInformation information = analyzeOther(resource);
			provider.addMetricsInformation(this, resource, information);
		}
	}

	private void addToResourceToElementMap(ResourceData resourceData, MetricsInformation info)
	{
		if (resourceToElementMap == null)
		{
			resourceToElementMap = new HashMap<ResourceData, List<MetricsInformation>>(2);
		}
		List<MetricsInformation> infoList = resourceToElementMap.get(resourceData);
		if (infoList == null)
		{
			infoList = new ArrayList<MetricsInformation>(2);
		}
		infoList.add(info);
		// The put is needed for a newly created list; for an existing one it just binds the same
		// list again.
		resourceToElementMap.put(resourceData, infoList);

	}

	protected List<MetricsInformation> getMetricsInfoList(ResourceData resource)
	{
		if (resourceToElementMap == null)
		{
			resourceToElementMap = new HashMap<ResourceData, List<MetricsInformation>>(2);
		}
		// Returns null for a resource with no recorded type results.
		return resourceToElementMap.get(resource);
	}

	protected abstract MetricsInformation analyzeOther(ElementData resource);

	protected MetricsInformation analyzeDomain(DomainData domain, ResourceData resource, AbstractMetricsProvider provider)
	{
		MetricsInformation information;

		//count the attributes of the types in the domain and its subdomains
		int attributeCount = countAttributes(domain, provider);

		// Zero attributes yields NULL_INFORMATION rather than a zero value; analyzeType does the
		// same.
		if (attributeCount > 0)
		{
			information = new MetricsInformation(attributeCount);
		}
		else
		{
			information = MetricsInformation.NULL_INFORMATION;
		}

		return information;
	}

	protected MetricsInformation analyzeType(TypeData type, AbstractMetricsProvider provider)
	{
		MetricsInformation information;

		int attributeCount = countAttributes(type);

		if (attributeCount > 0)
		{
			information = new MetricsInformation(attributeCount);
		}
		else
		{
			information = MetricsInformation.NULL_INFORMATION;
		}

		return information;
	}

	/**
	 * Count the number of attributes of a type. If the type has inner classes, count their attribute too.
	 * 
	 * @param type
	 * @return
	 */
	private int countAttributes(TypeData type)
	{
		int attributeCount = 0;
		Collection<TypeData> nestedTypes = type.getNestedTypes();
		if (nestedTypes != null)
		{
			for (TypeData nestedType : nestedTypes)
			{
				// Example: a type with 2 attributes holding a nested type with 3, which in turn
				// holds one with 1, counts 2 + 3 + 1 = 6.
				attributeCount += countAttributes(nestedType);
			}
		}

		attributeCount += getAttributeCount(type);
		return attributeCount;
	}

	protected abstract int getAttributeCount(TypeData type);

	/**
	 * Count the number of attributes of a domain
	 * 
	 * @param domain
	 * @param provider
	 * @return
	 */

	private int countAttributes(DomainData domain, AbstractMetricsProvider provider)
	{
		int attributeCount = 0;

		Collection<DomainData> domains = domain.getDirectSubdomainsInScope();
		if (domains != null)
		{
			for (DomainData subDomain : domains)
			{
				attributeCount += countAttributes(subDomain, provider);
			}
		}

		Collection<TypeData> types = domain.getTypes();
		if (types != null)
		{
			for (TypeData type : types)
			{
				// Types are not recounted here: the value stored earlier by analyze, which already
				// includes nested types, is reused, and types with no stored value are skipped.
				MetricsInformation temp = provider.getMetricsInformation(this, type);
				if (temp != null)
				{
					attributeCount += temp.getValue().intValue();
				}
			}
		}

		return attributeCount;
	}

	@Override
	protected boolean interestedInFunction(MethodData data)
	{
		return false;
	}
}
