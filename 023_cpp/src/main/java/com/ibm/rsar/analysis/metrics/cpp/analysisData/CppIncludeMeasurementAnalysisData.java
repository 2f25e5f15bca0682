/*
 * Records, for each resource measured, the number of include directives in its compilation unit,
 * in a map keyed by element. The counts can be read back per element, as the key set or as the
 * entry set.
 */
package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CppIncludeMeasurementAnalysisData implements AnalysisData
{
	private Map<ElementData, Integer> importStatementCountMap = new HashMap<ElementData, Integer>(2);

	/**
	 * Stores the key and value as a pair in the map. If the map is null it is created with a default size of 2.
	 */
	protected void putInfo(ElementData key, Integer value)
	{
		if (this.importStatementCountMap == null)
		{
			this.importStatementCountMap = new HashMap<ElementData, Integer>(2);
		}

		this.importStatementCountMap.put(key, value);
	}

	/**
	 * Returns null for an element that was never measured, because the map has no entry for it.
	 */
	public Integer getImportStatementCount(ElementData element)
	{
		return this.importStatementCountMap.get(element);
	}

	/**
	 * Returns the map's own key view rather than a copy, so removing a key through it also removes
	 * that element's stored count.
	 */
	public Set<ElementData> keys()
	{
		return this.importStatementCountMap.keySet();
	}

	public Set<Map.Entry<ElementData, Integer>> getEntrySet()
	{
		return this.importStatementCountMap.entrySet();
	}

	public void resourceMeasure(CPPResourceData data, CodeReviewResource resource)
	{
		// The length of the include directive array is autoboxed to Integer and stored under the
		// resource data, replacing any earlier count for the same resource.
		this.putInfo(data, resource.getResourceCompUnit().getIncludeDirectives().length);
	}
}
