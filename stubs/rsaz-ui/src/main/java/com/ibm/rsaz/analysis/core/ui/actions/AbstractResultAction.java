/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.actions;

import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

/**
 * An action on the results of one provider in one history, contributed through the extension point
 * com.ibm.rsaz.analysis.core.ui.analysisResultAction (attributes actionClass, provider, isToolbarItem, isMenuItem).
 * A result view makes it, sets its history and provider (null when the contribution names no provider: the action is
 * for the whole history), and adds it as a selection listener of its tree: each
 * selection of an analysis element asks enableForAnalysisElement, while the history is not running.
 */
public abstract class AbstractResultAction extends Action implements ISelectionChangedListener
{
	private AnalysisHistory history;
	private AbstractAnalysisProvider provider;
	private boolean toolbarItem;
	private boolean menuItem;
	private boolean historyEnabled = true;
	private IStructuredSelection selection;

	protected AbstractResultAction()
	{
		super();
	}

	/**
	 * Does the action on the current selection.
	 */
	@Override
	public abstract void run();

	/**
	 * Called with the first selected element of the tree; enables the action for any element by default.
	 *
	 * @param element a provider, category or rule element, or a result
	 */
	public void enableForAnalysisElement(AbstractLightWeightAnalysisElement element)
	{
		setEnabled(element != null);
	}

	/**
	 * Called when the history starts (false) or ends (true): the action is off while the analysis runs, and
	 * afterwards follows the selection again.
	 */
	public void enableForAnalysisHistory(boolean enable)
	{
		historyEnabled = enable;
		update();
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event)
	{
		selection = event.getSelection() instanceof IStructuredSelection ? (IStructuredSelection) event.getSelection() : null;
		update();
	}

	private void update()
	{
		Object first = selection == null ? null : selection.getFirstElement();
		if (historyEnabled && first instanceof AbstractLightWeightAnalysisElement)
			enableForAnalysisElement((AbstractLightWeightAnalysisElement) first);
		else
			setEnabled(false);
	}

	/**
	 * @return the last selection of the tree, or null before the first one
	 */
	public IStructuredSelection getSelection()
	{
		return selection;
	}

	public AnalysisHistory getHistory()
	{
		return history;
	}

	public void setHistory(AnalysisHistory history)
	{
		this.history = history;
	}

	public AbstractAnalysisProvider getProvider()
	{
		return provider;
	}

	public void setProvider(AbstractAnalysisProvider provider)
	{
		this.provider = provider;
	}

	public boolean isToolbarItem()
	{
		return toolbarItem;
	}

	public void setToolbarItem(boolean toolbarItem)
	{
		this.toolbarItem = toolbarItem;
	}

	public boolean isMenuItem()
	{
		return menuItem;
	}

	public void setMenuItem(boolean menuItem)
	{
		this.menuItem = menuItem;
	}
}
