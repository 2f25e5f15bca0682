/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;

import java.util.List;

/**
 * A structural result (an architectural pattern): an image of it, its number of associations and the sources of
 * its elements.
 */
public interface ISAImportStructuralRuleResult extends ISARuleResult
{
	void addSource(ISASource source);

	List<ISASource> getSources();

	void setImage(ISAImportFile image);

	ISAImportFile getImage();

	void setNumAssociations(int count);

	int getNumAssociations();
}
