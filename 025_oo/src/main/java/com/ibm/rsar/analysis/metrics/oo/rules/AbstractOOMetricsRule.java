/*
 * Rates OO metric values against per-level thresholds and filters which elements a rule handles.
 * adjustSeverity picks the minimum or maximum parameter for the element's level (domain, type or
 * method) from the model and turns the metric value into a severity string through the two
 * threshold helpers. The interestedIn overloads dispatch on element kind to the overridable
 * interestedIn hooks, which all default to true.
 */
package com.ibm.rsar.analysis.metrics.oo.rules;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOOMetricsRule extends AbstractMetricsRule 
{
	/**
	 * Stores "0" when no threshold parameter is set for the element's level, or when the element
	 * is not a domain, type or method.
	 */
	protected void adjustSeverity(AbstractOOMetricsModel model, MetricsInformation information, ElementData data) 
	{
		String severityToUse = "0"; //$NON-NLS-1$
		Double temp = null;
		boolean isMin = true;
		
		// A minimum threshold wins over a maximum. The maximum is looked up only when the minimum
		// parameter is absent, and isMin then records which check to apply.
		if (data instanceof DomainData) {
			temp = model.getParameterValue(this, DOMAIN_MIN);
			if (temp == null) {
				temp = model.getParameterValue(this, DOMAIN_MAX);
				isMin = false;
			}
		} 
		else if (data instanceof TypeData) 
		{
			temp = model.getParameterValue(this, TYPE_MIN);
			if (temp == null) 
			{
				temp = model.getParameterValue(this, TYPE_MAX);
				isMin = false;
			}
		} 
		else if (data instanceof MethodData) 
		{
			temp = model.getParameterValue(this, FUNCTION_MIN);
			if (temp == null) 
			{
				temp = model.getParameterValue(this, FUNCTION_MAX);
				isMin = false;
			}
		}

		if (temp != null) 
		{
			if (isMin) 
			{
				severityToUse = getMinimumSeverity(information.getValue()
						.doubleValue(), temp);
			} 
			else 
			{
				severityToUse = getMaximumSeverity(information.getValue()
						.doubleValue(), temp);
			}
		}
		information.setSeverity(severityToUse);
	}
	
	/**
	 * Lower-bound check. With minimum 5, a value of 4 gives "2", 7 gives "1" because it is under
	 * 10, and 10 gives "0".
	 */
	protected final String getMinimumSeverity(double value, double minimum) {
		String severity = "0"; //$NON-NLS-1$

		// error if below the minimum
		if (value < minimum) {
			severity = "2"; //$NON-NLS-1$
		// warning if less than two times the minimum
		} else if (value < minimum * 2) {
			severity = "1"; //$NON-NLS-1$
		}

		// all is OK
		return severity;
	}

	/**
	 * Upper-bound check. With maximum 10, a value of 11 gives "2", 6 gives "1" because it is over
	 * 5, and exactly 5 gives "0".
	 */
	protected final String getMaximumSeverity(double value, double maximum) 
	{
		String severity = "0"; //$NON-NLS-1$

		// error if over the maximum
		if (value > maximum) 
		{
			severity = "2"; //$NON-NLS-1$
		// warning is the value is over half the maximum
		} 
		else if (value > maximum / 2) 
		{
			severity = "1"; //$NON-NLS-1$
		}
		
		// all is ok
		return severity;
	}
	
	public boolean interestedIn(ElementData data) {
		if (data instanceof DomainData) {
			return interestedInDomain((DomainData) data);
		} else if (data instanceof MethodData) {
			return interestedInFunction((MethodData) data);
		} else if (data instanceof TypeData) {
			return interestedInType((TypeData) data);
		} else {
			return interestedInOther(data);
		}
	}

	/**
	 * Same dispatch as the single-argument overload, but it also requires the element to belong to
	 * the given resource. Domains test membership in their resource collection, while methods and
	 * types compare by reference identity. Other elements ignore the resource.
	 */
	public boolean interestedIn(ElementData data, ResourceData resource) {
		if (data instanceof DomainData) {
			if (interestedInDomain((DomainData) data)
					&& ((DomainData) data).getResources().contains(resource)) {
				return true;
			} else {
				return false;
			}
		} else if (data instanceof MethodData) {
			if (interestedInFunction((MethodData) data)
					&& ((MethodData) data).getResourceData() == resource) {
				return true;
			} else {
				return false;
			}
		} else if (data instanceof TypeData) {
			if (interestedInType((TypeData) data)
					&& ((TypeData) data).getResourceData() == resource) {
				return true;
			} else {
				return false;
			}
		} else {
			return interestedInOther(data);
		}
	}
	
	protected boolean interestedInOther(ElementData data) {
		return true;
	}

	protected boolean interestedInDomain(DomainData data) {
		return true;
	}
	
	protected boolean interestedInFunction(MethodData data) {
		return true;
	}
	
	protected boolean interestedInType(TypeData data) {
		return true;
	}
	
	/**
	 * Parameter keys that adjustSeverity passes to the model to read per-level thresholds.
	 */
	public static final String FUNCTION_MIN = "FUNCTION_MINIMUM"; //$NON-NLS-1$
	public static final String TYPE_MIN = "TYPE_MINIMUM"; //$NON-NLS-1$
	public static final String DOMAIN_MIN = "DOMAIN_MINIMUM"; //$NON-NLS-1$
	public static final String FUNCTION_MAX = "FUNCTION_MAXIMUM"; //$NON-NLS-1$
	public static final String TYPE_MAX = "TYPE_MAXIMUM"; //$NON-NLS-1$
	public static final String DOMAIN_MAX = "DOMAIN_MAXIMUM"; //$NON-NLS-1$
}
