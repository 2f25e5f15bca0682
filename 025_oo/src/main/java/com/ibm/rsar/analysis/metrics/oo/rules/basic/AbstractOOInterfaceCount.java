/*
 * Counts interfaces per domain for a resource. analyze stores, for each accepted domain, the
 * number of interface types found in that domain, in its direct subdomains in scope (recursively)
 * and in all nested types. It then stores analyzeOther's result for the resource itself. Types and
 * methods are never measured, since both interest checks return false. A domain with no interfaces
 * gets NULL_INFORMATION rather than zero.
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

import java.util.Collection;

/**
 * Basic class to implement any rule that counts the interface inside a project.
 */
public abstract class AbstractOOInterfaceCount extends AbstractOOMetricsRule
{

	public void analyze(AnalysisHistory history, ResourceData resource)
	{
		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();

		//We first analyze the domains to count their interfaces
		Collection<DomainData> domains = resource.getDomains();
		// Each domain is counted on its own, so an interface in a subdomain counts for that
		// subdomain and again for each enclosing domain analyzed here.
		for (DomainData domain : domains)
		{
			if (interestedIn(domain))
			{
				MetricsInformation information = analyzeDomain(domain, provider, resource);

				provider.addMetricsInformation(this, domain, information);
			}
		}

		if (interestedIn(resource))
		{
			MetricsInformation information = analyzeOther(resource);

			provider.addMetricsInformation(this, resource, information);
		}

	}

	protected abstract MetricsInformation analyzeOther(ElementData resource);

	protected MetricsInformation analyzeDomain(DomainData domain, AbstractMetricsProvider provider, ResourceData resource)
	{
		MetricsInformation information;

		//count the interfaces
		int interfaceCount = countInterfaces(domain, resource);

		if (interfaceCount > 0)
		{
			information = new MetricsInformation(interfaceCount);
		}
		else
		{
			information = MetricsInformation.NULL_INFORMATION;
		}

		return information;
	}

	/**
	 * Count the number of interface inside a domain (or subdomain)
	 * 
	 * @param domain
	 * @param resource
	 * @return
	 */
	private int countInterfaces(DomainData domain, ResourceData resource)
	{
		int interfaceCount = 0;

		// Only domains that list this resource contribute; a subdomain that does not contain it
		// adds 0, and its own subdomains are then not visited.
		if (domain.getResources().contains(resource))
		{
			Collection<DomainData> subDomains = domain.getDirectSubdomainsInScope();
			if (subDomains != null)
			{
				for (DomainData subDomain : subDomains)
				{
					interfaceCount += countInterfaces(subDomain, resource);
				}
			}

			Collection<TypeData> types = domain.getTypes();
			if (types != null)
			{
				for (TypeData type : types)
				{
					if (type.isInterface())
					{
						interfaceCount++;
					}
					interfaceCount += countInterfaces(type);
				}
			}
		}
		return interfaceCount;
	}

	/**
	 * Count the number of interface inside a type (or nested types)
	 * 
	 * @param type
	 * @return
	 */
	private int countInterfaces(TypeData type)
	{
		int interfaceCount = 0;
		// Nested classes are searched as well as nested interfaces, so interfaces nested inside
		// nested classes are counted too.
		Collection<TypeData> nestedTypes = type.getNestedTypes();
		if (nestedTypes != null)
		{
			for (TypeData nestedType : nestedTypes)
			{
				if (nestedType.isInterface())
				{
					interfaceCount++;
				}
				interfaceCount += countInterfaces(nestedType);
			}
		}

		return interfaceCount;
	}

	protected boolean interestedInType(TypeData data)
	{
		return false;
	}

	protected boolean interestedInFunction(MethodData data)
	{
		return false;
	}

}
