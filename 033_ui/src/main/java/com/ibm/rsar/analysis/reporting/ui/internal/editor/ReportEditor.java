/*
 * Renders an AnalysisReport with the BIRT engine in a background workspace job, then displays the
 * output. init works out the output directory under the plugin state location, swaps in a fresh
 * registry entry if the report template cannot be read, and starts generateHTMLReport. The job
 * builds the BIRT application context from either an exporter's output file or a
 * TabulatedAnalysisProvider, then renders the template to HTML, PDF or RTF. Back on the UI thread
 * it opens the HTML or PDF file. openReport shows HTML in the embedded Browser when one exists and
 * otherwise hands the file to an external program, closing the editor after a hand-off. Save
 * operations do nothing and the editor never reports itself dirty.
 */
package com.ibm.rsar.analysis.reporting.ui.internal.editor;

import com.ibm.rsar.analysis.core.reporting.AnalysisReport;
import com.ibm.rsar.analysis.core.reporting.ReportRegistry;
import com.ibm.rsar.analysis.reporting.ui.Activator;
import com.ibm.rsar.analysis.reporting.ui.Messages;
import com.ibm.rsaz.analysis.birt.compatibility.ReportEditorCompatibility;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.TabulatedAnalysisProvider;
import com.ibm.rsaz.analysis.core.util.OSUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.birt.core.exception.BirtException;
import org.eclipse.birt.core.framework.Platform;
import org.eclipse.birt.core.framework.PlatformConfig;
import org.eclipse.birt.report.engine.api.EngineConfig;
import org.eclipse.birt.report.engine.api.EngineException;
import org.eclipse.birt.report.engine.api.HTMLRenderOption;
import org.eclipse.birt.report.engine.api.IReportEngine;
import org.eclipse.birt.report.engine.api.IReportEngineFactory;
import org.eclipse.birt.report.engine.api.IReportRunnable;
import org.eclipse.birt.report.engine.api.IRunAndRenderTask;
import org.eclipse.birt.report.engine.api.impl.ReportEngineFactory;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.part.EditorPart;

/**
 * Eclipse editor for reports
 */
public class ReportEditor extends EditorPart {
	
	/**
	 * Used both for writing the exporter's temporary file and as the encoding placed in the BIRT
	 * context for reading it back.
	 */
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	private static final String ICON = "icons/report_co.gif"; //$NON-NLS-1$  
	
	/**
	 * Output goes to <state>/reports/<base>/<base>.<ext>; for a base report file "summary"
	 * rendered as HTML that is <state>/reports/summary/summary.html.
	 */
	private static final String REPORTS = "/reports/"; //$NON-NLS-1$

	private static final String RTF = ".rtf"; //$NON-NLS-1$

	private static final String PDF = ".pdf"; //$NON-NLS-1$

	private static final String HTML = ".html"; //$NON-NLS-1$

	private static final String IMAGES = "images"; //$NON-NLS-1$

	private static final String FILE = "file://"; //$NON-NLS-1$

	/**
	 * Appended directly to the core plugin's state location path with no separator, so the
	 * temporary file sits beside that directory rather than inside it.
	 */
	private static final String TEMP_REPORT = ".tempReport"; //$NON-NLS-1$

	/**
	 * 100 * 1024 gives a 102400-character buffer for the exporter's writer.
	 */
	private static final int BUFFER_SIZE = 100 * 1024;
	
	/**
	 * Set in init and read later by the render job, the UI callback and isSaveAsAllowed.
	 */
	private ReportEditorInput serviceInput;
	
	/**
	 * The same directory the job builds from the state location and base report file, so the URL
	 * opened afterwards points at the rendered output.
	 */
	private String srcReportPath;
		
	/**
	 * Remains null if createPartControl could not create a Browser; openReport then always uses an
	 * external program.
	 */
	private Browser browser = null;

	/**
	 * See superclass
	 */	
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		
		// Any other input type fails here with a ClassCastException.
		serviceInput = (ReportEditorInput) input;

		StringBuffer sb = new StringBuffer(Activator.getDefault().getStateLocation().toOSString())
						.append(REPORTS).append(serviceInput.getReport().getBaseReportFile());
				
		srcReportPath = sb.toString();
		
		this.setSite(site);
		this.setInput(input);
		
		setPartName(serviceInput.getReport().getLabel());
		// A new image is created on each init.
		setTitleImage(Activator.getImageDescriptor(ICON).createImage());

		//Make sure that the report template can still be read; otherwise look
		//the report up again in the registry
		AnalysisReport report = refreshReport(serviceInput.getReport(), serviceInput.getProvider());
		// Generation starts during init, before createPartControl has run. The job is
		// asynchronous, so the browser normally exists by the time its result is shown.
		generateHTMLReport(report, serviceInput.getExport(), serviceInput.getHistory(), serviceInput.getProvider());
	}
	
	/*
	 * Try to refresh the report if the report template doesn't exist
	 */
	private AnalysisReport refreshReport(AnalysisReport report, AbstractAnalysisProvider provider) {
		
		try {
			// available() is only a probe that the template stream is readable. On IOException the
			// registry is searched for an entry with the same id, and the original report is
			// returned if none matches.
			report.getReportTemplateStream().available();
		} catch (IOException e ) {
			
			List<AnalysisReport> reports = ReportRegistry.getDefault().getReports(provider);
			
			for ( AnalysisReport r : reports ) {
			
				if ( r.getId().equals(report.getId()) ) {
					
					return r;
				}
			}			
		}
		
		return report;
	}
	
	/**
	 * See superclass
	 */
	public void createPartControl(Composite parent) {
		
		parent.setLayoutData(new GridData(GridData.FILL_BOTH));
		parent.setLayout(new GridLayout(1, false));

		try {
			
			// If the platform cannot provide a browser, the SWTError is swallowed and browser
			// stays null.
			browser = new Browser(parent, SWT.NONE);
			browser.setLayoutData(new GridData(GridData.FILL_BOTH));
		} catch (SWTError e) {
		}
	}

	/**
	 * See superclass
	 */	
	public void doSave(IProgressMonitor monitor) {

	}

	/**
	 * See superclass
	 */	
	public void doSaveAs() {

	}

	/**
	 * Despite the name, this renders whichever output type the report carries (0 HTML, 1 PDF, 2
	 * RTF). It uses the export path when the report has a non-empty export id, and the tabulated
	 * provider otherwise.
	 */
	private void generateHTMLReport(final AnalysisReport report, final IAnalysisWriter export,
			final AnalysisHistory history, 
			final AbstractAnalysisProvider provider) {

		// The wait cursor is set on the UI thread before the job is scheduled and restored in the
		// UI callback at the end of the job.
		getSite().getShell().setCursor(new Cursor(Display.getDefault(), SWT.CURSOR_WAIT));		
		
		WorkspaceJob job = new WorkspaceJob(Messages.report_generating_job) {

			 public IStatus runInWorkspace(IProgressMonitor  monitor) {

				// Seven units are declared; the success path reports six worked(1) calls and then
				// done.
				monitor.beginTask(Messages.report_generating_job,7);
				
				StringBuffer sbPath = new StringBuffer(Activator.getDefault().getStateLocation().toOSString())
								.append(REPORTS).append(report.getBaseReportFile());
				
				String path = sbPath.toString();
				// Clears the previous output directory so files and images from an earlier run do
				// not survive into this one.
				deleteDirectory(path);

				Map<Object, Object> contextMap = new HashMap<Object, Object>();
				IReportEngine engine = null;

				FileInputStream fis=null;
				try {

					// The BIRT platform must be started before the engine factory can be created.
					Platform.startup(new PlatformConfig());

					IReportEngineFactory factory = (ReportEngineFactory) Platform
							.createFactoryObject("org.eclipse.birt.report.engine.ReportEngineFactory"); //$NON-NLS-1$
					
					EngineConfig config = new EngineConfig();
					
					engine = factory.createReportEngine(config);
					engine.changeLogLevel(java.util.logging.Level.OFF);

					if ( report.getExportId() != null && !report.getExportId().equals("") ) {  //$NON-NLS-1$
						
						BufferedWriter bWriter = null;
						StringBuilder location = new StringBuilder(AnalysisCorePlugin.getDefault().getStateLocation().toOSString());
						location.append(TEMP_REPORT);						

						File theFile = new File(location.toString());
						try {
							
							if (theFile.exists()) {
								
								// An old temporary file is removed so the exporter starts from an
								// empty file.
								theFile.delete();	
							}			

							bWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(theFile), ENCODING), BUFFER_SIZE);
							export.export(new NullProgressMonitor(), bWriter, history, provider, report.getLabel());
						} catch (IOException e) {
							
							Log.severe("", e);  //$NON-NLS-1$
							
						} finally {
							
							// The writer is closed before the file is reopened, so all buffered
							// output is flushed to disk before BIRT reads it.
							if (bWriter != null) {
								 
								try {
									
									bWriter.close();
								} catch (IOException e) {
									
									Log.severe("", e);  //$NON-NLS-1$
								}
							}								
						}
						monitor.worked(1);						
						
						// This stream stays open through rendering and is closed in the outer
						// finally.
						fis = new FileInputStream(theFile);
						
						ReportEditorCompatibility.addStreamToContextMap(contextMap, fis);
						ReportEditorCompatibility.setEncodingOnContextMap(contextMap, ENCODING);  
														
					} else {
						//No export was specified so setup the layout provider for the design
						
						TabulatedAnalysisProvider tabProvider = new TabulatedAnalysisProvider(history, provider);
						// These context entries reach the report design through setAppContext; the
						// string map has one entry, so capacity 2 is enough.
						contextMap.put("tabProvider", tabProvider);  //$NON-NLS-1$
						contextMap.put("title", report.getLabel());  //$NON-NLS-1$
						
						Map<String, String> stringMap = new HashMap<String, String>(2);
						stringMap.put("noResults", Messages.no_results);  //$NON-NLS-1$
						
						contextMap.put("stringMap", stringMap);  //$NON-NLS-1$	
						
						monitor.worked(1);
					}

					// Opens a fresh template stream, separate from the one refreshReport probed.
					IReportRunnable reportRunnable = engine.openReportDesign(report.getReportTemplateStream());

					IRunAndRenderTask task = engine.createRunAndRenderTask(reportRunnable);
					monitor.worked(1);

					ReportEditorCompatibility.populateContext(contextMap, IMAGES);
					
					task.setAppContext(contextMap);
					monitor.worked(1);

					// Report types: 0 is HTML, 1 is PDF, 2 is RTF
					StringBuilder sb = new StringBuilder(path).append(File.separator).append(report.getBaseReportFile());
					// The output name is <path>/<base> plus the extension for the type; for type 1
					// and base "summary" it becomes <path>/summary.pdf. Type 2 renders with the
					// "fo" format under an .rtf name, and any other type sets no render option.
					if(report.getReportType() == 0){
						sb.append(HTML);
						HTMLRenderOption options = ReportEditorCompatibility.createRenderOption(sb, IMAGES);						
						task.setRenderOption(options);						
					}else if(report.getReportType() == 1){
						sb.append(PDF);
						task.setRenderOption(ReportEditorCompatibility.createRenderOptions(sb));						
					}else if(report.getReportType() == 2){
						sb.append(RTF);
				        HTMLRenderOption options = new HTMLRenderOption();
						options.setOutputFormat("fo"); //$NON-NLS-1$
                        options.setOutputFileName(sb.toString());						
                        task.setRenderOption( options );						
					}	

					monitor.worked(1);
					
					task.run();
					monitor.worked(1);
					
					// The engine is destroyed here on success and in each catch branch on failure.
					engine.destroy();
					monitor.worked(1);
					
				} catch (IOException e) {
					
					Log.severe("", e);  //$NON-NLS-1$
					if ( engine != null ) {
						
						engine.destroy();
					}
						
				} catch (EngineException e) {
					
					Log.severe("", e);  //$NON-NLS-1$
					if ( engine != null ) {
						 
						engine.destroy();
					}						
				} catch (BirtException e) {
					
					Log.severe("", e);  //$NON-NLS-1$

					if ( engine != null ) {
						
						engine.destroy();
					}					
				} finally {
					// The exporter file stream is closed whether rendering succeeded or failed.
					if (fis != null) {
						
						try {
							
							fis.close();
						} catch (IOException e) {
							
							Log.severe("", e);   //$NON-NLS-1$
						}							
					}
				}	
				monitor.done();
				
				// Widgets may only be touched on the UI thread, so opening the result and
				// restoring the cursor are posted there. This runs after failures too, and for
				// type 2 nothing is opened.
				Display.getDefault().asyncExec(new Runnable() {
			
					public void run() {
						
						if(report.getReportType() == 0){
							String url = new StringBuilder(FILE).append(srcReportPath).append('/').append(
									serviceInput.getReport().getBaseReportFile()).append (HTML).toString();
							openReport(url);								
						} else if(report.getReportType() == 1){
							String url = new StringBuilder(FILE).append(srcReportPath).append('/').append(
								serviceInput.getReport().getBaseReportFile()).append (PDF).toString();
							openReport(url,true);								
						}							
						getSite().getShell().setCursor(new Cursor(Display.getDefault(), SWT.CURSOR_ARROW));		
					}
				});

				// OK is returned even when rendering failed, because errors are only logged.
				return org.eclipse.core.runtime.Status.OK_STATUS;
			}
		};
    
		// A user job, so the workbench shows its progress to the user.
		job.setPriority(Job.SHORT);
		job.setUser(true);
		job.schedule();

	}

	private void openReport(String url) {
		openReport(url, false);
	}

	private void openReport(String url, boolean openInExternalViewer) {
		boolean successfulLaunch = false;

		// An external program is tried when there is no embedded browser or one is requested, as
		// for PDF.
		if (browser == null || openInExternalViewer) {

			// A PDF is launched only if a program is associated with .pdf; any other URL is
			// launched directly.
			if (!url.endsWith(".pdf") || //$NON-NLS-1$
					(url.endsWith(".pdf") && Program.findProgram(".pdf") != null)) { //$NON-NLS-1$ //$NON-NLS-2$
				successfulLaunch = Program.launch(url);
			}

			// On AIX the external browser is used even after a successful launch. A missing
			// external browser still counts as success, so the editor then closes.
			if (!successfulLaunch || OSUtil.isAIX()) {

				try {
					IWebBrowser extBrowser = PlatformUI.getWorkbench()
							.getBrowserSupport().getExternalBrowser();
					if (extBrowser != null) {
						extBrowser.openURL(new URL(url));
					}
					successfulLaunch = true;
				} catch (PartInitException e) {
					successfulLaunch = false;
					Log.severe(e.getLocalizedMessage(), e);
				} catch (MalformedURLException e) {
					successfulLaunch = false;
					Log.severe(e.getLocalizedMessage(), e);
				}
			}
		}
		// An HTML report with an embedded browser skips the external block and is shown here.
		// Otherwise the editor closes because the file was handed off, or because no browser
		// exists to show it.
		if (!successfulLaunch && browser != null) {
			browser.setUrl(url);
		} else {
			// Closing with save requested causes no prompt, because isDirty is always false.
			getEditorSite().getPage().closeEditor(this, true);
		}
	}

	/**
	 * See superclass
	 */	
	public boolean isDirty() {
		return false;
	}

	/**
	 * See superclass
	 */	
	public boolean isSaveAsAllowed() {
		
		// Save As is reported as allowed only for HTML output (type 0).
		if(serviceInput.getReport().getReportType() == 0){
			
			return true;
		}		
			
		return false ;
	}

	/**
	 * See superclass
	 */	
	public void setFocus() {
		
	}
	
	/**
	 * Deletes a directory
	 * 
	 * @param directory
	 *            -Directory to delete
	 */
	public static void deleteDirectory(String directory) {
		
		// list() returns null when the path is missing or is not a directory, so the loop is
		// skipped and only the final delete is attempted.
		File f = new File(directory);
		String[] listFiles = f.list();
			
		if (listFiles != null) {
			
			for (int counter = 0; counter < listFiles.length; counter++) {
			
				StringBuffer sb = new StringBuffer(directory).append(File.separatorChar).append(listFiles[counter]);
				
				String path = sb.toString();
				File child = new File(path);
				
				if (child.isDirectory()) {
					
					// Recursion empties each subdirectory first, because File.delete removes only
					// empty directories; failed deletes are ignored.
					deleteDirectory(path);
				}
				
				child.delete();
			}
		}
		
		f.delete();
	}
}
