/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A namespace or package: its types, its non-member functions, the files that open it, its nested domains and
 * its dependencies on other domains.
 */
public abstract class DomainData extends NamedElementData
{
	private final Set<TypeData> types = new LinkedHashSet<TypeData>();
	private final Set<MethodData> functions = new LinkedHashSet<MethodData>();
	private final List<ResourceData> resources = new ArrayList<ResourceData>();
	private final List<DomainData> subdomains = new ArrayList<DomainData>();
	private final List<DomainData> superdomains = new ArrayList<DomainData>();
	private final Set<DomainData> dependencies = new LinkedHashSet<DomainData>();
	private final Set<DomainData> dependents = new LinkedHashSet<DomainData>();

	public DomainData(String name, Object data)
	{
		super(name, data);
	}

	/**
	 * @return whether the domain stands for a real namespace or package (not the default one)
	 */
	public abstract boolean doesDomainExist();

	public Set<TypeData> getTypes()
	{
		return types;
	}

	public void addType(TypeData type)
	{
		types.add(type);
	}

	/**
	 * @return the functions of the domain that belong to no type
	 */
	public Set<MethodData> getNonMemberMethodData()
	{
		return functions;
	}

	public void addMethod(MethodData method)
	{
		functions.add(method);
	}

	/**
	 * @return the files that open the domain
	 */
	public List<ResourceData> getResources()
	{
		return resources;
	}

	public void addResourceData(ResourceData resource)
	{
		if (!resources.contains(resource))
			resources.add(resource);
	}

	/**
	 * @return the domains nested directly in this one
	 */
	public List<DomainData> getDirectSubdomainsInScope()
	{
		return subdomains;
	}

	public void addSubdomain(DomainData domain)
	{
		if (!subdomains.contains(domain))
			subdomains.add(domain);
	}

	public void addSuperdomain(DomainData domain)
	{
		if (!superdomains.contains(domain))
			superdomains.add(domain);
	}

	@Override
	public Collection<DomainData> getDependencies()
	{
		return dependencies;
	}

	@Override
	public Collection<DomainData> getDependents()
	{
		return dependents;
	}

	public void addDependency(DomainData domain)
	{
		dependencies.add(domain);
	}

	public void addDependent(DomainData domain)
	{
		dependents.add(domain);
	}
}
