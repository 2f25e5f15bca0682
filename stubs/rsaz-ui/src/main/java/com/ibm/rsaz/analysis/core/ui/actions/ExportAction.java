/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.actions;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.UIMessages;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * Exports the results of a history with an exporter of the extension point
 * com.ibm.rsaz.analysis.core.analysisExport (attributes class, id, label, description, provider, visible) chosen by
 * the user, into a file the user names.
 */
public class ExportAction extends Action
{
	private static final String EXPORT_POINT = "com.ibm.rsaz.analysis.core.analysisExport"; //$NON-NLS-1$

	private final Shell shell;
	private final AnalysisHistory history;
	private final AbstractAnalysisProvider provider;

	/**
	 * @param shell the parent of the dialogs
	 * @param history the results to export
	 * @param provider the provider whose exporters are offered (those of no provider are offered too)
	 */
	public ExportAction(Shell shell, AnalysisHistory history, AbstractAnalysisProvider provider)
	{
		super(UIMessages.action_export);
		setToolTipText(UIMessages.action_export_tooltip);
		setImageDescriptor(AnalysisUIPlugin.getImageDescriptor(UIMessages.action_export_icon));
		this.shell = shell;
		this.history = history;
		this.provider = provider;
	}

	@Override
	public void run()
	{
		List<IConfigurationElement> exporters = new ArrayList<IConfigurationElement>();
		for (IConfigurationElement ce : Platform.getExtensionRegistry().getConfigurationElementsFor(EXPORT_POINT))
		{
			String providerId = ce.getAttribute("provider"); //$NON-NLS-1$
			if (!"false".equals(ce.getAttribute("visible")) //$NON-NLS-1$ //$NON-NLS-2$
					&& (providerId == null || provider == null || providerId.equals(provider.getId())))
				exporters.add(ce);
		}
		if (exporters.isEmpty())
		{
			MessageDialog.openInformation(shell, UIMessages.export_title,
					UIMessages.bind(UIMessages.export_none, provider == null ? history.getLabel() : provider.getLabel()));
			return;
		}
		IConfigurationElement chosen = exporters.get(0);
		if (exporters.size() > 1)
		{
			ListDialog dialog = new ListDialog(shell);
			dialog.setTitle(UIMessages.export_title);
			dialog.setMessage(UIMessages.export_choose);
			dialog.setContentProvider(ArrayContentProvider.getInstance());
			dialog.setLabelProvider(new LabelProvider()
			{
				@Override
				public String getText(Object element)
				{
					return ((IConfigurationElement) element).getAttribute("label"); //$NON-NLS-1$
				}
			});
			dialog.setInput(exporters);
			dialog.setInitialSelections(new Object[] { chosen });
			if (dialog.open() != Window.OK || dialog.getResult().length == 0)
				return;
			chosen = (IConfigurationElement) dialog.getResult()[0];
		}
		final IAnalysisWriter writer;
		try
		{
			writer = (IAnalysisWriter) chosen.createExecutableExtension("class"); //$NON-NLS-1$
		}
		catch (CoreException | ClassCastException e)
		{
			Log.severe(e.getLocalizedMessage(), e);
			MessageDialog.openError(shell, UIMessages.export_title, e.getLocalizedMessage());
			return;
		}
		writer.setId(chosen.getAttribute("id")); //$NON-NLS-1$
		writer.setLabel(chosen.getAttribute("label")); //$NON-NLS-1$
		writer.setDescription(chosen.getAttribute("description")); //$NON-NLS-1$

		FileDialog fileDialog = new FileDialog(shell, SWT.SAVE);
		fileDialog.setText(UIMessages.export_title);
		fileDialog.setOverwrite(true);
		if (writer.getFileType() != null)
		{
			fileDialog.setFilterExtensions(new String[] { "*." + writer.getFileType() }); //$NON-NLS-1$
			fileDialog.setFileName("analysis." + writer.getFileType()); //$NON-NLS-1$
		}
		final String file = fileDialog.open();
		if (file == null)
			return;
		final String title = history.getLabel();
		try
		{
			new ProgressMonitorDialog(shell).run(true, true, monitor -> {
				try (BufferedWriter out = Files.newBufferedWriter(Paths.get(file), StandardCharsets.UTF_8))
				{
					writer.export(monitor, out, history, provider, title);
				}
				catch (IOException e)
				{
					throw new InvocationTargetException(e);
				}
			});
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			Log.severe(cause.getLocalizedMessage(), cause);
			MessageDialog.openError(shell, UIMessages.export_title, UIMessages.bind(UIMessages.export_failed, file, cause.getLocalizedMessage()));
		}
		catch (InterruptedException e)
		{
			// cancelled by the user
		}
	}
}
