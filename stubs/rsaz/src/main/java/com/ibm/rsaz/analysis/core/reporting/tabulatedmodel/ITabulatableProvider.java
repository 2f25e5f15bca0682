/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

import java.util.List;

/**
 * The results of an analysis run as report rows. The reporting data source reads it from the BIRT
 * application context entry "tabProvider".
 */
public interface ITabulatableProvider
{
	/**
	 * @return a row for each result, ordered by category, rule, then as the rule recorded them
	 */
	List<AbstractTabulatedAnalysisResult> getTabulatedResults();
}
