package com.ibm.rsar.analysis.metrics.oo.result;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.MetricsTabulatedResult;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.text.DecimalFormat;

/**
 * Defines generic analysis result type for all object oriented metric results.
 * 
 */
public abstract class MetricsResult extends AbstractAnalysisResult implements ITabulatableResult
{
	/** Reusable static number formatter */
	private static DecimalFormat formatter = new DecimalFormat("0.00"); //$NON-NLS-1$
	
	/** Metric information containing the value of the metric */
	private MetricsInformation info;
	
	/** Element that with which the metric value is associated */
	private ElementData elementData;
	
	/**
	 * Creates a new metrics result.
	 * 
	 * @param rule
	 *            the associated rule
	 * @param element
	 *            the element to associate the result with.
	 * @param metricsInformation
	 *            the metric information for the element.
	 */
	public MetricsResult(AbstractMetricsRule rule, ElementData element, MetricsInformation metricsInformation) 
	{
		// The metric information is dereferenced by isError, isWarning, isOK and getMetricValue,
		// so a null value here fails only when those are first called.
		this.info  = metricsInformation;
		this.elementData = element;
		setOwner(rule);
	}

	/**
	 * This result contributes no label text of its own; the tabulated row carries the element
	 * names instead.
	 */
	public String getLabel() 
	{
		return ""; //$NON-NLS-1$
	}

	public boolean isError() 
	{
		return info.isError();
	}

	public boolean isWarning() 
	{
		return info.isWarning();
	}

	public boolean isOK() 
	{
		return info.isOK();
	}

	public AbstractTabulatedAnalysisResult tabulate() 
	{
		// get the related data elements for the result, these may be null
		ResourceData resourceData = getResourceData();
		TypeData typeData = getTypeData();
		MethodData methodData = getMethodData();
		
		// set up default element names (resource based results may not
		// have type or method data
		String resourceName = ""; //$NON-NLS-1$
		String typeName = ""; //$NON-NLS-1$
		String methodName = ""; //$NON-NLS-1$

		// find the correct element names
		if (resourceData != null) 
		{
			// Type and method names are filled in only when a resource was found, so a type or
			// method with no resource shows all three names empty.
			resourceName = resourceData.getName();

			if (typeData != null) 
			{
				typeName = typeData.getName();
			}

			if (methodData != null) 
			{
				methodName = methodData.getName();
			}
		}

		// get the severity: 0 = ok, 1 = warning, 2 = error
		int severity;
		// OK is tested before warning, so a result reporting both counts as severity 0, and
		// anything neither OK nor warning falls through to error.
		if (isOK()) 
		{
			severity = 0;
		} 
		else if (isWarning()) 
		{
			severity = 1;
		} 
		else 
		{
			severity = 2;
		}
		
		// get the correct icon for the result
		String icon = ""; //$NON-NLS-1$
		// The subclass receives an empty, non-null icon and returns the one to use for this
		// element kind.
		icon = getIcon(resourceData, typeData, methodData, icon);
		
		// create the tabulated result
		return new MetricsTabulatedResult(resourceName, typeName, methodName, getMetricValue(), icon, severity);
	}

	/**
	 * Determine the correct icon for the {@link ITabulatableResult}. Since
	 * this type of result could have been generated for resources, types or
	 * functions the extending class must determine how these problems should
	 * be represented in the analysis results.
	 * 
	 * @param resource the element {@link ResourceData}, could be null. 
	 * @param type the element {@link TypeData}, could be null. 
	 * @param method the element {@link MethodData}, could be null. 
	 * @param icon 
	 *            the icon associated with this result, not null.
	 * @return the modified icon.
	 */
	protected abstract String getIcon(ResourceData resource, TypeData type,
			MethodData method, String icon);
	
	/**
	 * Get the string representation of the result value.
	 * 
	 * @return the metric value for the element, not null. 
	 */
	public final String getMetricValue()
	{
		// The format is shared by every result and always gives two decimals, so a value of 2.5
		// reads "2.50" and 3 reads "3.00".
		return formatter.format(info.getValue());
	}

	/**
	 * Get the associated method data, if any. 
	 * 
	 * @return the {@linkplain MethodData} for this result, could be null.
	 */
	private MethodData getMethodData() 
	{
		if (elementData instanceof MethodData) 
		{
			return (MethodData) elementData;
		} 
		else 
		{
			return null;
		}
	}

	/**
	 * Get the associated type data, if any. 
	 * 
	 * @return the {@linkplain TypeData} for this result, could be null.
	 */
	private TypeData getTypeData() 
	{
		// A method result reports its owning type, so a method row is tabulated under both its
		// type and its method name.
		if (elementData instanceof MethodData) 
		{
			return ((MethodData) elementData).getTypeData();
		} 
		else if (elementData instanceof TypeData) 
		{
			return (TypeData) elementData;
		} 
		else 
		{
			return null;
		}
	}

	/**
	 * Get the associated resource data, if any. 
	 * 
	 * @return the {@linkplain ResourceData} for this result, could be null.
	 */
	protected ResourceData getResourceData() 
	{
		// The resource is reached through the method or type when the element is not itself a
		// resource; any other element kind yields null.
		if (elementData instanceof MethodData) 
		{
			return ((MethodData) elementData).getResourceData();
		} 
		else if (elementData instanceof TypeData) 
		{
			return ((TypeData) elementData).getResourceData();
		} 
		else if (elementData instanceof ResourceData) 
		{
			return (ResourceData) elementData;
		} 
		else 
		{
			return null;
		}
	}
}
