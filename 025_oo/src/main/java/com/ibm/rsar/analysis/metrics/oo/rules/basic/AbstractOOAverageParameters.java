/*
 * Computes an average-parameters metric for a resource in one fixed pass: methods first, then
 * types, then domains, then the resource itself. Each method that interestedInFunction accepts is
 * stored with its own parameter count. Each accepted type gets the mean parameter count of its
 * methods, and each accepted domain gets NULL_INFORMATION. The resource gets whatever analyzeOther
 * returns. All results are stored in the provider under this rule.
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
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractOOAverageParameters extends AbstractOOMetricsRule
{
	/**
	 * As we need functions values to compute the average on type, we do everything here.
	 */
	public void analyze(AnalysisHistory history, ResourceData resource)
	{
		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();

		// We start by computing the method data
		Set<MethodData> methods = new HashSet<MethodData>();

		Set<TypeData> types = resource.getTypes();
		Set<DomainData> domains = resource.getDomains();
		methods.addAll(resource.getMethods());
		for (TypeData type : types)
		{
			methods.addAll(type.getMethods());
		}
		for (MethodData method : methods)
		{
			if (interestedInFunction(method))
			{
				int numberOfParameters = method.getNumberOfParameters();
				MetricsInformation information = new MetricsInformation(numberOfParameters);
				// The per-method value is the raw parameter count, e.g. 3 for a method with three
				// parameters.
				provider.addMetricsInformation(this, method, information);

			}
		}

		// We continue by computing the types values
		for (TypeData type : types)
		{
			if (interestedInType(type))
			{
				MetricsInformation information = analyzeType(type, resource, provider);
				provider.addMetricsInformation(this, type, information);
			}
		}

		// Then the domain
		for (DomainData domain : domains)
		{
			if (interestedInDomain(domain))
			{
				MetricsInformation information = analyzeDomain(domain, resource, provider);
				provider.addMetricsInformation(this, domain, information);

			}
		}

		// Compute other for whole project
		if (interestedIn(resource))
		{
			MetricsInformation information = analyzeOther(resource);
			provider.addMetricsInformation(this, resource, information);
		}
	}

	protected abstract MetricsInformation analyzeOther(ElementData resource);

	protected MetricsInformation analyzeDomain(DomainData domain, ResourceData resource, AbstractMetricsProvider provider)
	{
		return MetricsInformation.NULL_INFORMATION; // we let domain ignore it, the type will give the information
	}

	protected MetricsInformation analyzeType(TypeData type, ResourceData resource, AbstractMetricsProvider provider)
	{
		MetricsInformation information;

		// The mean covers every method the type returns, whether or not interestedInFunction
		// accepted it; e.g. methods with 0, 2 and 4 parameters give 6 / 3 = 2.0.
		Collection<MethodData> methods = type.getMethods();
		int methodCount = 0;
		int paramCount = 0;
		if (methods != null)
		{
			methodCount += methods.size();
			for (MethodData method : methods)
			{
				paramCount += method.getNumberOfParameters();
			}
		}

		// A type with no methods, or with a null method collection, yields NULL_INFORMATION
		// instead of dividing by zero.
		if (methodCount != 0)
		{
			double value = (double) paramCount / methodCount;

			information = new MetricsInformation(value);
		}
		else
		{
			information = MetricsInformation.NULL_INFORMATION;
		}

		return information;
	}

}
