/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.resources.IResource;

/**
 * A file of the analysis, with the domains it opens and the types and methods defined in it.
 */
public class ResourceData extends TranslationUnitData
{
	private final Set<DomainData> domains = new LinkedHashSet<DomainData>();
	private final Set<TypeData> types = new LinkedHashSet<TypeData>();
	private final Set<MethodData> methods = new LinkedHashSet<MethodData>();

	/**
	 * @param data the file, an IResource
	 */
	public ResourceData(String name, Object data)
	{
		super(name, data);
	}

	/**
	 * @return the file, or null when the data is no resource
	 */
	public IResource getResource()
	{
		return getData() instanceof IResource ? (IResource) getData() : null;
	}

	public Set<DomainData> getDomains()
	{
		return domains;
	}

	public void addDomainData(DomainData domain)
	{
		domains.add(domain);
	}

	/**
	 * @return the types defined in the file (see TypeData.setResourceData)
	 */
	public Set<TypeData> getTypes()
	{
		return types;
	}

	/**
	 * @return the methods and functions defined or declared in the file (see MethodData.setResourceData)
	 */
	public Set<MethodData> getMethods()
	{
		return methods;
	}
}
