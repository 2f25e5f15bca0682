/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

/**
 * A directed relation between two elements (types, or domains), drawn by the diagrams by its type: 1 use, 2 dependency,
 * 3 implementation, 4 generalization, 5 aggregation.
 */
public class AssociationData
{
	public static final int USES = 1;
	public static final int DEPENDENCY = 2;
	public static final int IMPLEMENTATION = 3;
	public static final int GENERALIZATION = 4;
	public static final int AGGREGATION = 5;

	private final int type;
	private final AssociationEndData source;
	private final AssociationEndData target;

	public AssociationData(int type, NamedElementData source, NamedElementData target)
	{
		this.type = type;
		this.source = new AssociationEndData(source);
		this.target = new AssociationEndData(target);
	}

	public int getType()
	{
		return type;
	}

	/**
	 * @return the type the association goes from (the subtype of a generalization)
	 */
	public NamedElementData getSourceElement()
	{
		return (NamedElementData) source.getElement();
	}

	public AssociationEndData getSourceEnd()
	{
		return source;
	}

	public AssociationEndData getTargetEnd()
	{
		return target;
	}

	@Override
	public String toString()
	{
		return source.getElement() + " -" + type + "-> " + target.getElement(); //-NLS-1$ //-NLS-2$
	}
}
