/*
 * Builds a launch configuration tab group with a single tab in which the user picks one analysis
 * launch configuration and one baseline archive. createControl lays out two checkable tables and
 * four archive buttons. initializeFrom fills the tables from the launch manager and
 * BaselineManager, then re-checks the rows whose item data equals the stored CONFIG_MEMENTO and
 * ARCHIVE_NAME attributes. performApply writes the checked rows' data back to those attributes.
 * The selection listener unchecks other rows when one is checked, sends button clicks to
 * BaselineManager, and calls updateLaunchConfigurationDialog so that getErrorMessage and isValid
 * are evaluated again.
 */
package com.ibm.rsar.analysis.codereview.baseline.ui;

import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * A launch configuration tab group to specify the baseline archive to use during analysis
 */
public class BaselineTabGroup extends AbstractLaunchConfigurationTabGroup {
	/**
	 * The single tab implementation for BaselineTabGroup.
	 */
	public class BaselineTab extends AbstractLaunchConfigurationTab implements SelectionListener {
		/**
		 * Each row's data is a baseline name from BaselineManager; the checked row's name becomes
		 * the ARCHIVE_NAME attribute, and export and delete read it from the selected row.
		 */
		private Table archiveTable;
		/**
		 * Lists launch configurations of the analysis type; each row's data is the configuration
		 * memento, which is written as CONFIG_MEMENTO and matched against it when loading.
		 */
		private Table configurationsTable;
		private Button newButton;
		/**
		 * Delete and export start disabled and are enabled only while at least one archive row is
		 * selected.
		 */
		private Button deleteButton;
		private Button importButton;
		private Button exportButton;
		
		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite)
		 */
		public void createControl(Composite parent) {
			// let user press F1
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.rsar.analysis.codereview.baseline.ui.BaselineTabGroup"); //$NON-NLS-1$

			Composite middle = new Composite(parent, SWT.NONE);
			middle.setLayout(new GridLayout(1, true));
			middle.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// The composite is registered as the tab's top-level control, so every later widget is
			// created inside it.
			setControl(middle);

			// create configurations table
			Group configurationsGroup = new Group(middle, SWT.NONE);
			configurationsGroup.setLayout(new GridLayout(1, false));
			configurationsGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			configurationsGroup.setText(Messages.BaselineTabGroup_SOFTWARE_ANALYSIS_CONFIGURATIONS_GROUP);

			Label configurationsLabel = new Label(configurationsGroup, SWT.NONE);
			configurationsLabel.setText(Messages.BaselineTabGroup_CONFIGURATIONS_TABLE_INSTRUCTIONS);
			configurationsLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

			// SWT.CHECK gives each row a checkbox; the checkbox state, not the row selection, is
			// what performApply and getErrorMessage read.
			configurationsTable = new Table(configurationsGroup, SWT.CHECK|SWT.BORDER|SWT.FULL_SELECTION|SWT.HIDE_SELECTION);
			configurationsTable.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING));
			configurationsTable.setLinesVisible(true);
			configurationsTable.setHeaderVisible(true);
			configurationsTable.addSelectionListener(this);

			TableColumn configurationColumn = new TableColumn(configurationsTable, SWT.NONE);
			configurationColumn.setText(Messages.BaselineTabGroup_CONFIG_COLUMN);

			TableColumn scopeColumn = new TableColumn(configurationsTable, SWT.NONE);
			scopeColumn.setText(Messages.BaselineTabGroup_SCOPE_COLUMN);

			TableColumn rulesColumn = new TableColumn(configurationsTable, SWT.NONE);
			rulesColumn.setText(Messages.BaselineTabGroup_NUM_RULES_COLUMN);

			// create archives table
			Group archiveGroup = new Group(middle, SWT.NONE);
			// Two grid columns: the table sits in the first and the four buttons stack in the
			// second, while the instruction label spans both.
			archiveGroup.setLayout(new GridLayout(2, false));
			archiveGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			archiveGroup.setText(Messages.BaselineTabGroup_BASELINE_ARCHIVES_GROUP);

			Label archiveLabel = new Label(archiveGroup, SWT.NONE);
			archiveLabel.setText(Messages.BaselineTabGroup_ARCHIVES_TABLE_INSTRUCTIONS);
			GridData gd = new GridData(GridData.FILL_HORIZONTAL);
			gd.horizontalSpan = 2;
			archiveLabel.setLayoutData(gd);

			archiveTable = new Table(archiveGroup, SWT.CHECK|SWT.BORDER|SWT.FULL_SELECTION|SWT.HIDE_SELECTION);
			gd = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);

			// make the table reasonably tall
			gd.verticalSpan = 4;
			gd.minimumHeight = 200;
			gd.heightHint = 200;
			
			archiveTable.setLayoutData(gd);
			archiveTable.setLinesVisible(true);
			archiveTable.setHeaderVisible(true);
			archiveTable.addSelectionListener(this);

			String[] columnNames = { Messages.BaselineTabGroup_ARCHIVE_COLUMN,
					Messages.BaselineTabGroup_CONFIG_NAME_COLUMN,
					Messages.BaselineTabGroup_SCOPE_COLUMN,
					Messages.BaselineTabGroup_EXEC_TIME_COLUMN,
					Messages.BaselineTabGroup_NUM_RULES_COLUMN,
					Messages.BaselineTabGroup_NUM_RESULTS_COLUMN };
			for (String columnName : columnNames) {
				TableColumn column = new TableColumn(archiveTable, SWT.NONE);
				column.setText(columnName);
			}

			// to compute the button size, we need to convert a numeric width to pixels
			GC gc = new GC(archiveGroup);
			gc.setFont(JFaceResources.getDialogFont());;
			FontMetrics metrics = gc.getFontMetrics();
			gc.dispose();

			// find the longest button label
			@SuppressWarnings("nls")
			int maxChars = Math.max(Messages.BaselinePreferencePage_NEW.length(),
					Math.max(Messages.BaselinePreferencePage_DELETE.length(),
							Math.max(Messages.BaselinePreferencePage_EXPORT.length(),
									Messages.BaselinePreferencePage_IMPORT.length())));

			// button width fits the longest label plus a small margin
			int minimumWidth = metrics.getAverageCharWidth() * maxChars + 8;

			newButton = new Button(archiveGroup, SWT.PUSH);
			newButton.setText(Messages.BaselinePreferencePage_NEW);
			newButton.addSelectionListener(this);
			gd = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
			gd.minimumWidth = minimumWidth;
			newButton.setLayoutData(gd);

			deleteButton = new Button(archiveGroup, SWT.PUSH);
			deleteButton.setText(Messages.BaselinePreferencePage_DELETE);
			deleteButton.addSelectionListener(this);
			gd = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
			gd.minimumWidth = minimumWidth;
			deleteButton.setLayoutData(gd);
			// Starts disabled because no archive row is selected yet.
			deleteButton.setEnabled(false);

			importButton = new Button(archiveGroup, SWT.PUSH);
			importButton.setText(Messages.BaselinePreferencePage_IMPORT);
			importButton.addSelectionListener(this);
			gd = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
			gd.minimumWidth = minimumWidth;
			importButton.setLayoutData(gd);

			exportButton = new Button(archiveGroup, SWT.PUSH);
			exportButton.setText(Messages.BaselinePreferencePage_EXPORT);
			exportButton.addSelectionListener(this);
			gd = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
			gd.minimumWidth = minimumWidth;
			exportButton.setLayoutData(gd);
			exportButton.setEnabled(false);
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			// A double-click or Enter on a row is handled in the same way as a single selection.
			widgetSelected(event);
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			if (event.widget == newButton) {
				// With no analysis configurations there is nothing to build a baseline from, so an
				// error dialog is shown instead of the create dialog.
				if (configurationsTable.getItemCount() == 0) {
					MessageDialog.openError(getShell(), Messages.BaselineTabGroup_CREATE_ARCHIVE_ERROR_TITLE, Messages.BaselineTabGroup_CREATE_ARCHIVE_ERROR_TEXT);
				} else {
					createNewBaseline();
				}
			} else if (event.widget == deleteButton) {
				deleteBaseline();
				// Deleting may remove the checked archive, which changes what getErrorMessage
				// reports, so the dialog is refreshed.
				updateLaunchConfigurationDialog();
			} else if (event.widget == importButton) {
				BaselineManager.instance.importBaseline(getShell());
				// Reloads with preserveChecked set to true, so the archive the user had checked
				// stays checked after the imported rows appear.
				loadArchivesTable(true);
			} else if (event.widget == exportButton) {
				// Export runs only when exactly one row is selected; that row's data is the
				// baseline name passed to BaselineManager.
				if (archiveTable.getSelectionCount() == 1) {
					BaselineManager.instance.exportBaseline(getShell(), archiveTable.getSelection()[0].getData().toString());
				}
			}

			// This check is separate from the button chain above, because table events and button
			// events come from different widgets.
			if (event.widget == configurationsTable) {
				if (event.detail == SWT.CHECK) {
					// uncheck all other items
					if (event.item instanceof TableItem && ((TableItem)event.item).getChecked()) {
						for (TableItem other : configurationsTable.getItems()) {
							if (! event.item.equals(other) && other.getChecked()) {
								other.setChecked(false);
							}
						}
					}
				}
				// The dialog is refreshed for every configurations table event, plain row
				// selection included.
				updateLaunchConfigurationDialog();
			} else if (event.widget == archiveTable) {
				if (event.detail == SWT.CHECK) {
					// uncheck all other items
					if (event.item instanceof TableItem && ((TableItem)event.item).getChecked()) {
						for (TableItem other : archiveTable.getItems()) {
							if (!event.item.equals(other) && other.getChecked()) {
								other.setChecked(false);
							}
						}
					}
					// Only a checkbox change alters the launch configuration; a plain row
					// selection merely toggles the buttons in the branch below.
					updateLaunchConfigurationDialog();
				} else {
					// show enablement of buttons related to the selected archive (if any)
					exportButton.setEnabled(archiveTable.getSelectionCount() > 0);
					deleteButton.setEnabled(archiveTable.getSelectionCount() > 0);
				}
			}
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
		 */
		public String getName() {
			return Messages.BaselineTabGroup_TAB_NAME;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#initializeFrom(org.eclipse.debug.core.ILaunchConfiguration)
		 */
		public void initializeFrom(ILaunchConfiguration conf) {
			// Both tables are rebuilt from scratch; preserveChecked is false because the checks
			// come from the configuration, not from earlier UI state.
			loadConfigurationsTable();
			loadArchivesTable(false);
			try {
				// The first row whose data equals the stored memento is checked. If that
				// configuration no longer exists, no row is checked and getErrorMessage reports
				// it.
				if (conf.hasAttribute("CONFIG_MEMENTO")) { //$NON-NLS-1$
					String memento = conf.getAttribute("CONFIG_MEMENTO", ""); //$NON-NLS-1$ //$NON-NLS-2$
					if (memento != null && memento.length() > 0) {
						for (TableItem item : configurationsTable.getItems()) {
							if (memento.equals(item.getData())) {
								item.setChecked(true);
								break;
							}
						}
					}
				}

				// Matching works the same way for the archive name, so a baseline deleted since
				// the last apply leaves the archive table unchecked.
				if (conf.hasAttribute("ARCHIVE_NAME")) { //$NON-NLS-1$
					String name = conf.getAttribute("ARCHIVE_NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
					if (name != null && name.length() > 0) {
						for (TableItem item : archiveTable.getItems()) {
							if (name.equals(item.getData())) {
								item.setChecked(true);
								break;
							}
						}
					}
				}
			} catch (CoreException e) {
				// A CoreException from reading attributes is traced and logged; the tables stay
				// loaded with whatever checks were already set.
				Tracer.trace(BaselineTabGroup.BaselineTab.this.getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#performApply(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
		 */
		public void performApply(ILaunchConfigurationWorkingCopy copy) {
			// If several rows are checked, the last one wins; if none is checked, the attribute is
			// removed, which makes isValid return false.
			String value = null;
			if (configurationsTable.getItemCount() > 0) {
				for (TableItem item : configurationsTable.getItems()) {
					if (item.getChecked()) {
						value = item.getData().toString();
					}
				}
			}
			if (value == null) {
				copy.removeAttribute("CONFIG_MEMENTO"); //$NON-NLS-1$
			} else {
				copy.setAttribute("CONFIG_MEMENTO", value); //$NON-NLS-1$
			}

			// The same rule applies to the archive table and the ARCHIVE_NAME attribute.
			value = null;
			if (archiveTable.getItemCount() > 0) {
				for (TableItem item : archiveTable.getItems()) {
					if (item.getChecked()) {
						value = item.getData().toString();
					}
				}
			}
			if (value == null) {
				copy.removeAttribute("ARCHIVE_NAME"); //$NON-NLS-1$
			} else {
				copy.setAttribute("ARCHIVE_NAME", value); //$NON-NLS-1$
			}
		}

		/**
		 * Loads the baseline names into the table.
		 * @param preserveChecked boolean true if current selection should be preserved
		 */
		private void loadArchivesTable(boolean preserveChecked) {
			// The checked name must be captured before removeAll discards the items; if several
			// rows are checked, the last one is kept.
			String checkedArchiveName = null;
			if (preserveChecked) {
				for (TableItem item : archiveTable.getItems()) {
					if (item.getChecked()) {
						checkedArchiveName = item.getData().toString();
					}
				}
			}
			archiveTable.removeAll();
			deleteButton.setEnabled(false);
			exportButton.setEnabled(false);
			
			// The histories list is read in parallel with the names by index, so it must hold at
			// least as many entries as there are names, each with at least five fields.
			List<String> baselineNames = BaselineManager.instance.getBaselineNames();
			List<String[]> histories = BaselineManager.instance.getBaselineHistoryDetails(baselineNames);
			for (int i = 0; i < baselineNames.size(); i++) {
				TableItem item = new TableItem(archiveTable, SWT.NONE);
				item.setText(new String[] { baselineNames.get(i),		  // name
											histories.get(i)[0],	// config name
											histories.get(i)[4],	// scope
											histories.get(i)[1],	// execution time
											histories.get(i)[3],	// number of rules
											histories.get(i)[2] });	// number of results
				// The baseline name is the row key used by export, delete, initializeFrom,
				// performApply and the create-job callback.
				item.setData(baselineNames.get(i));
				if (checkedArchiveName != null && checkedArchiveName.equals(item.getData())) {
					item.setChecked(true);
				}
			}
			// Columns are packed after all rows exist, so their widths fit the longest text.
			for (TableColumn column : archiveTable.getColumns()) {
				column.pack();
			}
		}

		/**
		 * Loads the existing analysis configurations into the table.
		 */
		private void loadConfigurationsTable() {
			configurationsTable.removeAll();
			try {
				ILaunchManager lm = getLaunchManager();
				for (ILaunchConfiguration lc : lm.getLaunchConfigurations()) {
					// Only configurations of the analysis launch type are listed; a configuration
					// with a null type is skipped.
					if (lc.getType() != null && lc.getType().getIdentifier().equals("com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType")) { //$NON-NLS-1$
						TableItem item = new TableItem(configurationsTable, SWT.NONE);
						item.setData(lc.getMemento());
						
						item.setText(0, lc.getName());
						
						// 0 = workspace, 1 = working sets, otherwise projects
						int scope = lc.getAttribute("analysisInput", 0); //$NON-NLS-1$
						if (scope == 0) {
							item.setText(1, Messages.BaselineTabGroup_SCOPE_WORKSPACE);
						} else if (scope == 1) {
							// A single working set is shown by name; any other count, zero
							// included, is shown through the bound message, for example 3 gives
							// the text bound with 3.
							List<?> workingSets = lc.getAttribute("analysisWorkingSetList", new ArrayList<>(1)); //$NON-NLS-1$
							if (workingSets.size() == 1) {
								item.setText(1, (workingSets.get(0).toString()));
							} else {
								item.setText(1, Messages.bind(Messages.BaselineTabGroup_SCOPE_WORKING_SETS, workingSets.size()));
							}
						} else {
							List<?> projects = lc.getAttribute("analysisProjectList", new ArrayList<>(1)); //$NON-NLS-1$
							if (projects.size() == 1) {
								item.setText(1, (projects.get(0).toString()));
							} else {
								item.setText(1, Messages.bind(Messages.BaselineTabGroup_SCOPE_PROJECTS, projects.size()));
							}
						}

						// Counts the rules whose id appears as a true attribute. For example, with
						// rules A, B and C and attributes A=true and B=false, the count is 1.
						int count = 0;
						for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules()) {
							if (lc.getAttributes().containsKey(rule.getId())) {
								if (lc.getAttribute(rule.getId(), false)) {
									count++;
								}
							}
						}
						item.setText(2, Messages.bind(Messages.BaselineTabGroup_RULES_TEXT, count));
					}
				}
			} catch (CoreException e) {
				Tracer.trace(BaselineTabGroup.BaselineTab.this.getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
			for (TableColumn column : configurationsTable.getColumns()) {
				column.pack();
			}
			// Passing true makes the table recompute its size from the packed columns and rows.
			configurationsTable.pack(true);
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setDefaults(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
		 */
		public void setDefaults(ILaunchConfigurationWorkingCopy copy) {
			// no-op
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.AbstractLaunchConfigurationTab#isValid(org.eclipse.debug.core.ILaunchConfiguration)
		 */
		public boolean isValid(ILaunchConfiguration launchConfig) {
			// Validity depends only on the configuration passed in, not on the tables; if either
			// attribute is missing or reading them fails, false is returned.
			boolean retval = false;
			
			try {
				retval = launchConfig.hasAttribute("CONFIG_MEMENTO") && //$NON-NLS-1$
						launchConfig.hasAttribute("ARCHIVE_NAME"); //$NON-NLS-1$
			} catch (CoreException e) {
				Tracer.trace(BaselineTabGroup.BaselineTab.this.getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
			
			return retval;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.debug.ui.AbstractLaunchConfigurationTab#getErrorMessage()
		 */
		public String getErrorMessage() {
			String message = null;
			// The configuration is checked first, and the archive only once a configuration is
			// checked, so at most one message is returned. An empty table yields the "none exist"
			// text instead of the "none checked" text.
			if (configurationsTable.getItemCount() != 0) {
				message = Messages.BaselineTabGroup_ERROR_NO_CONFIG_CHECKED;
				for (TableItem ti : configurationsTable.getItems()) {
					if (ti.getChecked()) {
						message = null;
					}
				}
			} else {
				message = Messages.BaselineTabGroup_ERROR_NO_CONFIGS_EXIST;
			}
			if (message == null) {
				if (archiveTable.getItemCount() != 0) {
					message = Messages.BaselineTabGroup_ERROR_NO_ARCHIVE_CHECKED;
					for (TableItem ti : archiveTable.getItems()) {
						if (ti.getChecked()) {
							message = null;
						}
					}
				} else {
					message = Messages.BaselineTabGroup_ERROR_NO_ARCHIVES_EXIST;
				}
			}
			return message;
		}

		/**
		 * Prompts the user for the baseline name and what configuration to use to do the scan, then runs it
		 */
		private void createNewBaseline() {
			// The first checked configuration is offered to the dialog as its preferred choice.
			CreateBaselineDialog dialog = new CreateBaselineDialog(getShell());
			if (configurationsTable.getItemCount() > 0) {
				for (TableItem item : configurationsTable.getItems()) {
					if (item.getChecked()) {
						dialog.setPreferredConfigMemento(item.getData().toString());
						break;
					}
				}
			}

			dialog.open();
			if (dialog.getReturnCode() == Dialog.OK) {
				final String name = dialog.getBaselineName();
				boolean reuseScan = dialog.getReuseScan();
				// Reusing a scan passes the selected history entry; otherwise the memento of the
				// configuration to scan is passed.
				String historyInfo = reuseScan ? dialog.getSelectedHistory() : dialog.getNewScanMemento();
				IProgressService service = PlatformUI.getWorkbench().getProgressService();
				Job j = BaselineManager.instance.createNewBaselineJob(name, reuseScan, historyInfo);
				// The job's done callback can run off the UI thread, so the table work is moved
				// onto the display thread with syncExec.
				j.addJobChangeListener(new JobChangeAdapter() {
					public void done(IJobChangeEvent event) {
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								// The tab may have been closed while the job ran, so a disposed
								// table is left alone.
								if (archiveTable != null && !archiveTable.isDisposed()) {
									loadArchivesTable(false);
									
									// Checks the new baseline by name and unchecks every other
									// row; if no row has that name, for example because the job
									// failed, every row ends up unchecked.
									for (TableItem item : archiveTable.getItems()) {
										if (item.getData().equals(name)) {
											item.setChecked(true);
										} else {
											item.setChecked(false);
										}
									}
									
									updateLaunchConfigurationDialog();
								}
							}
						});
					}
				});
				// The job is attached to a progress dialog on this shell and then scheduled to
				// run.
				service.showInDialog(getShell(), j);
				j.schedule();
			}
		}

		/**
		 * Currently selected baseline will be deleted and table will be reloaded
		 */
		private void deleteBaseline() {
			// Only the first selected row is deleted, even if several rows are selected.
			TableItem[] selections = archiveTable.getSelection();
			if (selections != null && selections.length > 0 && selections[0] != null) {
				String baselineName = selections[0].getData().toString();
				// The index is saved so the selection can return to the same position. For
				// example, deleting index 1 of 3 selects the row now at index 1; deleting index 2
				// of 3 leaves 2 rows and selects index 1.
				int index = archiveTable.getSelectionIndex();
				BaselineManager.instance.deleteBaseline(baselineName);
				// The check on another archive is preserved; if the deleted archive was the
				// checked one, no row matches and nothing stays checked.
				loadArchivesTable(true);
				if (index < archiveTable.getItemCount()) {
					archiveTable.select(index);
				} else if (archiveTable.getItemCount() > 0) {
					archiveTable.select(archiveTable.getItemCount() - 1);
				}

				// need to do this, in case selection was lost
				exportButton.setEnabled(archiveTable.getSelectionCount() > 0);
				deleteButton.setEnabled(archiveTable.getSelectionCount() > 0);
			}
		}
	};
		
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTabGroup#createTabs(org.eclipse.debug.ui.ILaunchConfigurationDialog, java.lang.String)
	 */
	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		// A new single BaselineTab is created each time the dialog asks for tabs.
		setTabs(new ILaunchConfigurationTab[] { new BaselineTab() });
	}
}
