/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data.collections;

import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import java.util.LinkedHashMap;

/**
 * The analyzed types, keyed by the language element they stand for (a CDT index binding, ...). A raw map, as its
 * users read values() as TypeData and subclasses override put(Object, Object).
 */
@SuppressWarnings("rawtypes")
public class TypesDataMap extends LinkedHashMap implements AnalysisData
{
	private static final long serialVersionUID = 1L;

	public TypesDataMap(int initialCapacity)
	{
		super(initialCapacity);
	}

	/**
	 * @return the type stored for the element, or null
	 */
	public TypeData getTypeData(Object key)
	{
		Object value = key == null ? null : get(key);
		return value instanceof TypeData ? (TypeData) value : null;
	}

	/**
	 * @return the type with that name (qualified as the types are named), or null
	 */
	public TypeData getTypeDataByName(String name)
	{
		if (name != null)
			for (Object value : values())
				if (value instanceof TypeData && name.equals(((TypeData) value).getName()))
					return (TypeData) value;
		return null;
	}
}
