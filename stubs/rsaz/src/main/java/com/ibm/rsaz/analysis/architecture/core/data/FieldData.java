/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

/**
 * A field of a type.
 */
public abstract class FieldData extends NamedElementData
{
	private TypeData compositeType;
	private TypeData type;

	public FieldData(String name, Object data)
	{
		super(name, data);
	}

	public abstract boolean isStatic();

	public abstract boolean isPublic();

	public abstract boolean isPrivate();

	public abstract boolean isProtected();

	public abstract boolean isConst();

	public abstract boolean isFinal();

	/**
	 * @return whether the field's type is the type that declares it
	 */
	public abstract boolean isInstanceField();

	/**
	 * @return whether the field has the given type, or points or refers to it
	 */
	public abstract boolean isFieldOfType(TypeData typeData);

	/**
	 * @return the type that declares the field
	 */
	public TypeData getCompositeType()
	{
		return compositeType;
	}

	void setCompositeType(TypeData value)
	{
		compositeType = value;
	}

	public void setType(TypeData value)
	{
		type = value;
	}
}
