/*
 * Counts classes and abstract classes for C++ domains and translation units. measureDomain adds
 * the stored counts of each direct nested domain and then counts the domain's own types.
 * measureTranslationUnit sums the stored domain counts, so nested domains must be measured before
 * their parents and every domain before the translation unit.
 */
package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractElementInformationAnalysisData;
import com.ibm.rsar.analysis.metrics.oo.info.OOElementInfo;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;

public class CppElementMeasurementAnalysisData extends AbstractElementInformationAnalysisData
{
	public void measureTranslationUnit(CPPResourceData translationUnit, Collection<DomainData> domains)
	{
		OOElementInfo info = new OOElementInfo();

		for (DomainData element : domains)
		{
			this.addValuesIntoFirst(info, (OOElementInfo)this.getElementInfo(element));
		}

		this.putInfo(translationUnit, info);
	}

	public void measureDomain(CPPResourceData resource, DomainData domain)
	{
		OOElementInfo info = new OOElementInfo();

		for (DomainData nestedDomain : domain.getDirectSubdomainsInScope())
		{
			this.addValuesIntoFirst(info, (OOElementInfo)this.getElementInfo(nestedDomain));
		}

		for (TypeData type : domain.getTypes())
		{
			// Only types whose resource data equals the resource being measured are counted, so a
			// type belonging to another resource adds nothing here.
			if (type.getResourceData().equals(resource))
			{
				this.measureType(info, type);
			}
		}


		this.putInfo(domain, info);
	}

	private void measureType(OOElementInfo info, TypeData type)
	{
		// Every counted type adds one to the total, and an abstract one also adds one to the
		// abstract count, so the abstract count never exceeds the total.
		info.addTotalClassCount(1);

		if (type.isAbstract())
		{
			info.addAbstractClassCount(1);
		}
	}

	/**
	 * Adds only the abstract and total class counts of second onto first; second is only read.
	 */
	private void addValuesIntoFirst(OOElementInfo first, OOElementInfo second)
	{
		first.addAbstractClassCount(second.getAbstractClassCount());
		first.addTotalClassCount(second.getTotalClassCount());
	}
}
