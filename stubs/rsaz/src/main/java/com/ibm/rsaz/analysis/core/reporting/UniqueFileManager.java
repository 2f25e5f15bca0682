/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Numbers the files an XML report names, so that the report lists each file once and refers to it by id.
 */
public class UniqueFileManager
{
	private final Map<String, Integer> ids = new LinkedHashMap<String, Integer>();

	/**
	 * Registers a file.
	 *
	 * @return its id: a new one for a new file, the same one for a file registered before
	 */
	public int addFile(String file)
	{
		Integer id = ids.get(file);
		if (id == null)
		{
			id = Integer.valueOf(ids.size());
			ids.put(file, id);
		}
		return id.intValue();
	}

	/**
	 * @return the id of a registered file, or -1
	 */
	public int getFileId(String file)
	{
		Integer id = ids.get(file);
		return id == null ? -1 : id.intValue();
	}

	/**
	 * @return the registered files, in the order of their ids
	 */
	public Set<String> getFiles()
	{
		return ids.keySet();
	}
}
