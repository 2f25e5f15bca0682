/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.data;

/**
 * A unit of translation, that is a source file; see ResourceData.
 */
public abstract class TranslationUnitData extends ElementData
{
	public TranslationUnitData(String name, Object data)
	{
		super(name, data);
	}
}
