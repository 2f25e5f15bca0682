package com.ibm.rsar.analysis.generation.library.results.exporter.pdf;

import com.ibm.common.components.staticanalysis.core.results.exporter.pdf.ISAReportType;

/**
 * The kinds of static-analysis reports of the z/OS analysis providers.
 */
public enum CustomSAReportType implements ISAReportType {
	/** The COBOL code review report. */
	COBOL_CODE_RESULT,
	/** The PL/I code review report. */
	PLI_CODE_RESULT,
	/** The PL/I metrics report. */
	PLI_METRICS
}
