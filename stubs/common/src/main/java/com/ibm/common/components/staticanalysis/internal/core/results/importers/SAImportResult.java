/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRuleProvider;
import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Results being built: rule providers in creation order, files by name.
 */
public class SAImportResult implements ISAImportResult
{
	private final List<ISARuleProvider> providers = new ArrayList<ISARuleProvider>();
	private final Map<String, ISAImportFile> files = new LinkedHashMap<String, ISAImportFile>();

	public ISAImportFile createFile(String name)
	{
		ISAImportFile file = files.get(name);
		if (file == null)
		{
			file = new SAImportFile(name);
			files.put(name, file);
		}
		return file;
	}

	public ISAImportRuleProvider createRuleProvider(String name, String label)
	{
		SAImportRuleProvider provider = new SAImportRuleProvider(name, label);
		providers.add(provider);
		return provider;
	}

	public List<ISARuleProvider> getRuleProviders()
	{
		return Collections.unmodifiableList(providers);
	}

	public List<ISAFile> getFiles()
	{
		return Collections.unmodifiableList(new ArrayList<ISAFile>(files.values()));
	}
}
