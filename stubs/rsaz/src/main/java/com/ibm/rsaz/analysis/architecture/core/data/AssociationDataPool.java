/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

import java.util.HashMap;
import java.util.Map;

/**
 * A per-run cache of associations, so that one relation between two types is one object.
 */
public class AssociationDataPool
{
	private final Map<String, AssociationData> pool = new HashMap<String, AssociationData>();

	/**
	 * @return a new generalization from a subtype to its supertype
	 */
	public static AssociationData createGeneralization(TypeData subtype, TypeData supertype)
	{
		return new AssociationData(AssociationData.GENERALIZATION, subtype, supertype);
	}

	public AssociationData createOrFindUses(NamedElementData source, NamedElementData target)
	{
		return createOrFind(AssociationData.USES, source, target);
	}

	public AssociationData createOrFindDependency(NamedElementData source, NamedElementData target)
	{
		return createOrFind(AssociationData.DEPENDENCY, source, target);
	}

	public AssociationData createOrFindAggregation(NamedElementData source, NamedElementData target)
	{
		return createOrFind(AssociationData.AGGREGATION, source, target);
	}

	private synchronized AssociationData createOrFind(int type, NamedElementData source, NamedElementData target)
	{
		String key = type + ":" + System.identityHashCode(source) + ":" + System.identityHashCode(target); //-NLS-1$ //-NLS-2$
		AssociationData association = pool.get(key);
		if (association == null || association.getSourceElement() != source || association.getTargetEnd().getElement() != target)
		{
			association = new AssociationData(type, source, target);
			pool.put(key, association);
		}
		return association;
	}
}
