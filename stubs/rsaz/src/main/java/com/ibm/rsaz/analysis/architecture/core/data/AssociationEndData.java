/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

/**
 * One end of an association: the element there.
 */
public class AssociationEndData
{
	private final ElementData data;

	public AssociationEndData(ElementData data)
	{
		this.data = data;
	}

	/**
	 * @return the element at this end
	 */
	public Object getData()
	{
		return data;
	}
}
