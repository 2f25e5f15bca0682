/*
 * Holds the data of one C++ resource, passing the name and data to the base class.
 */
package com.ibm.rsar.architecture.cpp.data;

import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

public class CPPResourceData extends ResourceData {
	/** Default set size */
	public static final int DEFAULT_SET_SIZE = 6;

	/**
	 * Constructor
	 */
	public CPPResourceData(String name, Object data) {
		super(name, data);
		setElementType(0);
	}

}
