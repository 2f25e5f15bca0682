/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.Collection;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * A root or composite collector. The manager calls startCollectingData once per run; a composite fills its
 * context data for each artifact and calls startLeafCollection, which runs collect() of each child (the
 * collectors of the run that name it as their composite). Analysis and context data are made on first use and
 * dropped when the run is torn down.
 */
public abstract class AbstractDataCollector implements DataCollector
{
	private String id;
	private AnalysisData analysisData;
	private boolean analysisDataMade;
	private ContextData contextData;
	private boolean contextDataMade;

	final void setId(String value)
	{
		id = value;
	}

	@Override
	public String getId()
	{
		return id != null ? id : getClass().getName();
	}

	@Override
	public abstract String getLabel();

	/**
	 * Gathers this collector's data for the artifacts of the run.
	 */
	protected abstract void startCollectingData(IProgressMonitor progressMonitor);

	/**
	 * @return the data this collector gathers into (called once per run), or null when it keeps none
	 */
	public abstract AnalysisData createAnalysisData();

	/**
	 * @return the context this collector shares with its leaves (called once per run), or null
	 */
	public ContextData createContextData()
	{
		return null;
	}

	/**
	 * @return whether the collector honours the option; the options it understands are given by getOptions
	 */
	public boolean understands(DataCollectionOptions options)
	{
		return false;
	}

	@Override
	public synchronized AnalysisData getAnalysisData()
	{
		if (!analysisDataMade)
		{
			analysisData = createAnalysisData();
			analysisDataMade = true;
		}
		return analysisData;
	}

	@Override
	public synchronized ContextData getContextData()
	{
		if (!contextDataMade)
		{
			contextData = createContextData();
			contextDataMade = true;
		}
		return contextData;
	}

	/**
	 * @return the collectors of the current run whose composite is this one, in run order
	 */
	public Collection<DataCollector> getChildren()
	{
		return AnalysisDataCollectorsManager.childrenOf(getId());
	}

	/**
	 * @return the options of the run that this collector understands, and those its composite delegates
	 */
	public Set<DataCollectionOptions> getOptions()
	{
		return AnalysisDataCollectorsManager.optionsOf(this);
	}

	/**
	 * Runs collect() of each child for the artifact now in the context data. A child that fails is logged and
	 * the others still run.
	 */
	protected void startLeafCollection()
	{
		for (DataCollector child : getChildren())
		{
			try
			{
				((AbstractLeafDataCollector) child).collect();
			}
			catch (OperationCanceledException e)
			{
				throw e;
			}
			catch (RuntimeException e)
			{
				Log.severe(child.getLabel() + ": " + e, e); //-NLS-1$
			}
		}
	}

	/**
	 * Ends the run: clears the context data. Overrides call super.
	 */
	public void tearDown()
	{
		if (contextData != null)
			contextData.tearDown();
	}

	/**
	 * Forgets the data of the run, so that the next run makes new data.
	 */
	final synchronized void reset()
	{
		analysisData = null;
		analysisDataMade = false;
		contextData = null;
		contextDataMade = false;
	}
}
