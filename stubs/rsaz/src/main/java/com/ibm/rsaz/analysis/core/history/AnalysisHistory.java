/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * One analysis run: the elements chosen for it (as AnalysisHistoryElements), the analyzed resources and the
 * results of each rule, in the order they were recorded. Histories are made by AnalysisHistoryFactory.
 */
public class AnalysisHistory
{
	private final String historyId;
	private final String configName;
	private final long timestamp = System.currentTimeMillis();
	private final Map<AbstractAnalysisElement, AnalysisHistoryElement> elements = new LinkedHashMap<AbstractAnalysisElement, AnalysisHistoryElement>();
	private final Map<AbstractAnalysisElement, List<AbstractAnalysisResult>> results = new HashMap<AbstractAnalysisElement, List<AbstractAnalysisResult>>();
	private final List<AbstractAnalysisResult> allResults = new ArrayList<AbstractAnalysisResult>();
	private final Map<String, Object> providerPropertyHash = Collections.synchronizedMap(new HashMap<String, Object>());
	private List<IResource> analyzedResources = new ArrayList<IResource>();
	private volatile boolean busy;

	AnalysisHistory(String historyId, String configName)
	{
		this.historyId = historyId;
		this.configName = configName;
	}

	public String getHistoryId()
	{
		return historyId;
	}

	/**
	 * @return the label the history was created with
	 */
	public String getConfigName()
	{
		return configName;
	}

	public String getLabel()
	{
		return configName;
	}

	/**
	 * @return the creation time in milliseconds
	 */
	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @return whether the run is going on
	 */
	public boolean isBusy()
	{
		return busy;
	}

	/**
	 * Marks the run as going on or finished; called by AnalysisProviderManager.
	 */
	public void setBusy(boolean value)
	{
		busy = value;
	}

	synchronized void register(AnalysisHistoryElement historyElement)
	{
		elements.put(historyElement.getAnalysisElement(), historyElement);
	}

	/**
	 * @return whether the element was chosen for this run
	 */
	public synchronized boolean containsAnalysisElement(AbstractAnalysisElement element)
	{
		return elements.containsKey(element);
	}

	/**
	 * @return the history element of a chosen element, or null
	 */
	public synchronized AnalysisHistoryElement getHistoryElement(AbstractAnalysisElement element)
	{
		return elements.get(element);
	}

	public AbstractAnalysisElement getAnalysisElement(AnalysisHistoryElement historyElement)
	{
		return historyElement.getAnalysisElement();
	}

	/**
	 * @return the elements chosen for the run, in the order they were chosen
	 */
	public synchronized Collection<AbstractAnalysisElement> getSelectAnalysisElements()
	{
		return new ArrayList<AbstractAnalysisElement>(elements.keySet());
	}

	/**
	 * @return the history elements chosen at the top of the run (made with no parent), in the order they were made;
	 *         the others are reached through their owned members
	 */
	public synchronized Collection<AnalysisHistoryElement> getSelectedElements()
	{
		List<AnalysisHistoryElement> selected = new ArrayList<AnalysisHistoryElement>(elements.values());
		for (AnalysisHistoryElement element : elements.values())
			selected.removeAll(element.getOwnedMembers());
		return selected;
	}

	/**
	 * @return a per-run map where providers keep shared data
	 */
	public Map<String, Object> getProviderPropertyHash()
	{
		return providerPropertyHash;
	}

	public synchronized void setAnalyzedResources(List<IResource> resources)
	{
		analyzedResources = resources == null ? new ArrayList<IResource>() : new ArrayList<IResource>(resources);
	}

	public synchronized List<IResource> getAnalyzedResources()
	{
		return analyzedResources;
	}

	/**
	 * Records a result of a rule and tells the DetailedAnalysisHistoryListeners.
	 */
	public void addResult(AbstractAnalysisRule rule, AbstractAnalysisResult result)
	{
		synchronized (this)
		{
			results.computeIfAbsent(rule, r -> new ArrayList<AbstractAnalysisResult>()).add(result);
			allResults.add(result);
		}
		AnalysisHistoryFactory.instance().fireResult(this, result, true);
	}

	/**
	 * Drops a result of a rule and tells the DetailedAnalysisHistoryListeners.
	 */
	public void removeResult(AbstractAnalysisRule rule, AbstractAnalysisResult result)
	{
		synchronized (this)
		{
			List<AbstractAnalysisResult> list = results.get(rule);
			if (list == null || !list.remove(result))
				return;
			allResults.remove(result);
		}
		AnalysisHistoryFactory.instance().fireResult(this, result, false);
	}

	/**
	 * @return the results of a rule in the order recorded; for a provider or category, those of all its rules
	 */
	public synchronized Collection<AbstractAnalysisResult> getResults(AbstractAnalysisElement element)
	{
		List<AbstractAnalysisResult> own = results.get(element);
		if (own != null)
			return new ArrayList<AbstractAnalysisResult>(own);
		List<AbstractAnalysisResult> list = new ArrayList<AbstractAnalysisResult>();
		if (element != null && element.getElementType() != 3)
			for (AbstractAnalysisResult result : allResults)
				for (AbstractAnalysisElement e = result.getOwner(); e != null; e = e.getOwner())
					if (e == element)
					{
						list.add(result);
						break;
					}
		return list;
	}

	/**
	 * @return every result of the run in the order recorded
	 */
	public synchronized Collection<AbstractAnalysisResult> getResults()
	{
		return new ArrayList<AbstractAnalysisResult>(allResults);
	}

	/**
	 * @return the visible and hidden results of the whole run and the time its rules took
	 */
	public synchronized AnalysisHistoryResultTracker countHistoryResults()
	{
		AnalysisHistoryResultTracker tracker = new AnalysisHistoryResultTracker();
		tracker.count(allResults);
		for (AnalysisHistoryElement he : elements.values())
			if (he.getAnalysisElement().getElementType() == 3)
				tracker.executionTime += he.getElapsedTime();
		return tracker;
	}

	/**
	 * @return the visible and hidden results of one element of the run and the time it took
	 */
	public AnalysisHistoryResultTracker countHistoryResults(AnalysisHistoryElement historyElement)
	{
		AnalysisHistoryResultTracker tracker = new AnalysisHistoryResultTracker();
		tracker.count(getResults(historyElement.getAnalysisElement()));
		tracker.executionTime = historyElement.getElapsedTime();
		return tracker;
	}

	/**
	 * @return the number of visible results whose rule has a SEVERITY of at least the given one
	 */
	public synchronized int countHistoryResults(int severity)
	{
		int n = 0;
		for (AbstractAnalysisResult result : allResults)
		{
			AnalysisParameter p = result.getOwner() == null ? null : result.getOwner().getParameter("SEVERITY"); //$NON-NLS-1$
			if (result.isVisible() && p != null && p.getValue().matches("\\d+") && Integer.parseInt(p.getValue()) >= severity) //$NON-NLS-1$
				n++;
		}
		return n;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof AnalysisHistory && ((AnalysisHistory) o).historyId.equals(historyId);
	}

	@Override
	public int hashCode()
	{
		return historyId.hashCode();
	}

	@Override
	public String toString()
	{
		return configName + " [" + historyId + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Counts of results and the time taken.
	 */
	public static class AnalysisHistoryResultTracker
	{
		private int resultCount;
		private int invisibleResultCount;
		private long executionTime;

		void count(Collection<AbstractAnalysisResult> list)
		{
			for (AbstractAnalysisResult r : list)
			{
				if (r.isVisible())
					resultCount++;
				else
					invisibleResultCount++;
			}
		}

		/**
		 * @return the number of visible results
		 */
		public int getResultCount()
		{
			return resultCount;
		}

		public int getInvisibleResultCount()
		{
			return invisibleResultCount;
		}

		/**
		 * @return the time taken, in milliseconds
		 */
		public long getExecutionTime()
		{
			return executionTime;
		}
	}
}
