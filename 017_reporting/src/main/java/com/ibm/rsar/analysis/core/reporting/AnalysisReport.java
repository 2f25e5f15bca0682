package com.ibm.rsar.analysis.core.reporting;

/**
 * A report design of the registry (see ReportRegistry) and the output type asked of it: 0 HTML,
 * 1 PDF, 2 RTF.
 */
public class AnalysisReport extends com.ibm.xtools.analysis.reporting.AnalysisReport {

	/**
	 * @param report a report of the analysis report registry
	 */
	AnalysisReport(com.ibm.xtools.analysis.reporting.AnalysisReport report) {
		// Package-private, so only ReportRegistry creates these wrappers.
		super(report);
	}
}
