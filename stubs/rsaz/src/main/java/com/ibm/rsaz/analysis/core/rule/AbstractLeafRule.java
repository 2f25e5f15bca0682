/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.rule;

/**
 * A rule that owns no other rules.
 */
public abstract class AbstractLeafRule extends AbstractAnalysisRule
{
}
