/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

/**
 * Scratch data that a composite collector shares with its leaves while it walks an artifact.
 */
public interface ContextData
{
	/**
	 * Forgets what was kept for the current artifact.
	 */
	void tearDown();
}
