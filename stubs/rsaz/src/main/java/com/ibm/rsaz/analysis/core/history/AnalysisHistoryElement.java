/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An element chosen for a run. Making one puts the element in the run: the caller makes one for the provider,
 * each chosen category and each chosen rule, parents first.
 */
public class AnalysisHistoryElement
{
	private final AnalysisHistory history;
	private final AbstractAnalysisElement element;
	private final List<AnalysisHistoryElement> ownedMembers = new ArrayList<AnalysisHistoryElement>();
	private Collection<AnalysisParameter> analysisVariables;
	private long started = -1;
	private long elapsed;

	/**
	 * Registers the element in the history, below parent when given.
	 */
	public AnalysisHistoryElement(AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element)
	{
		this.history = history;
		this.element = element;
		if (parent != null)
			parent.ownedMembers.add(this);
		history.register(this);
	}

	public AnalysisHistory getHistory()
	{
		return history;
	}

	AbstractAnalysisElement getAnalysisElement()
	{
		return element;
	}

	/**
	 * @return the history elements made with this one as parent
	 */
	public Collection<AnalysisHistoryElement> getOwnedMembers()
	{
		return ownedMembers;
	}

	/**
	 * @return the number of visible results of the element
	 */
	public int getVisibleResults()
	{
		int n = 0;
		for (AbstractAnalysisResult r : history.getResults(element))
			if (r.isVisible())
				n++;
		return n;
	}

	public void startElapsedTimer()
	{
		started = System.currentTimeMillis();
	}

	/**
	 * Adds the time since startElapsedTimer to the elapsed time.
	 */
	public void stopElapsedTime()
	{
		if (started >= 0)
			elapsed += System.currentTimeMillis() - started;
		started = -1;
	}

	/**
	 * @return the time the element took, in milliseconds
	 */
	public long getElapsedTime()
	{
		return elapsed;
	}

	/**
	 * @return the parameter values of the run: those set, else copies of the element's parameters
	 */
	public Collection<AnalysisParameter> getAnalysisVariables()
	{
		if (analysisVariables == null)
		{
			analysisVariables = new ArrayList<AnalysisParameter>();
			for (AnalysisParameter p : element.getParameterList())
				analysisVariables.add(p.copy());
		}
		return analysisVariables;
	}

	public void setAnalysisVariables(Collection<AnalysisParameter> variables)
	{
		analysisVariables = variables;
	}
}
