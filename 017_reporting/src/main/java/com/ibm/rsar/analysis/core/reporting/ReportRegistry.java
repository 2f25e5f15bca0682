package com.ibm.rsar.analysis.core.reporting;

import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The report designs contributed through the extension point
 * com.ibm.xtools.analysis.reporting.analysisReport, for the reporting user interface.
 */
public final class ReportRegistry {

	/**
	 * Created eagerly, so getDefault needs no locking.
	 */
	private static final ReportRegistry DEFAULT = new ReportRegistry();

	private ReportRegistry() {
	}

	/**
	 * @return the registry
	 */
	public static ReportRegistry getDefault() {
		return DEFAULT;
	}

	/**
	 * @param provider a provider, or null for the general reports
	 * @return new reports, of type HTML, for the designs contributed for that provider (for null:
	 * the designs that name no provider)
	 */
	public List<AnalysisReport> getReports(AbstractAnalysisProvider provider) {
		List<AnalysisReport> reports = new ArrayList<AnalysisReport>();
		// A new list is built on each call, so the caller may change it freely.
		for (com.ibm.xtools.analysis.reporting.AnalysisReport report : com.ibm.xtools.analysis.reporting.ReportRegistry.getDefault().getReports(provider)) {
			reports.add(new AnalysisReport(report));
		}
		return reports;
	}
}
