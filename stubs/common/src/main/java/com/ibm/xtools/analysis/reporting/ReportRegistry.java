/* Stand-in for com.ibm.xtools.analysis.reporting (the analysis report registry), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.xtools.analysis.reporting;

import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * The report designs contributed through the extension point com.ibm.xtools.analysis.reporting.analysisReport.
 */
public final class ReportRegistry
{
	/** The extension point of the report designs */
	public static final String ANALYSIS_REPORT = "com.ibm.xtools.analysis.reporting.analysisReport"; //$NON-NLS-1$

	private static final ReportRegistry DEFAULT = new ReportRegistry();

	private ReportRegistry()
	{
	}

	public static ReportRegistry getDefault()
	{
		return DEFAULT;
	}

	/**
	 * @param provider a provider, or null for the general reports
	 * @return new report objects, of type HTML, for the designs contributed for that provider id (for null: the
	 *         designs that name no provider), in the order of the registry
	 */
	public List<AnalysisReport> getReports(AbstractAnalysisProvider provider)
	{
		List<AnalysisReport> reports = new ArrayList<AnalysisReport>();
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(ANALYSIS_REPORT))
		{
			String providerId = element.getAttribute("provider"); //$NON-NLS-1$
			boolean general = providerId == null || providerId.length() == 0;
			if (provider == null ? general : provider.getId().equals(providerId))
				reports.add(new AnalysisReport(element));
		}
		return reports;
	}
}
