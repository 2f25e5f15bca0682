/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

/**
 * A result that gives its own row to the reports (see TabulatedAnalysisProvider).
 */
public interface ITabulatableResult
{
	/**
	 * @return the report row of this result
	 */
	AbstractTabulatedAnalysisResult tabulate();
}
