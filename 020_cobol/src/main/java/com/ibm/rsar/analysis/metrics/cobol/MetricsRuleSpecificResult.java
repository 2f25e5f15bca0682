package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.codereview.rdz.export.IRDzExporterRuleSpecificResult;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.text.MessageFormat;
import java.util.Stack;

/**
 * Provides XML and JUnit result text for metrics analysis results
 */
public class MetricsRuleSpecificResult implements IRDzExporterRuleSpecificResult {

	public static final String COPY_RIGHT =	 "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	protected MetricsResult metricsResult;
	private static final String METRICS_TAG_TEMPLATE_START=
		"\t\t\t\t<metric resource=\"{0}\" value=\"{1}\""; //$NON-NLS-1$
	private static final String METRICS_TAG_TEMPLATE_END="/>"; //$NON-NLS-1$
	private String  metric_root_result_label = "/"; //$NON-NLS-1$
	
	public MetricsRuleSpecificResult(MetricsResult metricsResult) {
		this.metricsResult = metricsResult;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.rdz.export.IRDzExporterRuleSpecificResult#getXMLResultText()
	 */
	public String getXMLResultText() {
		
		String resultText = ""; //$NON-NLS-1$
		String resourceName = ""; //$NON-NLS-1$
		
		// The root metric result does not have a fileData object to specify, so "/" is used
		// as the label for the result
		if (metricsResult instanceof RootMetricsResult)
		{
			resourceName = metric_root_result_label;
		}
		else
		{
			resourceName = metricsResult.getResourcePath();
		}
		
		// Create the xml output text
		String metricsResultTag = MessageFormat.format(METRICS_TAG_TEMPLATE_START,
				resourceName,
				metricsResult.getMetricValue());
		resultText += metricsResultTag;
		resultText += METRICS_TAG_TEMPLATE_END + AnalysisConstants.LINE_SEPARATOR;	
		
		return resultText;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.rdz.export.IRDzExporterRuleSpecificResult#getJunitResultText()
	 */
	public String getJunitResultText() {
		
		String resultText = ""; //$NON-NLS-1$
		String category = ""; //$NON-NLS-1$
		String resourceName = ""; //$NON-NLS-1$
		
		// Severities other than "0", "1" or "2" fall back to RECOMMENDATION.
		String severity = findResultError(metricsResult);
		
		String sevRule = MessageFormat.format("{0}: {1}", //$NON-NLS-1$
				severity,
				metricsResult.getOwner().getLabel());
		sevRule += AnalysisConstants.LINE_SEPARATOR;
	
		//The category is built from the owner labels above the rule, up to the child of the provider,
		//joined with ' - '. The labels are collected on a stack and popped off to generate the string
		Stack<String> catLabels = new Stack<String>();
		
		AbstractAnalysisElement ruleAh = metricsResult.getOwner();
		// The walk starts at the rule's owner, so the rule's own label is not part of the
		// category, and it includes the provider's label before stopping.
		AbstractAnalysisElement currentAh = ruleAh.getOwner();
		
		// If no provider is above the rule, the walk continues until getOwner returns null.
		while(currentAh != null)
		{
			catLabels.add(currentAh.getLabel());

			if (currentAh instanceof AbstractAnalysisProvider)
			{
				//finished building stack once we reach the provider
				currentAh = null;
			}
			else
			{		
				currentAh = currentAh.getOwner();
			}
		}
		
		String cats = "";
		boolean firstCatLabel = true;
		
		// Popping reverses the upward walk, so the provider label comes first: "Provider -
		// Category - Subcategory". The first label gets a leading space instead of a separator.
		while(!catLabels.isEmpty())
		{
			if(firstCatLabel)
			{
				cats += " " + catLabels.pop();
				firstCatLabel = false;
			}
			else
			{
				cats += " - " + catLabels.pop();
			}
		}
		
		//Set final category string
		if(cats.length() == 0){
			category = ""; //$NON-NLS-1$
		}
		else
		{
			category = MessageFormat.format(Messages.METRICS_JUNIT_EXPORTER_CATEGORY, 
					cats + AnalysisConstants.LINE_SEPARATOR);
		}

		// The root metric result does not have a fileData object to specify, so "/" is used
		// as the label for the result
		if (metricsResult instanceof RootMetricsResult)
		{
			resourceName = metric_root_result_label;
		}
		else
		{
			resourceName = metricsResult.getResourcePath();
		}
		
		// Create the JUnit output text		
		String resource = MessageFormat.format(Messages.METRICS_JUNIT_EXPORTER_RESOURCE, 
				resourceName + AnalysisConstants.LINE_SEPARATOR);
		
		String value = MessageFormat.format(Messages.METRICS_JUNIT_EXPORTER_VALUE, 
				metricsResult.getMetricValue() + AnalysisConstants.LINE_SEPARATOR);
		
		resultText = sevRule + category + resource + value;
		
		return resultText;
	}
	
	/**
	 * Gets the string value for the results severity
	 * @param result - {@link MetricsResult} current result object being analyzed
	 * @return String string value for the result severity
	 */
	private String findResultError(MetricsResult result){
		
		String severityValue = result.getSeverity();
		String severity = "RECOMMENDATION"; //$NON-NLS-1$
		// equalsIgnoreCase is used, but these are digits so it behaves like equals; a null
		// severity would throw here.
		if(severityValue.equalsIgnoreCase("2")){ //$NON-NLS-1$
			severity = "SEVERE"; //$NON-NLS-1$
		}else if(severityValue.equalsIgnoreCase("1")){ //$NON-NLS-1$
			severity = "WARNING"; //$NON-NLS-1$
		}else if(severityValue.equalsIgnoreCase("0")){ //$NON-NLS-1$
			severity = "RECOMMENDATION"; //$NON-NLS-1$
		}
			
		return severity;
	}

}
