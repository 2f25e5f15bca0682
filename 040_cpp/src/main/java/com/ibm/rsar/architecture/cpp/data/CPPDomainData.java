package com.ibm.rsar.architecture.cpp.data;

import com.ibm.rsaz.analysis.architecture.core.data.DomainData;

/**
 * Data for namespaces in C++
 */
public class CPPDomainData extends DomainData {
	//whether it is the default namespace (something without a name)
	private boolean isDefaultNamespace = false;

	/**
	 * Element type 2 marks namespace data.
	 */
	public CPPDomainData(String name, Object data) {
		super(name, data);
		setElementType(2);
	
	}

	@Override
	public boolean doesDomainExist() {
		if(getData()!=null){
			return true;
		}
		return false;
	}

	public void setDefaultNamespace(boolean isDefaultNamespace) {
		this.isDefaultNamespace = isDefaultNamespace;
	}

	public boolean isDefaultNamespace() {
		return isDefaultNamespace;
	}


}
