/*
 * A types map for C++ analysis that passes its capacity and every put straight to the inherited
 * TypesDataMap behaviour.
 */
package com.ibm.rsar.architecture.cpp.collections;

import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;

public class CPPTypesDataMap extends TypesDataMap {

	
	private static final long serialVersionUID = 1L;

	public CPPTypesDataMap(int initialCapacity) {
		super(initialCapacity);
	}

	public Object put(Object arg0, Object arg1) {
		return super.put(arg0, arg1);
	}

}
