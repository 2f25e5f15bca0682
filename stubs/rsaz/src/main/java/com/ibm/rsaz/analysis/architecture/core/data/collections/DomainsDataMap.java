/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data.collections;

import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import java.util.LinkedHashMap;

/**
 * The analyzed domains, keyed by the scope they stand for; the key null holds the default domain. A raw map, as
 * its users read values() as DomainData or NamedElementData.
 */
@SuppressWarnings("rawtypes")
public class DomainsDataMap extends LinkedHashMap implements AnalysisData
{
	private static final long serialVersionUID = 1L;

	public DomainsDataMap(int initialCapacity)
	{
		super(initialCapacity);
	}

	/**
	 * @return the domain of the scope (null for the default domain), or null
	 */
	public DomainData getDomainData(Object scope)
	{
		return (DomainData) get(scope);
	}
}
