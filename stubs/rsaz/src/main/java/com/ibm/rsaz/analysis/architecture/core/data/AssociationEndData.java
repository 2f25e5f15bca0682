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
	 * @return the language element at this end (the data of its model element), as the diagrams key their views
	 */
	public Object getData()
	{
		return data.getData();
	}

	/**
	 * @return the model element at this end
	 */
	public ElementData getElement()
	{
		return data;
	}
}
