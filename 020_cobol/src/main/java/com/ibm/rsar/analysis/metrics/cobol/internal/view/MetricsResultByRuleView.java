package com.ibm.rsar.analysis.metrics.cobol.internal.view;

import com.ibm.rsar.analysis.metrics.cobol.Messages;
import com.ibm.rsar.analysis.metrics.cobol.MetricsProvider;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsByRuleTreeContentProvider;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsByRuleTreeLabelProvider;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsResultByRuleModel;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsTreeSorterByRule;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsTreeViewSelectionByRule;
import com.ibm.rsar.analysis.metrics.cobol.model.BaseElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.rsaz.analysis.core.ui.actions.ExportAction;
import com.ibm.rsaz.analysis.core.ui.internal.help.TreeHelpListener;
import com.ibm.rsaz.analysis.core.ui.views.AbstractAnalysisResultView;
import com.ibm.rsaz.analysis.core.ui.views.ResultTab;
import com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/*******************************************************************************
	This class implements the view of the cobol metrics results by rule. It
	manages the contents of the results and provides the context menu and
	toolbars for them.
*******************************************************************************/
public class MetricsResultByRuleView extends AbstractAnalysisResultView
	implements AnalysisHistoryListener {
	public static final String COPY_RIGHT = "  " + //$NON-NLS-1$
			"Licensed Materials - Property of IBM, " + //$NON-NLS-1$
			"5724-T07, " + //$NON-NLS-1$
			"Copyright IBM Corp. 2014 All rights reserved.  " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " +//$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String PLUGIN_PROP_PROVIDER = "provider"; //$NON-NLS-1$
	private static final String MSG_INVALID_CUSTOM_ACTION = "Invalid custom action"; //$NON-NLS-1$
	private static final String ACTION_CLASS = "actionClass"; //$NON-NLS-1$

	private ResultTab parent;
	private AnalysisHistory history;
	private MetricsProvider provider;
	private TreeViewer viewer;
	private MenuManager menuMgr;
	private MetricsTreeResultFilter filter;
	// shows the result of the selected element
	private Action actionViewResult;
	private Action actionExport;
	private Action actionResultFilter;
	private List<AbstractResultAction> customActions;
	private TreeColumn column1;
	private TreeColumn column2;
	private ToolBarManager toolbarManager;
	private MetricsResultByRuleModel model;

	/**
	 * This method creates the viewer, the toolbar and the actions and wires up the listeners
	 */
	public void createComposite(ResultsFrameView parentView, ResultTab resultTab,
	    AnalysisHistory analysisHistory, AbstractAnalysisProvider analysisProvider) {
		// The result tab, history and provider are stored first because createViewer, makeActions
		// and loadCustomActions all read them; the cast assumes this view is only opened for a
		// MetricsProvider.
		parent = resultTab;
		history = analysisHistory;
		provider = (MetricsProvider) analysisProvider;

		// The viewer must exist before makeActions, since loadCustomActions registers each custom
		// action as a selection listener on it.
		createViewer();

		toolbarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		toolbarManager.createControl(parent.getToolbarContent());

		// Remove-all-when-shown makes the menu listener rebuild the context menu on every opening,
		// so items added in contributeToActionBars are cleared before display.
		menuMgr = new MenuManager(null);
		menuMgr.setRemoveAllWhenShown(true);

		// makeActions fills customActions, which contributeToActionBars, hookContextMenu and
		// enableActions iterate, so it must run before them.
		makeActions(resultTab.getShell());
		contributeToActionBars();
		hookContextMenu();
		toolbarManager.update(true);

		// The listener is added before the busy check so a completion event arriving afterwards
		// still enables the actions; dispose removes it again.
		AnalysisHistoryFactory.instance().addHistoryListener(this);

		if (!history.isBusy())
			enableActions(true);
	}

	// activate any actions after analysis is complete.
	private void enableActions(boolean enabled) {
		// Requires loadCustomActions to have run; customActions is null before makeActions.
		for (AbstractResultAction action : customActions)
			action.enableForAnalysisHistory(enabled);
	}


	private void createViewer() {
		// The model is cached in the history's provider property map under this key, so every view
		// opened on the same history shares one model and builds it only once.
		model = (MetricsResultByRuleModel) history.getProviderPropertyHash().get("reportingCobolModel"); //$NON-NLS-1$
		if (model == null) {
			model = new MetricsResultByRuleModel();
			model.init(provider, history);
			history.getProviderPropertyHash().put("reportingCobolModel", model); //$NON-NLS-1$
		}

		viewer = new TreeViewer(parent.getContent(), SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		Tree tree = viewer.getTree();

		viewer.addHelpListener(new TreeHelpListener());

		viewer.setContentProvider(new MetricsByRuleTreeContentProvider(model));
		viewer.setLabelProvider(new MetricsByRuleTreeLabelProvider(history, model));

		// If user selects the rule, show the detailed results
		viewer.addDoubleClickListener(new MetricsTreeViewSelectionByRule());

		viewer.setInput(model);

		tree.setLayoutData(new GridData(GridData.FILL_BOTH));

		// user selected treeView item - trigger a help update if the help view is open
		viewer.addSelectionChangedListener(new TreeSelectionChanged(
		    TreeSelectionChanged.VIEW_REFERENCE_STYLE));

		// The filter starts detached (removing an absent filter does nothing), so all results show
		// until the filter action is toggled.
		filter = new MetricsTreeResultFilter(history);
		viewer.removeFilter(filter);

		// column headings
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		column1 = new TreeColumn(tree, SWT.NONE);
		column1.setText(Messages.field_rule);
		column2 = new TreeColumn(tree, SWT.NONE);
		column2.setText(Messages.field_metric);

		TableLayout tlayout = new TableLayout();
		// The rule column takes 80% of the width with a 350 pixel minimum, the metric column 20%
		// with 80 pixels; both are resizable.
		tlayout.addColumnData(new ColumnWeightData(80, 350, true));
		tlayout.addColumnData(new ColumnWeightData(20, 80, true));
		tree.setLayout(tlayout);

		viewer.setComparator(new MetricsTreeSorterByRule());

		// Level 2 expands the top level and its direct children only.
		viewer.expandToLevel(2);
	}


	/**
	 * This method manages the actions bound to the menu items
	 *
	 * @param shell New Shell
	 */
	private void makeActions(final Shell shell) {
		// View Results shows the result of the selected element in the viewer of its rule

		actionViewResult = new Action() {
			// Only BaseElement selections open a result; the result's owner is cast to
			// AbstractAnalysisRule, whose viewer shows it.
			public void run() {
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				Object obj = selection.getFirstElement();

				// show the result viewer where the result is passed to the viewer to handle
				if (obj instanceof BaseElement) {
					BaseElement baseElement = (BaseElement)obj;
					AbstractAnalysisResult result = baseElement.getResult();
					((AbstractAnalysisRule)(result.getOwner())).getViewer().showView(result);
				}
			}
		};

		actionViewResult.setText(UIMessages.action_view);
		actionViewResult.setToolTipText(UIMessages.action_view_tooltip);
		// Starts disabled; the context menu listener turns it on for folder and file elements.
		actionViewResult.setEnabled(false);

		actionExport = new ExportAction(shell, history, provider);

		// set the view to show the summary or all results
		actionResultFilter = new Action() {
			@Override
			public void run() {
				// The button text doubles as the toggle state: while it reads the results label
				// the filter is off, and pressing it attaches the filter and switches the label to
				// all.
				if (actionResultFilter.getText().equals(UIMessages.action_resultFilter_results)) {
					actionResultFilter.setText(UIMessages.action_resultFilter_all);
					actionResultFilter.setToolTipText(Messages.action_resultFilter_metrics_all_tooltip);
					actionResultFilter.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_resultFilter_all_icon));
					viewer.addFilter(filter);
				} else {
					actionResultFilter.setText(UIMessages.action_resultFilter_results);
					actionResultFilter.setToolTipText(Messages.action_resultFilter_metrics_results_tooltip);
					actionResultFilter.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_resultFilter_results_icon));
					viewer.removeFilter(filter);
				}
				// A refresh is needed for the added or removed filter to take effect on the
				// visible tree.
				viewer.refresh();
			}
		};

		actionResultFilter.setText(UIMessages.action_resultFilter_results);
		actionResultFilter.setToolTipText(Messages.action_resultFilter_metrics_results_tooltip);
		actionResultFilter.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_resultFilter_results_icon));

		// no export while the analysis is running
		if (history.isBusy())
			actionExport.setEnabled(false);

		loadCustomActions();
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener#historyEvent(com.ibm.rsaz.analysis.core.history.AnalysisHistory, int)
	 */
	public void historyEvent(AnalysisHistory history, final int event) {
		// Event 1 enables export and custom actions and event 0 disables them; any other value
		// only refreshes the tree.
		if (event == 1) {
			actionExport.setEnabled(true);
			for (AbstractResultAction action : customActions)
				action.enableForAnalysisHistory(true);
		}

		else if (event == 0) {
			actionExport.setEnabled(false);
			for (AbstractResultAction action : customActions)
				action.enableForAnalysisHistory(false);
		}

		// History events may come from a non-UI thread, so the refresh is posted to the display
		// thread and skipped if the tree was disposed meanwhile.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getTree().isDisposed())
					viewer.refresh(true);
			}
		});
	}

	/**
	 * This method provides the capability of adding extensions for component pervasive actions
	 */
	private void loadCustomActions() {
		// Custom actions come from the analysisResultAction extension point; an element without a
		// provider attribute applies to every provider, otherwise only when its id matches this
		// provider.
		customActions = new ArrayList<AbstractResultAction>(2);
		AbstractResultAction action;
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.rsaz.analysis.core.ui.analysisResultAction"); //$NON-NLS-1$
		IExtension[] extensions = extensionPoint.getExtensions();
		for (int iCtr = 0; iCtr < extensions.length; iCtr++) {
			IConfigurationElement[] elements = extensions[iCtr].getConfigurationElements();
			for (int jCtr = 0; jCtr < elements.length; jCtr++) {
				try {
					String providerId = elements[jCtr].getAttribute(PLUGIN_PROP_PROVIDER);
					if (providerId == null || provider.getId().equals(providerId)) {
						// A failure to create the class is logged and that element skipped, so one
						// bad extension does not stop the others loading.
						action = (AbstractResultAction) elements[jCtr].createExecutableExtension(ACTION_CLASS);
						action.setHistory(history);
						action.setProvider(provider);
						action.setEnabled(false); // initially disabled until analysis complete
						// add the action to the selection listener
						viewer.addSelectionChangedListener(action);
						String toolbarStr = elements[jCtr].getAttribute("isToolbarItem"); //$NON-NLS-1$
						// Only the exact lowercase string "true" marks the action as a toolbar or
						// menu item; any other value leaves the flag unset.
						if (toolbarStr != null && "true".equals(toolbarStr)) {
							action.setToolbarItem(true);
						}
						String menuStr = elements[jCtr].getAttribute("isMenuItem"); //$NON-NLS-1$
						if (menuStr != null && "true".equals(menuStr)) {
							action.setMenuItem(true);
						}
						customActions.add(action);
					}
				} catch (CoreException e) {
					Log.severe(MSG_INVALID_CUSTOM_ACTION);
				}
			}
		}
	}


	/**
	 * This method establishes the context menu based on what type of element is right-clicked on.
	 * Custom actions that are menu items are added after a separator.
	 */
	private void hookContextMenu() {
		// The menu is rebuilt each time it opens, so the enabled state of View Results follows the
		// element selected at that moment.
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// retrieve element that was last selected (and right clicked on)
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				Object obj = selection.getFirstElement();

				// determine what items to show in context menu
				if (!(obj instanceof FolderElement) && !(obj instanceof FileElement))
					actionViewResult.setEnabled(false);
				else
					actionViewResult.setEnabled(true);
				manager.add(actionViewResult);

				// create separator to contain custom actions
				if (customActions.size() > 0) {
					// The separator is added whenever custom actions exist, even if none of them
					// is a menu item.
					manager.add(new Separator());
					// iterate through custom actions to see if anything needs to be on pop up menu
					for (AbstractResultAction next : customActions)
						if (next.isMenuItem())
							// add custom menu to context menu popup
							manager.add(next);
				}
			}
		});

		Control control = viewer.getControl();
		Menu menu = menuMgr.createContextMenu(control);
		control.setMenu(menu);
		menuMgr.createContextMenu(viewer.getTree());
	}


	/**
	 * This method merges the custom actions specified in the plugin.xml file defining
	 * additional extensions to the jar file into the Eclipse interface.
	 */
	private void contributeToActionBars() {
		menuMgr.add(actionViewResult);

		toolbarManager.add(actionResultFilter);
		toolbarManager.add(actionExport);

		// Custom toolbar actions need both the toolbar flag and an image descriptor; ones without
		// an image are left out.
		if (customActions.size() > 0) {
			toolbarManager.add(new Separator());
			for (AbstractResultAction next : customActions)
				// only toolbar items with an image are added
				if (next.isToolbarItem() && next.getImageDescriptor() != null)
					toolbarManager.add(next);
		}

	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.rsaz.analysis.core.ui.views.AbstractAnalysisResultView#dispose()
	 */
	public void dispose() {
		// Only the history listener and menu contributions are released here; the tree widget
		// belongs to the result tab's content.
		AnalysisHistoryFactory.instance().removeHistoryListener(this);

		if (menuMgr != null)
			menuMgr.removeAll();
		if (toolbarManager != null)
			toolbarManager.removeAll();
	}
}
