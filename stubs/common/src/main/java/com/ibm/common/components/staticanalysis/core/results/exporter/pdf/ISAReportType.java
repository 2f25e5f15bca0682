// Stand-in for ISAReportType of the static-analysis results model (no registry serves it): a kind of report a provider offers.
package com.ibm.common.components.staticanalysis.core.results.exporter.pdf;

/**
 * A kind of static-analysis report that a provider's results can be rendered in.
 */
public interface ISAReportType {
}
