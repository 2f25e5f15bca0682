/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results;

/**
 * A source of a rule result: the file a finding or a pattern element lies in.
 */
public interface ISASource
{
	ISAFile getSourceFile();
}
