/*
 * Builds a preference page for C++ data flow analysis where the user keeps a list of include
 * folders, picks a compiler type (gcc or VisualAge, only off Windows) and types macro definitions
 * one per line. The constructor loads the folder and definition sets through DataFlowUtil, init
 * reads the compiler choice, and createContents builds the widgets from that state. Button and
 * list events change only the in-memory sets and flag. performOk writes the flag to the preference
 * store and the three values to separate files, performDefaults clears the page, and performCancel
 * reloads the sets through DataFlowUtil.
 */
package com.ibm.rsar.analysis.cpp.dataflow.ui.preferences;

import com.ibm.rsar.analysis.beam.core.util.DataFlowUtil;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.model.ProviderModel;
import com.ibm.rsaz.analysis.core.util.OSUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Data Flow Preference Page for C++.
 * 
 *
 */
public class DataFlowCppPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage, SelectionListener {

    /**
     * Preference-store key for the compiler choice; when it is absent, init falls back to gcc.
     */
    private static final String USE_GCC_COMPILER = "GccCompilerType";

    private ListViewer listViewer;
	private Button addButton;
	private Button removeButton;
	private Button gccRButton;
	private Button visualageRButton;
	/**
	 * Tracks which compiler radio button is selected, so performOk can save the choice even on
	 * Windows, where no radio buttons are created.
	 */
	private boolean gccButtonSelected;
	private ProviderModel model;
	
	/**
	 * The empty set is only a placeholder; the constructor replaces it with the set loaded by
	 * DataFlowUtil, and the list viewer reads this field each time it refreshes.
	 */
	private Set<String> includedFolders = new HashSet<String>(0);

	private Text definitionsTextBox;

	private Set<String> definitionSet;
	
	/**
	 * @return the list of included folders
	 */
	public Set<String> getIncludedFolders() {
		return includedFolders;
	}

	/**
	 * Creates a new instance of DataFlowCppPreferencePage.
	 */
	public DataFlowCppPreferencePage() {
		super();
		
        // The add and remove handlers change this set directly, and performOk writes it to the
        // folder file.
        includedFolders = DataFlowUtil.getIncludedSet(false);

        definitionSet = DataFlowUtil.getMacroDefinitions(true);

	}
	/**
	 * The workbench calls this before createContents, so definitionsTextBox is still null here and
	 * setDefinitionsTextBoxValue has nothing to fill yet.
	 */
	public void init(IWorkbench workbench) {
		setPreferenceStore(AnalysisUIPlugin.getDefault().getPreferenceStore());
		setDescription(UIMessages.preference_dataflow_folder_description);
		model = new ProviderModel(AnalysisProviderManager.getInstance());
        IPreferenceStore preferences = getPreferenceStore();
		if (preferences.contains(USE_GCC_COMPILER)){
			gccButtonSelected = getPreferenceStore().getBoolean(USE_GCC_COMPILER);
		} else {
			gccButtonSelected = true;
		}
		setDefinitionsTextBoxValue();
	}

	/**
	 * set definitions text
	 */
	private void setDefinitionsTextBoxValue() {
		// Puts a newline after each definition, so a set holding A and B becomes "A\nB\n" in
		// iteration order. The text box is filled only once it exists, which lets init call this
		// safely.
		StringBuilder definitionsString = new StringBuilder();

		for (Iterator<String> it = definitionSet.iterator(); it.hasNext(); ) {
			definitionsString.append(it.next());
			definitionsString.append("\n");
		}

		if (definitionsTextBox != null) {
			definitionsTextBox.setText(definitionsString.toString());
		}
	}

	protected Control createContents(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		// With two columns, the list and button composites share the first row and the text box
		// composite wraps to the start of the second row.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		comp.setLayout(layout);
		addListComposite(comp);
		addButtonComposite(comp);
		addTextboxComposite(comp);
		Dialog.applyDialogFont(comp);
		return comp;
	}
	
	private void addTextboxComposite(Composite comp) {
		Composite textBoxComposite = new Composite(comp, SWT.NONE);
		textBoxComposite.setLayout(new GridLayout(1, false));
		textBoxComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		Label label = new Label(textBoxComposite, SWT.NULL);
		label.setText(TextProcessor.process(UIMessages.preference_definitions));
		definitionsTextBox = new Text(textBoxComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		
		data.widthHint = 45;
		data.heightHint = 45;
		definitionsTextBox.setLayoutData(data);
		
		// Fills the new text box from definitionSet, because the earlier call from init ran before
		// the widget existed.
		setDefinitionsTextBoxValue();

	}
	private void addListComposite(Composite comp) {
		Composite listComposite = new Composite(comp, SWT.NONE);
		listComposite.setLayout(new GridLayout(1, false));
		listComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Label label = new Label(listComposite, SWT.NULL);
		label.setText(TextProcessor.process(UIMessages.preference_current_included_folders));
		model = new ProviderModel(AnalysisProviderManager.getInstance());
		
		listViewer = new ListViewer(listComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER);
		// The content provider ignores the model input and returns includedFolders, so refreshing
		// the viewer is enough to show changes to the set.
		listViewer.setContentProvider(new CustomDomainContentProvider());
		listViewer.setLabelProvider(new LabelProvider());
		listViewer.setInput(model);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 275;
		data.heightHint = 45;
		listViewer.getList().setLayoutData(data);
		// Selecting a row in the list fires widgetSelected with the List as the source, which
		// enables the remove button.
		listViewer.getList().addSelectionListener(this);
	}
	
	private void addButtonComposite(Composite comp) {
		Composite buttonComposite = new Composite(comp, SWT.NONE);
		buttonComposite.setLayout(new GridLayout(1, false));
		buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// empty label as spacer above the buttons
		new Label(buttonComposite, SWT.NULL);
		addButton = new Button(buttonComposite, SWT.PUSH);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addButton.setText(UIMessages.preference_custom_button_add_folder);
		addButton.addSelectionListener(this);
		removeButton = new Button(buttonComposite, SWT.PUSH);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.setText(UIMessages.preference_custom_button_remove_folder);
		removeButton.addSelectionListener(this);
		// Stays disabled until a list row is selected, so remove always has a selection to act on.
		removeButton.setEnabled(false);
		// The compiler radio buttons exist only off Windows, so on Windows gccRButton and
		// visualageRButton stay null.
		if(!OSUtil.isWin32()){
		
			gccRButton = new Button(buttonComposite, SWT.RADIO);
			gccRButton.setText(UIMessages.preference_compile_gcc);
			gccRButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			gccRButton.addSelectionListener(this);
			visualageRButton = new Button(buttonComposite, SWT.RADIO);
			visualageRButton.setText(UIMessages.preference_compile_visual_age);
			visualageRButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			visualageRButton.addSelectionListener(this);
						
			if (gccButtonSelected){
				gccRButton.setSelection(true);
			} else {
				visualageRButton.setSelection(true);					
			}
		}
	}
	
	/**
	 * @see SelectionListener#widgetSelected(SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		// Dispatches on the widget that fired the event. On Windows the radio fields are null, and
		// equals(null) is false, so those branches are never taken.
		if (e.getSource().equals(addButton)) {
			handleAddDomain();
		} else if (e.getSource().equals(removeButton)) {
			handleRemoveDomain();
			// Removing the item clears the list selection, so the button is disabled again until
			// the user picks another row.
			removeButton.setEnabled(false);
		} else if (e.getSource() instanceof List) {
			removeButton.setEnabled(true);
		} else if (e.getSource().equals(gccRButton)) {
			gccButtonSelected = true;
		} else if (e.getSource().equals(visualageRButton)) {
			gccButtonSelected = false;
		}
	}

	private void handleAddDomain() {
		Shell shell = getShell();
		DirectoryDialog dd = new DirectoryDialog(shell, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.SINGLE | SWT.BORDER);
		// open returns null when the user cancels the dialog, and then nothing is added; the set
		// type decides what happens when a folder is added twice.
		String includedFolder = dd.open();
		if(includedFolder != null){
			includedFolders.add(includedFolder);
		}
		listViewer.refresh(true);
	}
	
	private void handleRemoveDomain() {
		IStructuredSelection selection = (IStructuredSelection)listViewer.getSelection();
		// Only the first selected element is removed, which matches the list being created with
		// SWT.SINGLE.
		includedFolders.remove(selection.getFirstElement());
		listViewer.refresh(true);
		
	}

	/**
	 * @see SelectionListener#widgetDefaultSelected(SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		// Do nothing
	}
	
	/**
	 * Resets only the in-memory state and the widgets, choosing gcc and emptying both sets;
	 * nothing reaches disk until performOk runs.
	 */
	protected void performDefaults() {
		gccButtonSelected = true;
		if(!OSUtil.isWin32()){
			gccRButton.setSelection(true);
			visualageRButton.setSelection(false);
		}
		includedFolders.clear();
		listViewer.refresh();
		definitionSet.clear();
		definitionsTextBox.setText("");
	}
	
	/**
	 * @see IPreferencePage#performOk()
	 */	
	public boolean performOk() {
		boolean retVal = false;
		IPreferenceStore prefStore = getPreferenceStore();
		// The compiler choice is kept in two places: in the preference store here, and as text in
		// the compiler type file below.
		prefStore.setValue(USE_GCC_COMPILER, gccButtonSelected);
		File includedFolderDir = new File(DataFlowUtil.INCLUDED_FOLDERNAME);
		// Creates the parent folder first, so the FileOutputStreams below do not fail because the
		// directory is missing.
		includedFolderDir.mkdirs();
		File folderFile = new File(DataFlowUtil.INCLUDED_FILENAME);
		File compilerType = new File(DataFlowUtil.COMPILER_TYPE);
		File definitionsFile = new File(DataFlowUtil.DEFINITIONS_FILENAME);
		OutputStreamWriter osw = null;
		try {
			// Each of the three files is overwritten in turn. Each writer is closed before the
			// next is opened, and the finally block closes whichever writer was opened last.
			osw = new OutputStreamWriter(new FileOutputStream(folderFile));
			StringBuffer sb = new StringBuffer();
			for (final String fileName : includedFolders){
				sb.append(fileName);
				// Puts a platform line separator after each folder, so two folders give two lines,
				// each ending with its own separator.
				sb.append(AnalysisConstants.LINE_SEPARATOR);
			}
			osw.write(sb.toString());
			osw.close();
			sb.setLength(0);
			osw = new OutputStreamWriter(new FileOutputStream(compilerType));
			if (gccButtonSelected){
				sb.append("gcc");
			} else {
				sb.append("visualage");
			}
			osw.write(sb.toString());
			osw.close();

			sb.setLength(0);
			osw = new OutputStreamWriter(new FileOutputStream(definitionsFile));
			// The text box content is written exactly as typed, while definitionSet gets a
			// trimmed, tokenized copy.
			sb.append(definitionsTextBox.getText());
			osw.write(sb.toString());
			updateDefinitionsSet();
			retVal = true;
		} catch (IOException e) {
			// If any write fails, the error is logged and the method returns false.
			Log.severe(e.getLocalizedMessage(), e);
			retVal = false;
		} finally {
			if ( osw != null) {
				try {
					osw.close();
				} catch (IOException e) {
					Log.severe(e.getLocalizedMessage(), e);
				}				
			}
		}
	
		return retVal;
	}

	/**
	 * update definitions
	 */
	private void updateDefinitionsSet() {
		// Adds each trimmed line to definitionSet without clearing it first. StringTokenizer skips
		// empty runs between newlines, so "A\n\n B" gives A and B.
		StringTokenizer tokens = new StringTokenizer(definitionsTextBox.getText(), "\n");
		
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken().trim();
			definitionSet.add(token);
		}
	}
	
	/**
	 * @see IPreferencePage#performCancel()
	 */
	public boolean performCancel() {
		// Reloads the folders through DataFlowUtil and refreshes the viewer; because getElements
		// reads this field, the reloaded set is what the list shows.
		includedFolders = DataFlowUtil.getIncludedSet(true);
		listViewer.refresh();
		
		definitionSet = DataFlowUtil.getMacroDefinitions(true);
		// Returning true lets the preference dialog close.
		return true;
	}

	/**
	 * Feeds the list viewer from the page's includedFolders field rather than from the viewer
	 * input, and refreshes the viewer whenever a property change is reported.
	 */
	class CustomDomainContentProvider implements IStructuredContentProvider, IPropertyChangeListener   {

		/**
		 * @see IPropertyChangeListener#propertyChange
		 */
		public void propertyChange(PropertyChangeEvent event) {
			// Skips the refresh once the page's widgets are disposed, since an event may arrive
			// after the page has closed.
			if(listViewer != null && !listViewer.getControl().isDisposed()){
				listViewer.refresh();
			}
		}

		/**
		 * @see IStructuredContentProvider#getElements(Object)
		 */
		public Object[] getElements(Object inputElement) {
			return includedFolders.toArray();
		}

		/**
		 * @see IContentProvider#dispose()
		 */
		public void dispose() {
			//do nothing
		}

		/**
		 * @see IContentProvider#inputChanged(Viewer, Object, Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Keeps the page's listViewer field pointing at whichever viewer this provider is
			// attached to.
			listViewer = (ListViewer)viewer;
		}
	}
}
