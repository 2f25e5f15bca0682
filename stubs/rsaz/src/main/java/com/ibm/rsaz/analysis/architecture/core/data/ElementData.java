/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

/**
 * An element of the architecture model: a resource (element type 0), domain (2), type (4), method (6) or field
 * (8), with the language element it stands for (getData). Elements are equal only to themselves.
 */
public class ElementData
{
	private final String name;
	private final Object data;
	private int elementType = -1;

	public ElementData(String name)
	{
		this(name, null);
	}

	public ElementData(String name, Object data)
	{
		this.name = name;
		this.data = data;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @return the language element (a CDT binding, a resource, ...) this element stands for
	 */
	public Object getData()
	{
		return data;
	}

	public int getElementType()
	{
		return elementType;
	}

	public void setElementType(int type)
	{
		elementType = type;
	}

	@Override
	public String toString()
	{
		return String.valueOf(name);
	}
}
