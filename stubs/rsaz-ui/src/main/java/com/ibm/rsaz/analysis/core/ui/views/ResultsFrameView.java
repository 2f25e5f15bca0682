/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.ui.UIMessages;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * The analysis results view: a tab for each analysis history, and in it a tab for each provider of the run, which
 * shows the provider's results with the view registered for it (extension point
 * com.ibm.rsaz.analysis.core.ui.analysisResultView) or with ResultViewDefault. A history gets its tab when the
 * view opens or when the history first changes; a view made for a run that has ended is told so.
 */
public class ResultsFrameView extends ViewPart implements AnalysisHistoryListener
{
	/** The id of this view. */
	public static final String ID = "com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView"; //$NON-NLS-1$

	/** The extension point of the result views (attributes provider, class). */
	public static final String RESULT_VIEW_POINT = "com.ibm.rsaz.analysis.core.ui.analysisResultView"; //$NON-NLS-1$

	private CTabFolder historyFolder;

	@Override
	public void createPartControl(Composite parent)
	{
		historyFolder = new CTabFolder(parent, SWT.TOP | SWT.CLOSE | SWT.BORDER);
		for (AnalysisHistory history : AnalysisHistoryFactory.instance().getHistoryList())
			addHistoryTab(history);
		AnalysisHistoryFactory.instance().addHistoryListener(this);
	}

	@Override
	public void historyEvent(final AnalysisHistory history, int eventType)
	{
		if (historyFolder == null || historyFolder.isDisposed())
			return;
		historyFolder.getDisplay().asyncExec(() -> {
			if (!historyFolder.isDisposed() && findTab(history) == null)
				historyFolder.setSelection(addHistoryTab(history));
		});
	}

	private CTabItem findTab(AnalysisHistory history)
	{
		for (CTabItem item : historyFolder.getItems())
			if (history.equals(item.getData()))
				return item;
		return null;
	}

	/**
	 * Adds the tab of a history, with a tab for each of its providers.
	 */
	private CTabItem addHistoryTab(AnalysisHistory history)
	{
		CTabItem item = new CTabItem(historyFolder, SWT.NONE);
		item.setData(history);
		String label = history.getLabel() != null ? history.getLabel() : UIMessages.history_label_untitled;
		item.setText(label);
		item.setToolTipText(label + " - " + DateFormat.getDateTimeInstance().format(new Date(history.getTimestamp()))); //$NON-NLS-1$
		CTabFolder providerFolder = new CTabFolder(historyFolder, SWT.BOTTOM | SWT.FLAT);
		item.setControl(providerFolder);
		final List<AbstractAnalysisResultView> views = new ArrayList<AbstractAnalysisResultView>();
		for (AbstractAnalysisElement element : AnalysisProviderManager.getInstance().getOwnedElements())
		{
			if (!(element instanceof AbstractAnalysisProvider) || !history.containsAnalysisElement(element))
				continue;
			AbstractAnalysisProvider provider = (AbstractAnalysisProvider) element;
			CTabItem providerItem = new CTabItem(providerFolder, SWT.NONE);
			providerItem.setText(provider.getLabel());
			ResultTab tab = new ResultTab(providerFolder, SWT.NONE);
			providerItem.setControl(tab);
			AbstractAnalysisResultView view = createResultView(provider);
			try
			{
				view.createComposite(this, tab, history, provider);
				views.add(view);
				// a run that ended before its tab was made: the view gets the end it missed
				if (!history.isBusy() && view instanceof AnalysisHistoryListener)
					((AnalysisHistoryListener) view).historyEvent(history, 1);
			}
			catch (RuntimeException e)
			{
				Log.severe(UIMessages.bind(UIMessages.view_create_failure, provider.getLabel(), e), e);
				new Label(tab.getContent(), SWT.WRAP).setText(UIMessages.bind(UIMessages.view_create_failure, provider.getLabel(), e));
			}
		}
		if (providerFolder.getItemCount() > 0)
			providerFolder.setSelection(0);
		item.addDisposeListener(e -> {
			if (!providerFolder.isDisposed())
				providerFolder.dispose();
			for (AbstractAnalysisResultView view : views)
			{
				try
				{
					view.dispose();
				}
				catch (RuntimeException ex)
				{
					Log.severe(ex.getLocalizedMessage(), ex);
				}
			}
		});
		return item;
	}

	/**
	 * @return a new instance of the view registered for the provider, else a ResultViewDefault
	 */
	private static AbstractAnalysisResultView createResultView(AbstractAnalysisProvider provider)
	{
		for (IConfigurationElement ce : Platform.getExtensionRegistry().getConfigurationElementsFor(RESULT_VIEW_POINT))
		{
			if (provider.getId().equals(ce.getAttribute("provider"))) //$NON-NLS-1$
			{
				try
				{
					return (AbstractAnalysisResultView) ce.createExecutableExtension("class"); //$NON-NLS-1$
				}
				catch (CoreException | ClassCastException e)
				{
					Log.severe(e.getLocalizedMessage(), e);
				}
			}
		}
		return new ResultViewDefault();
	}

	@Override
	public void setFocus()
	{
		historyFolder.setFocus();
	}

	@Override
	public void dispose()
	{
		AnalysisHistoryFactory.instance().removeHistoryListener(this);
		super.dispose();
	}
}
