/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IResource;

/**
 * A class, struct, union or interface: its members, nested types, the file and domain it is defined in, its
 * supertypes and subtypes among the analyzed types ("in scope"), and its dependencies.
 */
public abstract class TypeData extends NamedElementData
{
	private final Set<MethodData> methods = new LinkedHashSet<MethodData>();
	private final Set<FieldData> fields = new LinkedHashSet<FieldData>();
	private final Set<TypeData> nestedTypes = new LinkedHashSet<TypeData>();
	private final List<TypeData> supertypes = new ArrayList<TypeData>();
	private final List<TypeData> subtypes = new ArrayList<TypeData>();
	private final List<AssociationData> subtypeAssociations = new ArrayList<AssociationData>();
	private final Set<TypeData> dependencies = new LinkedHashSet<TypeData>();
	private final Set<TypeData> dependents = new LinkedHashSet<TypeData>();
	private ResourceData resourceData;
	private DomainData domain;

	public TypeData(String name, Object data)
	{
		super(name, data);
	}

	public abstract boolean isAbstract();

	public abstract boolean isInterface();

	public abstract boolean isClass();

	public abstract boolean isConcrete();

	public abstract boolean isEnum();

	/**
	 * @return whether the other type is defined in the same file as this one
	 */
	protected abstract boolean isInSameResource(TypeData typeData);

	/**
	 * Fills the methods of a type whose methods are read lazily.
	 */
	public abstract void setMethods();

	/**
	 * @return whether the type has a static, public, non-constructor method returning the type itself
	 */
	public abstract boolean hasGetInstanceMethod();

	public Set<MethodData> getMethods()
	{
		return methods;
	}

	public void addMethod(MethodData method)
	{
		methods.add(method);
	}

	public Set<FieldData> getFields()
	{
		return fields;
	}

	public void addField(FieldData field)
	{
		fields.add(field);
		field.setCompositeType(this);
	}

	public Set<TypeData> getNestedTypes()
	{
		return nestedTypes;
	}

	public void addNestedType(TypeData type)
	{
		nestedTypes.add(type);
	}

	public ResourceData getResourceData()
	{
		return resourceData;
	}

	/**
	 * Records the file the type is defined in, and the type among that file's types.
	 */
	public void setResourceData(ResourceData resource)
	{
		if (resourceData != null && resourceData != resource)
			resourceData.getTypes().remove(this);
		resourceData = resource;
		if (resource != null)
			resource.getTypes().add(this);
	}

	/**
	 * @return the file the type is defined in, or null
	 */
	public IResource getResource()
	{
		return resourceData == null ? null : resourceData.getResource();
	}

	public void setDomain(DomainData value)
	{
		domain = value;
	}

	public List<TypeData> getDirectSupertypesInScope()
	{
		return supertypes;
	}

	public void addSupertype(TypeData type)
	{
		if (!supertypes.contains(type))
			supertypes.add(type);
	}

	public List<TypeData> getDirectSubtypesInScope()
	{
		return subtypes;
	}

	public void addSubtype(TypeData type)
	{
		if (!subtypes.contains(type))
			subtypes.add(type);
	}

	/**
	 * @return the subtypes, theirs and so on, each once, nearest first
	 */
	public List<TypeData> getAllSubtypesInScope()
	{
		List<TypeData> all = new ArrayList<TypeData>();
		for (int i = -1; i < all.size(); i++)
			for (TypeData t : (i < 0 ? this : all.get(i)).subtypes)
				if (t != this && !all.contains(t))
					all.add(t);
		return all;
	}

	/**
	 * @return the generalizations from the direct subtypes to this type
	 */
	public List<AssociationData> getDirectSubtypeAssociationsInScope()
	{
		return subtypeAssociations;
	}

	public void addDirectSubtypeAssociationsInScope(AssociationData association)
	{
		if (!subtypeAssociations.contains(association))
			subtypeAssociations.add(association);
	}

	/**
	 * @return the generalizations of this type's subtree: those to this type and to each of its subtypes
	 */
	public List<AssociationData> getAllSubtypeAssociationsInScope()
	{
		List<AssociationData> all = new ArrayList<AssociationData>(subtypeAssociations);
		for (TypeData t : getAllSubtypesInScope())
			for (AssociationData a : t.subtypeAssociations)
				if (!all.contains(a))
					all.add(a);
		return all;
	}

	@Override
	public Collection<TypeData> getDependencies()
	{
		return dependencies;
	}

	@Override
	public Collection<TypeData> getDependents()
	{
		return dependents;
	}

	public void addDependency(TypeData type)
	{
		dependencies.add(type);
	}

	public void addDependent(TypeData type)
	{
		dependents.add(type);
	}

	/**
	 * @return whether a field of the type has the given type (or points or refers to it)
	 */
	public boolean hasFieldOfType(TypeData type)
	{
		for (FieldData field : fields)
			if (field.isFieldOfType(type))
				return true;
		return false;
	}

	/**
	 * @return the static field whose type is this type itself, or null
	 */
	public FieldData getInstanceField()
	{
		for (FieldData field : fields)
			if (field.isStatic() && field.isInstanceField())
				return field;
		return null;
	}

	/**
	 * @return whether the type has a virtual (or abstract) method that is the same method as the given one
	 */
	public boolean hasOverridableMethod(MethodData method, TypesDataMap typesMap)
	{
		for (MethodData m : methods)
			if ((m.isVirtual() || m.isAbstract()) && m.isTheSameMethod(method, typesMap))
				return true;
		return false;
	}

	/**
	 * @return whether a constructor is public, or no constructor is declared (the implicit one is public)
	 */
	public boolean hasPublicConstructor()
	{
		boolean declared = false;
		for (MethodData m : methods)
		{
			if (m.isConstructor())
			{
				declared = true;
				if (m.isPublic())
					return true;
			}
		}
		return !declared;
	}

	/**
	 * @return whether the type has methods and all of them are static
	 */
	public boolean hasOnlyStaticMethods()
	{
		if (methods.isEmpty())
			return false;
		for (MethodData m : methods)
			if (!m.isStatic())
				return false;
		return true;
	}
}
