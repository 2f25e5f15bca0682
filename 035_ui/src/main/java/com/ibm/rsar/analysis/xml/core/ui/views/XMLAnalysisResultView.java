/*
 * Shows XML analysis results for one AnalysisHistory in a single-selection tree and refreshes that
 * tree when the history changes. createComposite stores the history and provider, registers the
 * view as a result and history listener, builds the viewer and then calls ready(). History events
 * that arrive before ready() are queued by type and replayed once the viewer exists. After that,
 * each event posts a full refresh to the display thread. dispose drops the references and disposes
 * the provider.
 */
package com.ibm.rsar.analysis.xml.core.ui.views;

import com.ibm.rsar.analysis.xml.core.provider.XMLAnalysisProvider;
import com.ibm.rsar.analysis.xml.core.ui.internal.help.TreeHelpListener;
import com.ibm.rsar.analysis.xml.core.ui.internal.providers.XMLTreeFilter;
import com.ibm.rsar.analysis.xml.core.ui.internal.providers.XMLViewContentProvider;
import com.ibm.rsar.analysis.xml.core.ui.internal.providers.XMLViewLabelProvider;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.manager.IResultListener;
import com.ibm.rsaz.analysis.core.manager.ResultEvent;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.ui.views.AbstractAnalysisResultView;
import com.ibm.rsaz.analysis.core.ui.views.ResultTab;
import com.ibm.rsaz.analysis.core.ui.views.ResultTreeViewer;
import com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;

/**
 * Result view for result of each analysis
 * 
 */
public class XMLAnalysisResultView extends AbstractAnalysisResultView implements AnalysisHistoryListener, IResultListener 
{
	protected boolean ready = false;
	protected ResultTab parent;
	protected ResultTreeViewer viewer;
	protected AnalysisHistory history;
	protected XMLAnalysisProvider provider;
    /**
     * Holds event types received while not ready; it is set to null once drained in ready() or in
     * dispose, and recreated in historyEvent if needed.
     */
    private List<Integer> queuedEvents = new ArrayList<Integer>(40);
	
	/**
	 * The constructor.
	 */
	public XMLAnalysisResultView()
	{
		super();
	}
	
	private void createViewer()
	{
		
		// parent, history and provider must already be set, which is why createComposite assigns
		// them before calling this method.
		viewer= new ResultTreeViewer(parent.getContent(), SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER);
		viewer.addHelpListener(new TreeHelpListener());
		// prepare label and content provider semantics
		viewer.setLabelProvider(new XMLViewLabelProvider());
		viewer.setContentProvider(new XMLViewContentProvider(history, provider));

		// set input based on history
		viewer.setInput(AnalysisHistoryFactory.instance());
		
		// The viewer shows only the elements that XMLTreeFilter lets through.
		ViewerFilter[] filters = { new XMLTreeFilter() };
		viewer.setFilters(filters);
		// Expand the viewer to level one
		viewer.expandToLevel(1);
		Tree tree = viewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));	
		
	}

	/**
	 * The dispose method.
	 */
	public void dispose() 
	{
		// Once viewer is null, refresh runnables still queued on the display thread do nothing,
		// because they check the field.
		queuedEvents = null;
		parent = null;
		viewer = null;
		history = null;
		if (provider != null)
		{
			provider.dispose();
		}
		provider = null;
	}

	@Override
	public void createComposite(ResultsFrameView view, ResultTab parent, AnalysisHistory history, AbstractAnalysisProvider provider) 
	{
		this.history = history;
		// Any provider that is not an XMLAnalysisProvider is replaced by a new instance, so later
		// code can rely on this type.
		if (provider instanceof XMLAnalysisProvider)
		{
			this.provider = (XMLAnalysisProvider) provider;
		}
		else
		{
			this.provider = new XMLAnalysisProvider();
		}
		this.parent = parent;
		// Listeners are added before the viewer exists; events in that gap are queued because
		// ready is still false.
		AnalysisProviderManager.getInstance().addResultListener(this);
		AnalysisHistoryFactory.instance().addHistoryListener(this);
		createViewer();
		ready();
	}

	/** 
	 * Result change events are ignored.
	 */
	public void handleResultChange(ResultEvent e) 
	{
	}
	
	/** 
	 * Mark ready to process results and process any results collected previously
	 */
	private void ready() {
		// Setting ready before draining makes new events go straight to handleHistoryEvent instead
		// of into the queue while it is being replayed.
		ready = true;
		if (queuedEvents != null) {
			for (Integer eventType : queuedEvents) {
				handleHistoryEvent(history, eventType);
			}
			queuedEvents = null;
		}
	}
	
	/** 
	 * blocks out results while we aren't ready to process results
	 */
	public final void historyEvent(AnalysisHistory history, int eventType)
	{
		// Events from any other history are ignored.
		if(history.equals(this.history)) {
			if (!ready)
			{
				if (queuedEvents == null)
				{
					queuedEvents = new ArrayList<Integer>(2);
				}
				queuedEvents.add(Integer.valueOf(eventType));
			}
			else
			{
				handleHistoryEvent(history, eventType);
			}
		}
	}
	
	/**
	 * Handler to call viewer refresh on results
	 */
	private void handleHistoryEvent(final AnalysisHistory history, final int eventType)
	{
		// Every event type is handled the same way, with a full refresh posted to the display
		// thread.
		Display.getDefault().asyncExec(new Runnable() 
		{
			public void run() 
			{
				// The field is copied once so that the null check and the refresh use the same
				// viewer, even if dispose clears the field in between.
				ResultTreeViewer currentViewer = viewer;
				// The tree may be disposed between posting and running, and refreshing a disposed
				// tree would fail.
				if(currentViewer != null && !currentViewer.getTree().isDisposed())
				{
					// Passing true also updates the labels of elements that were already shown.
					currentViewer.refresh(true);
				}	
			}
		});
	}

}
