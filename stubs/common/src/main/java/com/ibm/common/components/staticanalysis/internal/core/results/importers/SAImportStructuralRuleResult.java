/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportStructuralRuleResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A structural result (an architectural pattern) of results being built.
 */
public class SAImportStructuralRuleResult extends SAImportRuleResult implements ISAImportStructuralRuleResult
{
	private final List<ISASource> sources = new ArrayList<ISASource>();
	private ISAImportFile image;
	private int numAssociations;

	public SAImportStructuralRuleResult(String label, ISAImportResult result)
	{
		super(label, result);
	}

	public void addSource(ISASource source)
	{
		if (source != null && !sources.contains(source))
			sources.add(source);
	}

	public List<ISASource> getSources()
	{
		return Collections.unmodifiableList(sources);
	}

	public void setImage(ISAImportFile value)
	{
		image = value;
	}

	public ISAImportFile getImage()
	{
		return image;
	}

	public void setNumAssociations(int count)
	{
		numAssociations = count;
	}

	public int getNumAssociations()
	{
		return numAssociations;
	}
}
