/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.rules.ISACodeRuleLineHitInfo;
import com.ibm.common.components.staticanalysis.core.results.rules.ISACodeRuleResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A code-review result being built: its findings by source, in the order added.
 */
public class SAImportCodeRuleResult extends SAImportRuleResult implements ISACodeRuleResult
{
	private final Map<ISASource, List<ISACodeRuleLineHitInfo>> lines = new LinkedHashMap<ISASource, List<ISACodeRuleLineHitInfo>>();

	public SAImportCodeRuleResult(String name, ISAImportResult result)
	{
		super(name, result);
	}

	/**
	 * Adds a finding in that source.
	 */
	public void addHitLine(ISASource source, ISACodeRuleLineHitInfo info)
	{
		lines.computeIfAbsent(source, s -> new ArrayList<ISACodeRuleLineHitInfo>()).add(info);
	}

	public List<ISASource> getSourceFiles()
	{
		return Collections.unmodifiableList(new ArrayList<ISASource>(lines.keySet()));
	}

	public List<ISACodeRuleLineHitInfo> getLines(ISASource source)
	{
		List<ISACodeRuleLineHitInfo> list = lines.get(source);
		return list == null ? Collections.<ISACodeRuleLineHitInfo> emptyList() : Collections.unmodifiableList(list);
	}
}
