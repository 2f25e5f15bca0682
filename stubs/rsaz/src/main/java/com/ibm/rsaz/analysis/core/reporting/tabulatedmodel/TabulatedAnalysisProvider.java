/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of one provider of a run (or of every provider of the run when the provider is null) as
 * report rows: a result that is ITabulatableResult gives its own row, a result tied to a resource gives
 * its file and line. The rows are made when asked for.
 */
public class TabulatedAnalysisProvider implements ITabulatableProvider
{
	private final AnalysisHistory history;
	private final AbstractAnalysisProvider provider;

	public TabulatedAnalysisProvider(AnalysisHistory history, AbstractAnalysisProvider provider)
	{
		this.history = history;
		this.provider = provider;
	}

	public List<AbstractTabulatedAnalysisResult> getTabulatedResults()
	{
		List<AbstractTabulatedAnalysisResult> rows = new ArrayList<AbstractTabulatedAnalysisResult>();
		for (AbstractAnalysisElement element : history.getSelectAnalysisElements())
		{
			if (element.getElementType() != 3 || (provider != null && element.getProvider() != provider))
				continue;
			AbstractAnalysisRule rule = (AbstractAnalysisRule) element;
			for (AbstractAnalysisResult result : history.getResults(rule))
			{
				AbstractTabulatedAnalysisResult row;
				if (result instanceof ITabulatableResult)
					row = ((ITabulatableResult) result).tabulate();
				else if (result instanceof ResourceAnalysisResult && ((ResourceAnalysisResult) result).getResource() != null)
					row = new SingleFileTabulatedAnalysisResult(((ResourceAnalysisResult) result).getResource().getFullPath().toString(),
							((ResourceAnalysisResult) result).getLineNumber());
				else
					row = new SingleFileTabulatedAnalysisResult(result.getLabel(), 0);
				if (row == null)
					continue;
				row.setTitle(result.getLabel());
				row.setCategoryName(rule.getOwner() == null ? "" : rule.getOwner().getLabel()); //$NON-NLS-1$
				row.setRuleName(rule.getLabel());
				row.setVisible(result.isVisible());
				rows.add(row);
			}
		}
		return rows;
	}
}
