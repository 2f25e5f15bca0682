/*
 * A modal dialog that collects a new baseline's name and where its analysis results come from:
 * either a new scan run with a chosen analysis launch configuration, or an existing analysis
 * history entry. createDialogArea fills two read-only combos and stores each entry's id as widget
 * data keyed by its item index. The listener methods copy the user's choices into fields. After
 * each change, updateValidation sets the dialog status, and that status decides whether OK can be
 * pressed. The caller reads the choices through the getters after the dialog closes.
 */
package com.ibm.rsar.analysis.codereview.baseline.ui;

import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for creating a baseline.
 *
 */
public class CreateBaselineDialog extends StatusDialog implements ModifyListener, SelectionListener
{
	/**
	 * Null until the user types in the name field; modifyText then keeps it equal to the field's
	 * full text.
	 */
	private String baselineName = null;
	private boolean reuseHistory = false;
	/**
	 * Id of the selected analysis history entry, read from historyCombo's widget data; it stays
	 * null until an entry is picked.
	 */
	private String history = null;
	/**
	 * Memento of the chosen launch configuration, set either by a combo selection or by a match
	 * with preferredConfigMemento during setup.
	 */
	private String runMemento = null;
	/**
	 * Only read while createDialogArea fills the combo, so setPreferredConfigMemento must be
	 * called before the dialog is opened to have any effect.
	 */
	private String preferredConfigMemento = null;
	private Text nameText;
	private Combo historyCombo;
	private Button newScan;
	private Button resuseScan;
	private Combo runConfigurations;
	/**
	 * Snapshot taken once in the constructor, so a baseline added while the dialog is open is not
	 * seen by the duplicate-name check.
	 */
	private List<String> existingBaselineNames;

	/**
	 * Dialog constructor
	 * 
	 * @param shell The shell for this dialog
	 */
	protected CreateBaselineDialog(Shell shell)
	{
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		// Fetched here so that updateValidation can check each keystroke against the names already
		// in use.
		existingBaselineNames = BaselineManager.instance.getBaselineNames();
	}
	
	@Override
	protected void configureShell(Shell shell)
	{
		super.configureShell(shell);
		shell.setText(Messages.BaselinePreferencePage_TITLE);
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.rsar.analysis.codereview.baseline.ui.CreateBaselineDialog"); //$NON-NLS-1$
		
		Composite middle = new Composite(parent, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_BOTH);
		
		// Set a minimum width.
		gd.minimumWidth = convertWidthInCharsToPixels(80);
		middle.setLayoutData(gd);
		middle.setLayout(new GridLayout(1, true));
		
		Label l = new Label(middle, SWT.READ_ONLY);
		l.setLayoutData(new GridData());
		l.setText(Messages.CreateBaselineDialog_ENTER_BASELINE_NAME);

		nameText = new Text(middle, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		nameText.addModifyListener(this);
		
		
		Group selectAnalysisResult = new Group(middle, SWT.NONE);
		selectAnalysisResult.setLayoutData(new GridData(GridData.FILL_BOTH));
		selectAnalysisResult.setLayout(new GridLayout(1,true));
		selectAnalysisResult.setText(Messages.CreateBaselineDialog_GROUP);
		
		newScan = new Button(selectAnalysisResult, SWT.RADIO);
		newScan.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		newScan.setText(Messages.CreateBaselineDialog_NEW_SCAN);
		newScan.setSelection(true);
		newScan.addSelectionListener(this);
	
		
		runConfigurations = new Combo(selectAnalysisResult, SWT.READ_ONLY);
		runConfigurations.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		runConfigurations.addSelectionListener(this);
		// Pull in all of the available launch configurations and add in those created from the analysis
		// launch config type
		try
		{
			ILaunchConfiguration[] lcs = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations();
			
			for (ILaunchConfiguration lc : lcs)
			{
				// A launch configuration is kept only if its type identifier matches the analysis
				// launch type; any configuration whose type is null is skipped.
				if (lc.getType() != null && 
						lc.getType().getIdentifier().equals("com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType")) { //$NON-NLS-1$
					runConfigurations.add(lc.getName());
					// The key is the new item's index as a string. For example, the third item
					// added is stored under "2", and widgetSelected later looks it up with the
					// same key built from getSelectionIndex().
					runConfigurations.setData(Integer.toString(runConfigurations.getItemCount() - 1), lc.getMemento());
					
					// When a configuration matches the preferred memento, it is preselected and
					// runMemento is filled in, so the new-scan choice passes validation without a
					// click.
					if (lc.getMemento().equals(preferredConfigMemento)) 
					{
						runConfigurations.select(runConfigurations.getItemCount() - 1);
						runMemento =  preferredConfigMemento;
					}
				}
			}
		}
		catch (CoreException e)
		{
			// If the configurations cannot be read, the failure is traced and logged, and the
			// dialog still opens with an empty or partial combo.
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		}
		

		resuseScan = new Button(selectAnalysisResult, SWT.RADIO);
		resuseScan.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		resuseScan.setText(Messages.BaselinePreferencePage_SELECT_SCAN);
		resuseScan.addSelectionListener(this);
		
		historyCombo = new Combo(selectAnalysisResult, SWT.READ_ONLY);
		historyCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		historyCombo.addSelectionListener(this);
		
		// Local list of all histories, separate from the history field, which holds only the
		// selected id.
		List<AnalysisHistory> history =  AnalysisHistoryFactory.instance().getHistoryList();
		for (AnalysisHistory h : history)
		{
			historyCombo.add(h.getLabel());
			historyCombo.setData(""+(historyCombo.getItemCount() -1), h.getHistoryId()); //$NON-NLS-1$
		}

		// Deferred to the UI event loop so that enablement and the first status run once the rest
		// of the dialog has been built. Until then, the name is empty and the first status is an
		// error.
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				updateEnablement();
				updateValidation();
				
			}
		});

		return middle;
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent e)
	{	
	}

	@Override
	public void widgetSelected(SelectionEvent e)
	{
		
		if (e.widget == historyCombo)
		{
			// Maps the selected index back to the history id that was stored as widget data while
			// the combo was filled.
			history = (String) historyCombo.getData(""+historyCombo.getSelectionIndex()); //$NON-NLS-1$
			updateValidation();
			return;
		}
		
		if (e.widget == newScan)
		{
			// Switching the radio choice changes which combo is enabled and which selection check
			// applies, so both updates run.
			reuseHistory = false;
			updateEnablement();
			updateValidation();
			return;
		}
		
		if (e.widget == resuseScan)
		{
			reuseHistory = true;
			updateEnablement();
			updateValidation();
			return;
		}
		
		if (e.widget == runConfigurations)
		{
			runMemento = (String) runConfigurations.getData(""+runConfigurations.getSelectionIndex()); //$NON-NLS-1$
			updateValidation();
			return;
		}
	}
	
	private void updateEnablement()
	{
		
		// With no history entries the reuse option cannot be satisfied, so its radio button is
		// disabled. Nothing in this method turns it back on.
		if (historyCombo.getItemCount() == 0)
		{
			resuseScan.setEnabled(false);
		}
		
		historyCombo.setEnabled(resuseScan.getSelection());
		runConfigurations.setEnabled(newScan.getSelection());
	}
	
	/**
	 * Puts the name checks before the source checks: an empty name, a name already in use, then a
	 * name rejected by the workspace as a file name. Only when the name passes does the dialog
	 * check that the active radio has a selection. Only the first problem found is shown.
	 */
	private void updateValidation()
	{
		String message = null;
		
		if (baselineName != null && baselineName.length() != 0)
		{
			
			if (existingBaselineNames.contains(baselineName))
			{
				message = Messages.bind(Messages.CreateBaselineDialog_ERROR_NAME_IN_USE, baselineName);
			}
			else
			{
				// Validating as an IResource.FILE name means the workspace rejects, for example, a
				// name that contains a path separator.
				IStatus status = ResourcesPlugin.getWorkspace().validateName(baselineName, IResource.FILE);
				
				if (!status.isOK())
				{
					message = status.getMessage();
				}
			}
		}
		else
		{
			message = Messages.CreateBaselineDialog_NAME_EMPTY;
		}
		
		if (message == null)
		{
			// Only one radio button is selected at a time, so at most one of these two checks can
			// set a message.
			if (resuseScan.getSelection() && history == null)
			{
				message = Messages.CreateBaselineDialog_ERROR_SELECT_HISTORY;
			}
			
			if (newScan.getSelection() && runMemento == null)
			{
				message = Messages.CreateBaselineDialog_ERROR_SELECT_SA_CONFIG;
			}
		}
		
		if (message == null)
		{
			// An OK status clears the error, and the dialog then allows OK to be pressed; an error
			// status shows the message and blocks it.
			updateStatus(Status.OK_STATUS);
		}
		else
		{
			updateStatus(new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview", message)); //$NON-NLS-1$
		}
	}
	
	@Override
	public void modifyText(ModifyEvent e)
	{
		if (e.widget == nameText)
		{
			baselineName = nameText.getText();
		}
		
		// Runs for every edit, so the status message follows the name as it is typed.
		updateValidation();
	}
	
	/**
	 * @return the baseline name
	 */
	public String getBaselineName()
	{
		return baselineName;
	}
	/**
	 * @return the ID for the selected history
	 */
	public String getSelectedHistory()
	{
		return history;
	}
	/**
	 * @return true if an analysis history should be reused when creating the baseline
	 */
	public boolean getReuseScan()
	{
		return reuseHistory;
	}
	/**
	 * @return the memento ID for the selected run configuration
	 */
	public String getNewScanMemento()
	{
		return runMemento;
	}
	/**
	 * Set the preferred Memento value to be selected in the run configurations list
	 * 
	 * @param configMemento the memento for the preferred run configuration
	 */
	public void setPreferredConfigMemento(String configMemento)
	{
		preferredConfigMemento = configMemento;
	}

}
