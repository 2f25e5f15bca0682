/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.rules.ISAComplexityRuleResult;

/**
 * A metrics (complexity) result of results being built.
 */
public interface ISAImportComplexityRuleResult extends ISAComplexityRuleResult
{
	void setParentResultID(int id);

	void setType(int type);

	void setDisplayName(String name);

	void setSeverity(int severity);

	void setMetricsValue(double value);

	void setUnits(String units);

	void setPrecision(int digits);

	void setVisible(boolean visible);

	void addSource(ISASource source);
}
