/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

/**
 * The data a collector gathers in a run (a map, a list or a holder), read by the providers and rules.
 */
public interface AnalysisData
{
}
