/*
 * Shows a modal dialog that lists the analysis reports ReportRegistry returns for the current
 * provider, shows the description of the highlighted one, and offers HTML or PDF output. Pressing
 * OK or double-clicking an entry runs selectReport. That method stores the chosen AnalysisReport
 * and sets its report type. If the report names an export id, it resolves a writer from the
 * analysisExport extension point. It then opens the report editor with a ReportEditorInput. The
 * reporters list and the list viewer are filled in the same order, so a viewer index is also an
 * index into reporters.
 */
package com.ibm.rsar.analysis.reporting.ui.dialogs;

import com.ibm.icu.text.Collator;
import com.ibm.rsar.analysis.core.reporting.AnalysisReport;
import com.ibm.rsar.analysis.core.reporting.ReportRegistry;
import com.ibm.rsar.analysis.reporting.ui.Messages;
import com.ibm.rsar.analysis.reporting.ui.internal.editor.ReportEditorInput;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * The dialog that the user sees when deciding to export analysis results.
 */
public class ReportDialog extends TitleAreaDialog implements
		IDoubleClickListener {
	
	/**
	 * Attribute names read from each analysisExport configuration element in getExport; "class"
	 * names the writer implementation that createExecutableExtension instantiates.
	 */
	private static final String PLUGIN_PROP_CLASS = "class"; //$NON-NLS-1$

	private static final String PLUGIN_PROP_ID = "id"; //$NON-NLS-1$

	private static final String PLUGIN_PROP_LABEL = "label";  //$NON-NLS-1$

	private static final String PLUGIN_PROP_DESCRIPTION = "description";  //$NON-NLS-1$

	private static final String PLUGIN_PROP_PROVIDER = "provider";  //$NON-NLS-1$

	/**
	 * Prefix for the log message written when a writer cannot be created; the exporter's label is
	 * appended to it.
	 */
	private static final String ERROR1 = "Invalid analysis exporter:";  //$NON-NLS-1$

	/**
	 * Editor id handed to openEditor, so the workbench opens the editor registered under this id
	 * with the ReportEditorInput.
	 */
	private static final String REPORT_EDITOR = "com.ibm.xtools.analysis.reporting.editor.ReportEditor"; //$NON-NLS-1$
	
	/**
	 * The extension point to provide a new exporter with the framework
	 */	
	public static final String ANALYSIS_REPORT = "com.ibm.xtools.analysis.reporting.analysisReport"; //$NON-NLS-1$
		
	/**
	 * The id of the exporter being used
	 */	
	public static final String PLUGIN_PROP_EXPORT = "exportId"; //$NON-NLS-1$
	
	/**
	 * The bundle relative path to the report file
	 */	
	public static final String PLUGIN_PROP_REPORT_FILE = "baseReportFile"; //$NON-NLS-1$
	
	/**
	 * The bundle relative path to the report template
	 */	
	public static final String PLUGIN_PROP_REPORT_TEMPLATE = "reportTemplateFile"; //$NON-NLS-1$
	
	/**
	 * Stays null when the two-argument constructor is used; getExport then matches only exporters
	 * with no provider attribute.
	 */
	private AbstractAnalysisProvider provider = null;
	
	private AnalysisHistory history;
	
	private ListViewer reportList;
	
	private Text reporterDescription;
	
	/**
	 * Filled in createDialogArea in the same order as the labels added to reportList, so viewer
	 * index i corresponds to reporters.get(i).
	 */
	private List<AnalysisReport> reporters;
	
	private Button radioHTML;

	private Button radioPDF;	
	
	/**
	 * Set only when the list has a selection; if nothing is selected when OK is pressed, the value
	 * from an earlier selection is kept.
	 */
	private AnalysisReport selectedReport;
	
	/**
	 * Constructs a dialog window.
	 * 
	 * @param parentShell <br>Parent shell of dialog (or <code>null</code> if none)
	 * @param history <br>The historical analysis results
	 * @param element <br>The category being analyzed
	 * 
	 * @see AnalysisHistory
	 * @see AbstractAnalysisProvider
	 */
	public ReportDialog(Shell parentShell, 
						AnalysisHistory history,
						AbstractAnalysisProvider element) {

		super(parentShell);
		this.history = history;
		this.provider = element;
		// The style is set here, before open creates the shell, giving a resizable, bordered,
		// application-modal window with a title bar.
		super.setShellStyle(SWT.TITLE | SWT.RESIZE | SWT.BORDER | SWT.APPLICATION_MODAL | TitleAreaDialog.getDefaultOrientation());

	}

	/**
	 * Constructs a dialog window.
	 * 
	 * @param parentShell <br>Parent shell of dialog (or <code>null</code> if none)
	 * @param history <br>The historical analysis results
	 * 
	 * @see AnalysisHistory
	 */
	public ReportDialog(Shell parentShell, AnalysisHistory history) {

		super(parentShell);
		this.history = history;
		super.setShellStyle(SWT.TITLE | SWT.RESIZE | SWT.BORDER | SWT.APPLICATION_MODAL | TitleAreaDialog.getDefaultOrientation());

	}

	/**
	 * See superclass
	 */
	public void configureShell(Shell shell) {
		
		super.configureShell(shell);
		// Forces a fixed 475 by 525 pixel size after the superclass has configured the shell.
		shell.setSize(475, 525);
		shell.setText(Messages.report_dialog_title);
		
	}
	
	/**
	 * See superclass
	 */
	protected Control createDialogArea(Composite parent) {
		
		setTitle(Messages.report_dialog_title_detail);
		setMessage(Messages.report_dialog_description);		

		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout(1, false));
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// TextProcessor.process prepares the label text for bidirectional display.
		new Label(comp, SWT.NO_FOCUS).setText(TextProcessor.process(Messages.report_select_exporter));
		reportList = new ListViewer(comp, SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER | SWT.H_SCROLL);
		reportList.getList().setLayoutData(new GridData(GridData.FILL_BOTH));
		// The provider may be null here when the two-argument constructor was used.
		reporters = ReportRegistry.getDefault().getReports(provider);
		for ( AnalysisReport report : reporters ) {
			reportList.add(report.getLabel());
		}		
		reportList.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {

				// The index is looked up in reporters because labels were added in the same order.
				int index = reportList.getList().getSelectionIndex();
				AnalysisReport report = reporters.get(index);
								
				reporterDescription.setText(report.getDescription());
			}});	
		reportList.addDoubleClickListener(this);		

		
		new Label(comp, SWT.NO_FOCUS).setText(TextProcessor.process(Messages.report_show_description));
		reporterDescription = new Text(comp, SWT.WRAP | SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.NO_FOCUS);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.heightHint = 75;
		reporterDescription.setLayoutData(gd);		
		// Selecting programmatically on an SWT List fires no selection event, so the first
		// description is filled in by hand; this also lets OK work without a click.
		if ( reportList.getList().getItemCount() > 0 ) {
			
			reportList.getList().select(0);
			AnalysisReport report = reporters.get(0);			
			reporterDescription.setText(report.getDescription());								
		}
	
		Group group = new Group(comp, SWT.NONE);
		group.setText(Messages.report_select_type);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Three equal columns, of which the two radio buttons fill the first two.
		group.setLayout(new GridLayout(3,true));
		
		radioHTML = new Button(group,SWT.RADIO);
		radioHTML.setText(Messages.report_select_type_html);
		// HTML is the default output type.
		radioHTML.setSelection(true);
		
		radioPDF = new Button(group,SWT.RADIO);
		radioPDF.setText(Messages.report_select_type_pdf);		

		return comp;
	}

	
	/**
	 * See superclass
	 */
	protected void buttonPressed(int buttonId) {
	
		// Id 0 is the JFace OK button and 1 is Cancel. On OK the dialog closes only if
		// selectReport reaches okPressed, and any other id is ignored.
		if ( buttonId == 0 ) {
			
			selectReport();
		} else if ( buttonId == 1 ) {
			
			cancelPressed();
			return;					
		} 
	
	}

	private void selectReport() {
		
		int index = reportList.getList().getSelectionIndex();
		if ( index >= 0 ) {
			
			selectedReport = reporters.get(index);
		}

		if ( selectedReport == null ) {
			
			return;
		}

		//Determine report type: 0 is HTML, 1 is PDF
		selectedReport.setReportType(0);
		
		// The type is reset to 0 (HTML) on each call and changed to 1 only if the PDF button is
		// chosen; ReportEditor maps 0 to .html and 1 to .pdf.
		if(radioPDF.getSelection()){
			selectedReport.setReportType(1);
		}
			
		
		// A non-empty export id needs a writer; if getExport finds none, the dialog stays open
		// with no message. Without an id the editor gets a null writer and uses its built-in
		// tabulated layout.
		if ( selectedReport.getExportId() != null && !selectedReport.getExportId().equals("")) {  //$NON-NLS-1$
		
			IAnalysisWriter export = getExport(selectedReport.getExportId());
		
			if ( export != null ) {
					
				generateReport(selectedReport, export);
				okPressed();
			}					
		} else {
			
			generateReport(selectedReport, null);
			okPressed();		
		}	
	}
	
	/**
	 * Opening the editor is what starts report generation, because ReportEditor.init schedules the
	 * render job.
	 */
	private void generateReport(AnalysisReport report, IAnalysisWriter export) {

		try {
			
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(
					new ReportEditorInput(selectedReport, export, history, provider),REPORT_EDITOR);		
		
		} catch (PartInitException e) {
			
			// Failures are only logged; selectReport still calls okPressed afterwards, so the
			// dialog closes anyway.
			Log.severe("", e);  //$NON-NLS-1$
		}
	    		
	}

	/**
	 * Scans every analysisExport contribution and returns a new writer from the first element that
	 * matches. When writer creation fails, it logs the error and keeps scanning. It returns null
	 * when nothing matches.
	 */
	private IAnalysisWriter getExport(String exportId) {
	
		IExtensionRegistry registry = Platform.getExtensionRegistry(); 		
		IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.rsaz.analysis.core.analysisExport"); //$NON-NLS-1$
		
		IExtension[] extensions = extensionPoint.getExtensions();
		
		for ( int iCtr = 0; iCtr < extensions.length; iCtr++ ) {
		
			IConfigurationElement[] elements = extensions[iCtr].getConfigurationElements();
			
			for ( int jCtr = 0; jCtr < elements.length; jCtr++ ) {
			
				//we need two identifiers an id and the providerId
				String providerId = elements[jCtr].getAttribute(PLUGIN_PROP_PROVIDER);
				String id = elements[jCtr].getAttribute(PLUGIN_PROP_ID);
				// With no provider, the id must equal exportId and the element must have no or an
				// empty provider attribute. With a provider, both the id and the provider id must
				// match by Collator comparison. For example, provider id "p" and exportId "x"
				// match only an element with id "x" and provider "p".
				if ((id.equals(exportId) && (provider == null && (providerId == null || providerId.length() == 0))) || 
						(provider != null && Collator.getInstance().equals(id, exportId) &&  Collator.getInstance().equals(provider.getId(), providerId))) {
					
					
					String label = elements[jCtr].getAttribute(PLUGIN_PROP_LABEL);					

					try {
				
						// The writer gets its id, description and label from the same
						// configuration element before it is returned.
						IAnalysisWriter export = (IAnalysisWriter) elements[jCtr].createExecutableExtension(PLUGIN_PROP_CLASS);
						export.setId(id);
						export.setDescription(elements[jCtr].getAttribute(PLUGIN_PROP_DESCRIPTION));
						export.setLabel(label);
						
						return export;
					} catch ( CoreException e ) {
					
						StringBuffer sb = new StringBuffer(ERROR1).append(label);
						Log.severe(sb.toString(), e);
					}
				}
			}
		}

		return null;
		
	}

	/**
	 * See superclass
	 */
	public void doubleClick(DoubleClickEvent event) {
		
		// A double click acts like OK, but the dialog closes only when selectReport reaches
		// okPressed.
		selectReport();
	}	
}
