/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.rsaz.analysis.core.ui.actions.ExportAction;
import com.ibm.rsaz.analysis.core.ui.actions.QuickFixAction;
import com.ibm.rsaz.analysis.core.ui.actions.ResultsViewSelection;
import com.ibm.rsaz.analysis.core.ui.actions.ViewResultAction;
import com.ibm.rsaz.analysis.core.ui.internal.help.TreeHelpListener;
import com.ibm.rsaz.analysis.core.ui.internal.help.TreeSelectionChanged;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewResultTreeFilter;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeContentProvider;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeLabelProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Display;

/**
 * The result view of providers that register none: a tree of the provider's categories, rules and results, a tool
 * bar (rules with results / all rules, export, the contributed result actions) and a context menu (view result,
 * quick fix, the contributed result actions). Subclasses change the tree through the get... hooks.
 */
public class ResultViewDefault extends AbstractAnalysisResultView implements AnalysisHistoryListener
{
	/** The extension point of the result actions (attributes actionClass, provider, isToolbarItem, isMenuItem). */
	public static final String RESULT_ACTION_POINT = "com.ibm.rsaz.analysis.core.ui.analysisResultAction"; //$NON-NLS-1$

	private ResultTab tab;
	private AnalysisHistory history;
	private AbstractAnalysisProvider provider;
	private ResultTreeViewer viewer;
	private DefaultViewResultTreeFilter filter;
	private Action viewResultsAction;
	private QuickFixAction quickFixAction;
	private ExportAction exportAction;
	private Action filterAction;
	private final List<AbstractResultAction> customActions = new ArrayList<AbstractResultAction>();
	private ToolBarManager toolbarManager;
	private MenuManager menuManager;

	@Override
	public void createComposite(ResultsFrameView view, ResultTab resultTab, AnalysisHistory analysisHistory, AbstractAnalysisProvider analysisProvider)
	{
		tab = resultTab;
		history = analysisHistory;
		provider = analysisProvider;

		viewer = new ResultTreeViewer(tab.getContent(), SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		viewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer.setContentProvider(getTreeContentProvider());
		viewer.setLabelProvider(getTreeLableProvider());
		filter = getTreeFilter();
		viewer.setFilters(filter);
		viewer.addHelpListener(new TreeHelpListener());
		viewer.addSelectionChangedListener(new TreeSelectionChanged(TreeSelectionChanged.VIEW_REFERENCE_STYLE));
		viewer.addDoubleClickListener(getResultTreeViewerDoubleClickListener(viewer));
		AnalysisHistoryFactory.instance().addHistoryListener(this); // before the input is read: a run that ends meanwhile refreshes the tree
		viewer.setInput(history);
		viewer.expandToLevel(3);

		makeActions();
		toolbarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		toolbarManager.createControl(tab.getToolbarContent());
		toolbarManager.add(filterAction);
		toolbarManager.add(exportAction);
		if (!customActions.isEmpty())
		{
			toolbarManager.add(new Separator());
			for (AbstractResultAction action : customActions)
				if (action.isToolbarItem() && action.getImageDescriptor() != null)
					toolbarManager.add(action);
		}
		toolbarManager.update(true);

		menuManager = new MenuManager(null);
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(manager -> {
			manager.add(viewResultsAction);
			manager.add(quickFixAction);
			if (!customActions.isEmpty())
			{
				manager.add(new Separator());
				for (AbstractResultAction action : customActions)
					if (action.isMenuItem())
						manager.add(action);
			}
		});
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
		enableActions(!history.isBusy());
	}

	private void makeActions()
	{
		viewResultsAction = getViewResultsAction();
		quickFixAction = new QuickFixAction(viewer);
		exportAction = new ExportAction(tab.getShell(), history, provider);
		filterAction = new Action()
		{
			@Override
			public void run()
			{
				setFilterOn(!isFilterOn());
			}
		};
		setFilterOn(true);
		for (IConfigurationElement ce : Platform.getExtensionRegistry().getConfigurationElementsFor(RESULT_ACTION_POINT))
		{
			String providerId = ce.getAttribute("provider"); //$NON-NLS-1$
			if (providerId != null && !providerId.equals(provider.getId()))
				continue;
			try
			{
				AbstractResultAction action = (AbstractResultAction) ce.createExecutableExtension("actionClass"); //$NON-NLS-1$
				action.setHistory(history);
				action.setProvider(providerId == null ? null : provider); // an action for every provider acts on the whole history
				action.setEnabled(false);
				action.setToolbarItem("true".equals(ce.getAttribute("isToolbarItem"))); //$NON-NLS-1$ //$NON-NLS-2$
				action.setMenuItem("true".equals(ce.getAttribute("isMenuItem"))); //$NON-NLS-1$ //$NON-NLS-2$
				viewer.addSelectionChangedListener(action);
				customActions.add(action);
			}
			catch (CoreException | ClassCastException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
	}

	private boolean isFilterOn()
	{
		return viewer.getFilters().length > 0;
	}

	/**
	 * Shows only the rules with results (on), or every rule that ran; the action offers the other state.
	 */
	private void setFilterOn(boolean on)
	{
		if (on)
			viewer.setFilters(filter);
		else
			viewer.resetFilters();
		filterAction.setText(on ? UIMessages.action_resultFilter_all : UIMessages.action_resultFilter_results);
		filterAction.setToolTipText(on ? UIMessages.action_resultFilter_all_tooltip : UIMessages.action_resultFilter_results_tooltip);
		filterAction.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(on ? UIMessages.action_resultFilter_all_icon : UIMessages.action_resultFilter_results_icon));
	}

	private void enableActions(boolean enable)
	{
		exportAction.setEnabled(enable);
		for (AbstractResultAction action : customActions)
			action.enableForAnalysisHistory(enable);
	}

	/**
	 * Refreshes the tree when the history changes; the actions are off while it runs.
	 */
	@Override
	public void historyEvent(AnalysisHistory changed, final int eventType)
	{
		if (!changed.equals(history))
			return;
		Display.getDefault().asyncExec(() -> {
			if (viewer == null || viewer.getTree().isDisposed())
				return;
			enableActions(eventType == 1);
			viewer.refresh(true);
			if (eventType == 1)
				viewer.expandToLevel(3);
		});
	}

	@Override
	public void dispose()
	{
		AnalysisHistoryFactory.instance().removeHistoryListener(this);
		if (menuManager != null)
			menuManager.dispose();
		if (toolbarManager != null)
			toolbarManager.dispose();
	}

	/**
	 * @return the result tree
	 */
	public ResultTreeViewer getViewer()
	{
		return viewer;
	}

	public AnalysisHistory getHistory()
	{
		return history;
	}

	public AbstractAnalysisProvider getProvider()
	{
		return provider;
	}

	/**
	 * Hook: the "view result" action of the context menu.
	 */
	protected Action getViewResultsAction()
	{
		return new ViewResultAction(getViewer());
	}

	/**
	 * Hook: the filter of "show rules with results".
	 */
	protected DefaultViewResultTreeFilter getTreeFilter()
	{
		return new DefaultViewResultTreeFilter();
	}

	/**
	 * Hook: the content of the tree.
	 */
	protected DefaultViewTreeContentProvider getTreeContentProvider()
	{
		return new DefaultViewTreeContentProvider(getHistory(), getProvider());
	}

	/**
	 * Hook: the labels of the tree.
	 */
	protected DefaultViewTreeLabelProvider getTreeLableProvider()
	{
		return new DefaultViewTreeLabelProvider();
	}

	/**
	 * Hook: what a double click in the tree does.
	 */
	protected IDoubleClickListener getResultTreeViewerDoubleClickListener(ResultTreeViewer treeViewer)
	{
		return new ResultsViewSelection(treeViewer);
	}
}
