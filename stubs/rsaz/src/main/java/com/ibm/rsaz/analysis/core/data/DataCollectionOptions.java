/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

/**
 * An option of a collection run, asked for by a provider and honoured by the collectors that understand it.
 */
public interface DataCollectionOptions
{
}
