package com.ibm.rsar.analysis.metrics.cpp.ui;

import com.ibm.rsar.analysis.metrics.core.ui.Messages;
import com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView;
import com.ibm.rsar.analysis.metrics.cpp.CppMetricsProvider;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsar.analysis.metrics.cpp.ui.providers.CppMetricsElementSorter;
import com.ibm.rsar.analysis.metrics.cpp.ui.providers.CppMetricsLabelProvider;
import com.ibm.rsar.analysis.metrics.cpp.ui.providers.CppMetricsTreeFilter;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsar.analysis.metrics.oo.ui.actions.MetricsResultSelectionAction;
import com.ibm.rsar.analysis.metrics.oo.ui.actions.SelectionChangeListener;
import com.ibm.rsar.analysis.metrics.oo.ui.providers.OOContentProvider;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.rsaz.analysis.core.ui.actions.ExportAction;
import com.ibm.rsaz.analysis.core.ui.internal.help.TreeSelectionChanged;
import com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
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

/**
 * Metrics view for C++ results: a two-column tree of rule and metric value, with a toggle that
 * hides rows not backed by a result, and extra actions contributed through an extension point.
 */
public class CppMetricsView extends AbstractMetricsView {
	/*
	 * Model shown in the tree
	 */
	private CppMetricsModel model;
	
	/*
	 * Tree content provider
	 */
	private OOContentProvider contentProvider;
	
	/*
	 * Tree label provider
	 */
	private CppMetricsLabelProvider labelProvider;
	
	/*
	 * Tree filter for filtering data based on results or rules
	 */
	private CppMetricsTreeFilter filter;
	
	/**
	 * Attribute names read from the result-action extension; an entry without the provider
	 * attribute applies to every provider.
	 */
	private static final String PLUGIN_PROP_PROVIDER = "provider";
    private static final String MSG_INVALID_CUSTOM_ACTION = "Invalid custom action"; //$NON-NLS-1$
    private static final String ACTION_CLASS = "actionClass"; //$NON-NLS-1$

    /**
	 * Listener to the tree changes
	 */
	private SelectionChangeListener selListener = null;
	
	private Action actionViewResult;

	private Action actionExport;

	private Action actionResultFilter;
	
	/**
	 * @see com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView#contributeToActionBars()
	 */
	protected void contributeToActionBars() {
		menuManager.add(actionViewResult);
		toolbarManager.add(actionResultFilter);
		toolbarManager.add(actionExport);
        // The separator is only added when at least one custom action exists, so the toolbar has
        // no trailing divider when none are contributed.
        if(customActions.size() > 0) {
            // separator
            toolbarManager.add(new Separator());
            // add custom menu items
            for(AbstractResultAction action: customActions) {
                // Toolbar items need an image; a custom action flagged for the toolbar but without
                // one is left off rather than shown as a text button.
                if(action.isToolbarItem() && action.getImageDescriptor() != null) {
                    toolbarManager.add(action);
                }
            }
        }
	}

	
	/*
	 * @see com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView#createComposite(com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView)
	 */
	protected void createComposite(ResultsFrameView parent) {
		createViewer();
	}
	
	/*
	 * Creates the Viewer.
	 */
	private void createViewer()
	{
		// SWT.SINGLE keeps the selection to one row, which the context menu relies on when it
		// reads only the first selected element.
		viewer = new TreeViewer(parent.getContent(), SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);

		Tree tree = ((TreeViewer)viewer).getTree();
		
		// Create a tree filter
		filter = new CppMetricsTreeFilter();
		
		// Open the result on double click
		viewer.addDoubleClickListener(new MetricsResultSelectionAction(viewer));
		
		// Selection listeners run in the order added; the custom actions and the enablement
		// listener are added later in loadCustomActions.
		viewer.addSelectionChangedListener(new TreeSelectionChanged(0));
		
		viewer.setComparator(new CppMetricsElementSorter());
		
		// The filter starts active, matching the initial "show all" label of the toggle, which
		// means results-only mode is on.
		viewer.addFilter(filter);
		
		contentProvider = new OOContentProvider();
		viewer.setContentProvider(contentProvider);
		
		labelProvider = new CppMetricsLabelProvider(history);
		viewer.setLabelProvider(labelProvider);
		
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);

		TreeColumn firstColumn = new TreeColumn(tree, SWT.NONE); 
		firstColumn.setText(Messages.rule_label); 
		
		TreeColumn secondColumn = new TreeColumn(tree, SWT.NONE); 
		secondColumn.setText(Messages.metric_label); 
		
		// Configure the table layout
		TableLayout tlayout = new TableLayout();
		// The rule column takes 80 percent of the spare width with a minimum of 350 pixels, and
		// the metric column takes 20 percent with a minimum of 80.
		tlayout.addColumnData(new ColumnWeightData(80,350, true)); 
		tlayout.addColumnData(new ColumnWeightData(20,80, true)); 
		tree.setLayout(tlayout);
	
		
		// Expand to the first level
		((TreeViewer)viewer).expandToLevel(1);
		
		// The viewer has no model input yet; the real model is only set when the analysis
		// finishes.
		viewer.refresh();
		
	}
	
	/*
	 * @see com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView#ready()
	 */
	@Override
	protected void ready()
	{
		// show the wait message
		viewer.setInput(com.ibm.rsar.analysis.metrics.core.Messages.analyzing_wait_message);
		// The wait message has to be set before the superclass continues, so the tree never shows
		// stale or empty content while the analysis runs.
		super.ready();
	}
	
	/**
	 * @see com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView#handleHistoryEvent(com.ibm.rsaz.analysis.core.history.AnalysisHistory, int)
	 */
	protected void handleHistoryEvent(AnalysisHistory history, int historyEvent)

	{
		// event 1: analysis finished
		if (historyEvent == 1)
		{
			// Enable the export action
			actionExport.setEnabled(true);
			
			// enable custom action buttons
			for(AbstractResultAction action: customActions)
				action.enableForAnalysisHistory(true);

			// The model is read on the calling thread, which may not be the UI thread; only the
			// widget updates are deferred to the display thread.
			model = (CppMetricsModel)((CppMetricsProvider)provider).getModel();
			
			// Execute the runnable in the UI thread
			Display.getDefault().asyncExec(new Runnable()
			{
				public void run() {
					
					// The view can be closed before the async runnable runs, and touching a
					// disposed tree would throw.
					if(viewer.getTree().isDisposed()) {
	                    return;						
					}
					// Set the input on the viewer and refresh the UI
					contentProvider.setModel(model);
					labelProvider.setModel(model);
					viewer.setInput(model);
					viewer.refresh(true);
				}
			});
		}
		// event 0: analysis started
		else if (historyEvent == 0)
		{
			// Disable the export action
			actionExport.setEnabled(false);
			
			// disable custom action buttons
			for(AbstractResultAction action: customActions)
				action.enableForAnalysisHistory(false);
		}
	}

	/**
	 * @see com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView#hookContextMenu()
	 */
	protected void hookContextMenu()
	{
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// The view action is reset to disabled on every menu opening and only enabled
				// again for a suitable selection.
				actionViewResult.setEnabled(false);
				
				// Get the selection
				IStructuredSelection selection = (IStructuredSelection)viewer.getSelection();
				
				// Get the first selected object
				Object selObj = selection.getFirstElement();
				
				// Make sure one of the elements is an OOElementToRule and enable the view
				// action if it is.
				if( selObj instanceof OOElementToRule)
				{
					OOElementToRule elementToRule = (OOElementToRule)selObj;
					// Domain rows are groupings with no single result to open, so the view action
					// stays off for them.
					if(!(elementToRule.getElement() instanceof DomainData)){
						actionViewResult.setEnabled(true);
					}
				}

				manager.add(actionViewResult);
	            if(customActions.size() > 0) {
	                // separator
	                manager.add(new Separator());
	                // add custom menu items
	                for(AbstractResultAction action: customActions) {
	                    if(action.isMenuItem()) {
	                        manager.add(action);
	                    }
	                }
	            }

			}
		});
		
		Control control = viewer.getControl();
		// The menu manager is set to remove all on show; its items are rebuilt in menuAboutToShow
		// each time the menu opens.
		Menu menu = menuManager.createContextMenu(control);
		control.setMenu(menu);
		
		// register the context menu such that other plugins may contribute to it
		menuManager.createContextMenu(viewer.getTree());

	}

	/**
	 * @see com.ibm.rsar.analysis.metrics.core.ui.views.AbstractMetricsView#makeActions(org.eclipse.swt.widgets.Shell)
	 */
	protected void makeActions(Shell shell) {
		
		actionViewResult = new MetricsResultSelectionAction(viewer);
		actionViewResult.setText(UIMessages.action_view);
		actionViewResult.setToolTipText(UIMessages.action_view_tooltip);
		actionViewResult.setEnabled(false);
		
		// Export depends on finished results, so it is disabled below while the history is still
		// busy.
		actionExport = new ExportAction(shell, history, provider);
		
		actionResultFilter = new Action() {
			
			public void run() {

				// The current label tells which mode is active: the results label means the filter
				// is off, so pressing it adds the filter again.
				if(actionResultFilter.getText().equals(UIMessages.action_resultFilter_results)) {

					// set the action button to "show all"
					actionResultFilter.setText(UIMessages.action_resultFilter_all);
					actionResultFilter.setToolTipText(UIMessages.action_resultFilter_all_tooltip);
					actionResultFilter.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_resultFilter_all_icon));
					
					// add filter
					viewer.addFilter(filter);
		
				} else {
					
					// set the action button to "Show results only"
					actionResultFilter.setText(UIMessages.action_resultFilter_results);
					actionResultFilter.setToolTipText(UIMessages.action_resultFilter_results_tooltip);
					actionResultFilter.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_resultFilter_results_icon));

					// remove filter
					viewer.removeFilter(filter);
				}
				
				// refresh the viewer
				viewer.refresh();
			}
		};
		
		// The initial state is "show all", which matches the filter installed when the viewer was
		// created.
		actionResultFilter.setText(UIMessages.action_resultFilter_all);
		actionResultFilter.setToolTipText(UIMessages.action_resultFilter_all_tooltip);
		actionResultFilter.setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_resultFilter_all_icon));
		if( history.isBusy()){
			actionExport.setEnabled(false);
		}		
		
        // Bind the custom actions/buttons
        loadCustomActions();	
		
	}
	
	/**
     * Loads the custom action buttons registered for the provider used by this view
     * through the extension point mechanism.
     */
    private void loadCustomActions() {
        // get the extension point for ui actions
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // Every contribution to this extension point is scanned; the provider attribute then picks
        // the ones for this view.
        IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint("com.ibm.rsaz.analysis.core.ui.analysisResultAction"); //$NON-NLS-1$

        IExtension[] extensions = extensionPoint.getExtensions();

        // For each extension...
        for (int i = 0; i < extensions.length; i++) {
            IConfigurationElement[] elements = extensions[i].getConfigurationElements();

            for (int j = 0; j < elements.length; j++) {
                // A contribution whose class fails to load is logged and skipped, so the other
                // actions still load.
                try {
                	String providerId = elements[j].getAttribute(PLUGIN_PROP_PROVIDER); 
                    // Load the action if the extension names no provider
                    // or names the current one
                	
                    if (providerId == null || provider.getId().equals(providerId)) {
                    	
                        // create an instance of the action class from the plugin
                        AbstractResultAction action = (AbstractResultAction) elements[j]
                                .createExecutableExtension(ACTION_CLASS); // get action class
                        	
                        action.setHistory(history);
                        action.setProvider(provider);
                        // Actions start disabled and are enabled by selection changes and by the
                        // analysis-finished event.
                        action.setEnabled(false);
                        viewer.addSelectionChangedListener(action);
                        
                        // determine if action is a toolbar item
                        String toolbarStr = elements[j].getAttribute("isToolbarItem"); //$NON-NLS-1$
                        // Only the exact string "true" turns the flag on; a missing attribute or
                        // any other value leaves the default.
                        if(toolbarStr!=null && "true".equals(toolbarStr)) { //$NON-NLS-1$
                            action.setToolbarItem(true);
                        }
                        
                        // determine if action is a menu item
                        String menuStr = elements[j].getAttribute("isMenuItem"); //$NON-NLS-1$
                        if(menuStr!=null && "true".equals(menuStr)) { //$NON-NLS-1$
                            action.setMenuItem(true);
                        }
                        
                        customActions.add(action);
                    }
                } catch (CoreException e) {
                    Log.severe(MSG_INVALID_CUSTOM_ACTION);
                }
            }
        }
        
        // One listener handles the enablement of the view action and of all custom actions; the
        // set removes duplicates.
        Set<Action> allActions = new HashSet<Action>(customActions);
        allActions.add(actionViewResult);
        selListener = new SelectionChangeListener(allActions);
        viewer.addSelectionChangedListener(selListener);
    }	
}
