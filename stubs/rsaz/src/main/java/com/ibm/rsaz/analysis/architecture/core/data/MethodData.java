/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;

/**
 * A method of a type or a function of a domain, with the type, domain and file it belongs to.
 */
public abstract class MethodData extends NamedElementData
{
	private TypeData typeData;
	private DomainData domain;
	private ResourceData resourceData;

	public MethodData(String name, Object data)
	{
		super(name, data);
	}

	public abstract boolean isConstructor();

	public abstract boolean isDeconstructor();

	public abstract boolean isPublic();

	public abstract boolean isProtected();

	public abstract boolean isPrivate();

	public abstract boolean isStatic();

	public abstract boolean isAbstract();

	public abstract boolean isVirtual();

	public abstract int getNumberOfParameters();

	/**
	 * @return the analyzed type of the parameter at that position (0 is the first), or null
	 */
	public abstract TypeData getParamType(int position, TypesDataMap typesMap);

	/**
	 * @return the analyzed type the method returns, or null
	 */
	public abstract TypeData getReturnTypeData(TypesDataMap typesMap);

	/**
	 * @return whether the other method has the same signature (so one overrides the other)
	 */
	public abstract boolean isTheSameMethod(MethodData method, TypesDataMap typesMap);

	/**
	 * @return the type the method is a member of, or null for a function of a domain
	 */
	public TypeData getTypeData()
	{
		return typeData;
	}

	public void setTypeData(TypeData type)
	{
		typeData = type;
	}

	public void setDomain(DomainData value)
	{
		domain = value;
	}

	public ResourceData getResourceData()
	{
		return resourceData;
	}

	/**
	 * Records the file the method is found in, and the method among that file's methods.
	 */
	public void setResourceData(ResourceData resource)
	{
		if (resourceData != null && resourceData != resource)
			resourceData.getMethods().remove(this);
		resourceData = resource;
		if (resource != null)
			resource.getMethods().add(this);
	}
}
