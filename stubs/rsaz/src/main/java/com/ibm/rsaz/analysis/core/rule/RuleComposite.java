/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.rule;

import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.List;

import org.eclipse.core.runtime.OperationCanceledException;

/**
 * A rule made of the rules it owns; analyzing it runs those of them selected in the history.
 */
public class RuleComposite extends AbstractAnalysisRule
{
	/**
	 * @return the owned rules
	 */
	public List<AbstractAnalysisElement> getChildren()
	{
		return getOwnedElements();
	}

	@Override
	public void analyze(AnalysisHistory history)
	{
		for (AbstractAnalysisElement child : getChildren())
		{
			if (!(child instanceof AbstractAnalysisRule) || !history.containsAnalysisElement(child))
				continue;
			try
			{
				((AbstractAnalysisRule) child).analyze(history);
			}
			catch (OperationCanceledException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, child.getLabel()), e);
			}
		}
	}
}
