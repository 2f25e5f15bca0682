/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes and keeps the histories, and tells the listeners about them.
 */
public final class AnalysisHistoryFactory
{
	private static final AnalysisHistoryFactory INSTANCE = new AnalysisHistoryFactory();

	private final AtomicLong counter = new AtomicLong();
	private final List<AnalysisHistory> histories = new CopyOnWriteArrayList<AnalysisHistory>();
	private final CopyOnWriteArrayList<AnalysisHistoryListener> listeners = new CopyOnWriteArrayList<AnalysisHistoryListener>();
	private final CopyOnWriteArrayList<DetailedAnalysisHistoryListener> detailedListeners = new CopyOnWriteArrayList<DetailedAnalysisHistoryListener>();

	private AnalysisHistoryFactory()
	{
	}

	public static AnalysisHistoryFactory instance()
	{
		return INSTANCE;
	}

	/**
	 * @return a new, empty history with a unique id
	 */
	public AnalysisHistory createAnalysisHistory(String label)
	{
		AnalysisHistory history = new AnalysisHistory(System.currentTimeMillis() + "." + counter.incrementAndGet(), label); //$NON-NLS-1$
		histories.add(history);
		return history;
	}

	/**
	 * @return the history with that id, or null
	 */
	public AnalysisHistory getHistory(String historyId)
	{
		for (AnalysisHistory h : histories)
			if (h.getHistoryId().equals(historyId))
				return h;
		return null;
	}

	public List<AnalysisHistory> getHistoryList()
	{
		return new ArrayList<AnalysisHistory>(histories);
	}

	/**
	 * Tells the AnalysisHistoryListeners: event 0 while the history is busy, 1 otherwise.
	 */
	public void updateHistory(AnalysisHistory history)
	{
		for (AnalysisHistoryListener l : listeners)
		{
			try
			{
				l.historyEvent(history, history.isBusy() ? 0 : 1);
			}
			catch (RuntimeException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
	}

	void fireResult(AnalysisHistory history, AbstractAnalysisResult result, boolean added)
	{
		for (DetailedAnalysisHistoryListener l : detailedListeners)
		{
			try
			{
				if (added)
					l.resultAdded(history, result);
				else
					l.resultRemoved(history, result);
			}
			catch (RuntimeException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
	}

	public void addHistoryListener(AnalysisHistoryListener listener)
	{
		listeners.addIfAbsent(listener);
	}

	public void removeHistoryListener(AnalysisHistoryListener listener)
	{
		listeners.remove(listener);
	}

	public void addDetailedHistoryListener(DetailedAnalysisHistoryListener listener)
	{
		detailedListeners.addIfAbsent(listener);
	}

	public void removeDetailedHistoryListener(DetailedAnalysisHistoryListener listener)
	{
		detailedListeners.remove(listener);
	}
}
