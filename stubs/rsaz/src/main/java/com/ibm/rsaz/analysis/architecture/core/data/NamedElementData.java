/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

import java.util.Collection;
import java.util.Collections;

/**
 * A named element of a domain: a domain, type, method or field. Domains and types take part in dependencies;
 * the others have none.
 */
public class NamedElementData extends ElementData
{
	public NamedElementData(String name, Object data)
	{
		super(name, data);
	}

	/**
	 * @return the elements this one depends on
	 */
	public Collection<? extends NamedElementData> getDependencies()
	{
		return Collections.emptyList();
	}

	/**
	 * @return the elements that depend on this one
	 */
	public Collection<? extends NamedElementData> getDependents()
	{
		return Collections.emptyList();
	}
}
