package com.ibm.rsar.analysis.core.reporting.internal.report;

import com.ibm.icu.text.Collator;
import com.ibm.rsar.analysis.core.reporting.Activator;
import com.ibm.rsar.analysis.core.reporting.Messages;
import com.ibm.rsaz.analysis.birt.compatibility.ImageHandler;
import com.ibm.rsaz.analysis.birt.compatibility.ReportEditorCompatability;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.TabulatedAnalysisProvider;
import com.ibm.xtools.analysis.reporting.AnalysisReport;
import com.ibm.xtools.analysis.reporting.ReportRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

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
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.NullProgressMonitor;

 /**
  * actual generator of the report files for a given
  * analysis history
  */

public class AnalysisReportWriter {
	/** Temp file name for report export **/
	private static final String TEMP_REPORT = ".tempReport"; //$NON-NLS-1$
	/** Plugin attribute: class **/
	private static final String PLUGIN_PROP_CLASS = "class"; //$NON-NLS-1$
	/** Plugin attribute: id **/
	private static final String PLUGIN_PROP_ID = "id"; //$NON-NLS-1$
	/** Plugin attribute: label **/
	private static final String PLUGIN_PROP_LABEL = "label"; //$NON-NLS-1$
	/** Plugin attribute: description **/
	private static final String PLUGIN_PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	/** Plugin attribute: provider **/
	private static final String PLUGIN_PROP_PROVIDER = "provider"; //$NON-NLS-1$
	/** NL directory conventions **/
	private static final String NLS = "$nl$/"; //$NON-NLS-1$
	/** Open image location in report directory **/
	private static final String IMAGE_OPEN = "images/open.gif"; //$NON-NLS-1$
	/** Close image location in report directory **/
	private static final String IMAGE_CLOSE = "images/close.gif"; //$NON-NLS-1$
	/** Document image location in report directory **/
	private static final String IMAGE_DOC = "images/doc.gif"; //$NON-NLS-1$
	/** Logo image location **/
	private static final String IMAGE_LOGO = "images/rational_sa_logo.png"; //$NON-NLS-1$
	/** Background image location in report directory **/
	private static final String IMAGE_BG = "images/rational_bg.png"; //$NON-NLS-1$
	/** HTML index location top-level viewer **/
	private static final String HTML_TOP_FOLDER = "toplevel_html/"; //$NON-NLS-1$
	/** HTML index location report viewer **/
	private static final String HTML_RPT_FOLDER = "report_html/"; //$NON-NLS-1$
	/** index html file in report directory **/
	private static final String HTML_INDEX = "index.html"; //$NON-NLS-1$
	/** indexTop html file in report directory **/
	private static final String HTML_INDEX_TOP = "indexTop.html"; //$NON-NLS-1$
	/** Title html file in report directory **/
	private static final String HTML_TITLE = "title.html"; //$NON-NLS-1$
	/** Menu html file in report directory **/
	private static final String HTML_MENU = "menu.html"; //$NON-NLS-1$
	/** style css file in report directory **/
	private static final String HTML_STYLE = "rsaz_styles.css"; //$NON-NLS-1$
	/** Report line for html iframe **/
	private static final String HTML_REPORT_TAG = "<tr><td><img border=\"0\" src=\"../images/doc.gif\"><a href=\"%reportFile%.html\" target=\"report\">%reportTitle%</a></td></tr>"; //$NON-NLS-1$
	/** Replaceable report file in HTML **/
	private static final String HTML_REPORT_FILE_TAG = "%reportFile%"; //$NON-NLS-1$
	/** Replaceable report history ID in HTML **/
	private static final String HTML_REPORT_HISTORY_ID = "%historyId%"; //$NON-NLS-1$
	/** Replaceable report title in HTML **/
	private static final String HTML_REPORT_TITLE_TAG = "%reportTitle%"; //$NON-NLS-1$
	/** Replaceable insert reports in HTML **/
	private static final String HTML_INSERT_REPORTS_TAG = "%insertReports%"; //$NON-NLS-1$

	/** Replaceable pid in HTML menu**/
	private static final String HTML_TOP_MENU_PID = "%pid%"; //$NON-NLS-1$
	/** Replaceable project name in HTML menu**/
	private static final String HTML_TOP_MENU_PROJECT_NAME = "%projectName%"; //$NON-NLS-1$	
	/** Replaceable scan name in HTML menu**/
	private static final String HTML_TOP_MENU_SCAN_NAME = "%scanName%"; //$NON-NLS-1$	
	/** Replaceable insert scans in HTML menu**/
	private static final String HTML_TOP_MENU_INSERT_SCANS = "%insertScans%"; //$NON-NLS-1$	
		
	private static final String HTML_SEPARATOR = "<tr><td><hr></td></tr>"; //$NON-NLS-1$
	
	/** Invalid Exporter error message **/
	private static final String ERROR1 = "Invalid analysis exporter:"; //$NON-NLS-1$
	/** RTF extension **/
	private static final String RTF = ".rtf"; //$NON-NLS-1$
	/** PDF extension **/
	private static final String PDF = ".pdf"; //$NON-NLS-1$
	/** HTML extension **/
	private static final String HTML = ".html"; //$NON-NLS-1$
	/** Images directory **/
	private static final String IMAGES = "images"; //$NON-NLS-1$

	/** UTF-8 constant **/
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$
	/** history associated with report **/ 
	private AnalysisHistory history;
	/** list of report tags **/
	private StringBuffer reportTags;
	/** base report directory **/
	private String directory;
	/** name of this report **/
	private String name;
	
	/** base directory name */
	private String baseDirectoryName;

	/** type of the reports written: 0 HTML, 1 PDF, 2 RTF */
	private int reportType = 0;

	/**
	 * @param type type of the reports to write: 0 HTML (the default), 1 PDF, 2 RTF
	 */
	public void setReportType(int type) {
		this.reportType = type;
	}
	
	/**
	 * @constructor - generates a report writer without a specific base name
	 * @param currentHistory - input analysis history
	 * @param reportDirectory - report directory location
	 */
	public AnalysisReportWriter(AnalysisHistory currentHistory, String reportDirectory) {
		this(currentHistory, reportDirectory, "", null); //$NON-NLS-1$
	}

	/**
	 * @constructor - generates a report writer using a specified basename
	 * @param currentHistory - input analysis history
	 * @param reportDirectory - report directory location
	 * @param reportName - report base name to append (if available) to top-level directory
	 */
	public AnalysisReportWriter(AnalysisHistory currentHistory, String reportDirectory, String reportName) {
			this(currentHistory, reportDirectory, reportName, null);
	}
	
	/**
	 * @constructor - generates a report writer using a specified basename
	 * @param currentHistory - input analysis history
	 * @param reportDirectory - report directory location
	 * @param reportName - report base name to append (if available) to top-level directory
	 * @param baseDirectoryName base director name to append to top-level directory.
	 * if this value is null or empty the history id is used instead
	 */
	public AnalysisReportWriter(AnalysisHistory currentHistory, String reportDirectory, String reportName, 
			String baseDirectoryName) {
		this.history = currentHistory;
		this.directory = reportDirectory;
		this.name = reportName;	
		this.baseDirectoryName = baseDirectoryName;
	}
	
	/**
	 * Write the set of reports associated with this metrics history
	 */
	public void writeReports() {
		
		// Reset on every run so the menu lists only the reports written by this call; the general
		// reports come first, then a separator, then each provider's reports.
		reportTags = new StringBuffer();
		// general reports
		writeReport(null);
		reportTags.append(HTML_SEPARATOR);
		// provider specific reports
		Set<AbstractAnalysisElement> selectedAnalysisElements = new HashSet<AbstractAnalysisElement>(history.getSelectAnalysisElements());
		for (AbstractAnalysisElement element : selectedAnalysisElements) {
			// element type 1 denotes a provider
			if (element.getElementType() == 1) {
				// Elements of any other type are skipped and get no reports.
				AbstractAnalysisProvider provider = (AbstractAnalysisProvider)element;
				writeReport(provider);
			}
		}
	}

	/**
	 * write reports associated with the specified provider
	 * @param provider assoc provider
	 */
	private void writeReport(AbstractAnalysisProvider provider) {
		// Grab all reports for the specified provider
		List<AnalysisReport> reporters = ReportRegistry.getDefault().getReports(provider);
		// reportName must not be null because its length is read. Example: directory "/out", name
		// "proj", no base name and history id "h1" give "/out/proj/h1/".
		StringBuffer sbPath = new StringBuffer(directory).append('/');
		if (name.length() > 0) {
			sbPath.append(name).append('/');
		}
		// A null or empty base name falls back to the history id, so separate histories land in
		// separate subdirectories.
		if (null != baseDirectoryName && !baseDirectoryName.equals("") ) { //$NON-NLS-1$
			sbPath.append(baseDirectoryName);
		}else {
			sbPath.append(history.getHistoryId());
		}
		sbPath.append('/');
		String path = sbPath.toString();
		// Only the base directory is created here; copyFile creates the parent directories of each
		// file it writes, and that includes the report subdirectory.
		File f = new File(directory);
		f.mkdirs();
		
		for (AnalysisReport report : reporters) {
			report.setReportType(reportType);
			// A report with an export id needs an exporter to build its data. If no exporter
			// matches, the report is skipped and adds no menu entry.
			if (report.getExportId() != null && !report.getExportId().equals("")) { //$NON-NLS-1$
				IAnalysisWriter export = getExport(provider, report.getExportId());
				if (export != null) {
					generateReport(path, provider, report, export);			
				}
			} else {
				generateReport(path, provider, report, null);
			}
			
		}
		// Runs after every report of this call has been generated, so the report menu holds the
		// tags collected so far, including the ones from earlier providers in the same run.
		copyReportIndexAndImages(path);
		sbPath = new StringBuffer(directory).append('/');
		// Runs once per writeReport call, so the top-level files are rewritten each time. The menu
		// is rebuilt from the directories on disk, so it also lists scans left by earlier runs.
		copyTopLevelIndexAndImages(sbPath.toString());
	}
	/**
	 * copy top-level index and image files to the base report directory
	 * @param path - (base report directory path)
	 */
	private void copyTopLevelIndexAndImages(String path) {
		// Image paths contain the "images/" folder, so these copies create that folder under the
		// base directory.
		StringBuffer dstPath = new StringBuffer(path).append(IMAGE_LOGO);
		copyFile(IMAGE_LOGO, dstPath.toString());
		dstPath = new StringBuffer(path).append(IMAGE_BG);
		copyFile(IMAGE_BG, dstPath.toString());
		dstPath = new StringBuffer(path).append(IMAGE_OPEN);
		copyFile(IMAGE_OPEN, dstPath.toString());
		dstPath = new StringBuffer(path).append(IMAGE_CLOSE);
		copyFile(IMAGE_CLOSE, dstPath.toString());
		dstPath = new StringBuffer(path).append(IMAGE_DOC);
		copyFile(IMAGE_DOC, dstPath.toString());
		// html files
		dstPath = new StringBuffer(path).append(HTML_INDEX);
		copyFile(HTML_TOP_FOLDER+HTML_INDEX, dstPath.toString());
		dstPath = new StringBuffer(path).append(HTML_TITLE);
		copyFile(HTML_TOP_FOLDER+HTML_TITLE, dstPath.toString());
		// style file
		dstPath = new StringBuffer(path).append(HTML_STYLE);
		copyFile(HTML_TOP_FOLDER+HTML_STYLE, dstPath.toString());
		dstPath = new StringBuffer(path).append(HTML_MENU);
		// Written last, after the current scan directory already exists, so the new scan appears
		// in the listing.
		copyTopMenuTemplate(path, dstPath.toString());
	}

	/**
	 * translate and write html menu file with generated reports
	 * this command assumes directory setting is correct,and a valid
	 * subdirectory for the project exists under this directory
	 * @param path directory with file reports
	 * @param dest target location
	 */
	private void copyTopMenuTemplate(String path, String dest) {
		StringBuffer sb = new StringBuffer();
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		BufferedWriter bWriter = null;
		try {
			URL url = FileLocator.resolve(Activator.getImageUrl(NLS+HTML_TOP_FOLDER+HTML_MENU));
			inputStreamReader = new InputStreamReader(url.openStream(), ENCODING);
			reader = new BufferedReader(inputStreamReader);
			String line = reader.readLine();
			while ( line != null ) {
				sb.append(line).append(AnalysisConstants.LINE_SEPARATOR);
				line = reader.readLine();
			}
			// read menu file, build reports and populate menu
			StringBuilder menuSB = new StringBuilder();
			File f = new File(path);
			File[] projectList = f.listFiles();
			// The pid for a project is its position in this listing, so the same project can get a
			// different pid when directories are added or removed.
			for (int iCtr=0; iCtr<projectList.length; iCtr++) {
				if (!projectList[iCtr].isDirectory()) {
					continue;
				}
				File[] scanList = projectList[iCtr].listFiles();
				// Scans are visited from the end of the listing backwards. Only directories whose
				// names contain '_' count as scans.
				if (scanList.length>0) {
					StringBuilder scanItems = new StringBuilder();
					for (int jCtr=scanList.length-1; jCtr>=0; jCtr--) {
						if (!scanList[jCtr].isDirectory()||scanList[jCtr].getName().indexOf('_')==-1) {
							continue;
						}
						String item = AnalysisCorePlugin.replace(Messages.top_menu_scan, HTML_TOP_MENU_PROJECT_NAME, projectList[iCtr].getName());
						item = AnalysisCorePlugin.replace(item, HTML_TOP_MENU_PID, (new StringBuilder()).append(iCtr).toString());
						item = AnalysisCorePlugin.replace(item, HTML_TOP_MENU_SCAN_NAME, scanList[jCtr].getName());
						scanItems.append(item);
					}
					// A project with no qualifying scans gets no menu entry at all.
					if (scanItems.length()>0) {
						String item = AnalysisCorePlugin.replace(Messages.top_menu_root, HTML_TOP_MENU_PROJECT_NAME, projectList[iCtr].getName());
						item = AnalysisCorePlugin.replace(item, HTML_TOP_MENU_PID, (new StringBuilder()).append(iCtr).toString());
						item = AnalysisCorePlugin.replace(item, HTML_TOP_MENU_INSERT_SCANS, scanItems.toString());
						menuSB.append(item);
					}
				}
			}
			String menu = AnalysisCorePlugin.replace(sb.toString(), HTML_INSERT_REPORTS_TAG, menuSB.toString());
			// On an IOException the menu file is left unwritten and nothing is logged.
			bWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dest), ENCODING));
			bWriter.write(menu);
		} catch (IOException e) {
			// Do nothing 
		} finally {
			if (inputStreamReader != null) {
				try {
					inputStreamReader.close();
				} catch (IOException ioe) {
					Log.severe("", ioe); //$NON-NLS-1$
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
					Log.severe("", ioe); //$NON-NLS-1$
				}
			}
			if (bWriter != null) {
				try {
					bWriter.close();
				} catch (IOException ioe) {
					Log.severe("", ioe); //$NON-NLS-1$
				}
			}
		}

	}
	
	/**
	 * copy report index and image files to report directory
	 * @param path - (report subdirectory path)
	 */
	private void copyReportIndexAndImages(String path) {
		// Unlike the top-level copy, only the logo and background images go into each report
		// directory.
		StringBuffer dstPath = new StringBuffer(path).append(IMAGE_LOGO);
		copyFile(IMAGE_LOGO, dstPath.toString());
		dstPath = new StringBuffer(path).append(IMAGE_BG);
		copyFile(IMAGE_BG, dstPath.toString());
		// html files
		dstPath = new StringBuffer(path).append(HTML_INDEX);
		copyFile(HTML_RPT_FOLDER+HTML_INDEX, dstPath.toString());
		dstPath = new StringBuffer(path).append(HTML_INDEX_TOP);
		copyFile(HTML_RPT_FOLDER+HTML_INDEX_TOP, dstPath.toString());
		dstPath = new StringBuffer(path).append(HTML_TITLE);
		copyFile(HTML_RPT_FOLDER+HTML_TITLE, dstPath.toString());
		// style file
		dstPath = new StringBuffer(path).append(HTML_STYLE);
		copyFile(HTML_RPT_FOLDER+HTML_STYLE, dstPath.toString());
		dstPath = new StringBuffer(path).append(HTML_MENU);
		copyMenuTemplate(dstPath.toString());
	}

	/**
	 * translate and write html menu file with generated reports
	 * @param dest target location
	 */
	private void copyMenuTemplate(String dest) {
		StringBuffer sb = new StringBuffer();
		BufferedReader reader = null;
		InputStreamReader inputStreamReader = null;
		BufferedWriter bWriter = null;
		try {
			URL url = FileLocator.resolve(Activator.getImageUrl(NLS+HTML_RPT_FOLDER+HTML_MENU));
			inputStreamReader = new InputStreamReader(url.openStream(), ENCODING);
			reader = new BufferedReader(inputStreamReader);
			String line = reader.readLine();
			while ( line != null ) {
				sb.append(line).append(AnalysisConstants.LINE_SEPARATOR);
				line = reader.readLine();
			}
			// replace tags and write out
			String menu = AnalysisCorePlugin.replace(sb.toString(), HTML_INSERT_REPORTS_TAG, 
					reportTags.toString());
			menu = AnalysisCorePlugin.replace(menu, HTML_REPORT_HISTORY_ID, 
					history.getHistoryId());
			bWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dest), ENCODING));
			bWriter.write(menu);
		} catch (IOException e) {
			Log.severe("", e); //$NON-NLS-1$
		} finally {
			if (inputStreamReader != null) {
				try {
					inputStreamReader.close();
				} catch (IOException ioe) {
					Log.severe("", ioe); //$NON-NLS-1$
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
					Log.severe("", ioe); //$NON-NLS-1$
				}
			}
			if (bWriter != null) {
				try {
					bWriter.close();
				} catch (IOException ioe) {
					Log.severe("", ioe); //$NON-NLS-1$
				}
			}
		}

	}
	
	/**
	 * utility function to copy files
	 * @param src source path name
	 * @param dest dest path name
	 */
	private void copyFile(String src, String dest) {
		File f = new File(dest);
		// Creates missing folders such as "images/" under the target path.
		f.getParentFile().mkdirs();
		InputStream is = null;
		FileOutputStream os = null;
		try {
			URL url = FileLocator.resolve(Activator.getImageUrl(src));
			is = url.openStream();
			os = new FileOutputStream(dest);
			byte [] b = new byte[32768];
			int count = is.read(b);
			// read returns -1 only at end of stream. A count of 0 writes nothing and the loop
			// keeps going.
			while ( count >= 0 ) {
				os.write(b, 0, count);
				count = is.read(b);
			}
		} catch (IOException e) {
			Log.severe("", e); //$NON-NLS-1$
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.severe("", e); //$NON-NLS-1$
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					Log.severe("", e); //$NON-NLS-1$
				}
			}
		}		
	}
	
	/**
	 * populate reports in specified directory, specified provider and given report
	 * @param path directory to place reports
	 * @param provider provider to generate a report on 
	 * @param report assoc reporter
	 * @param export exporter used to produce the report data, if the report has an export id
	 */
	private void generateReport(String path, AbstractAnalysisProvider provider, AnalysisReport report, IAnalysisWriter export) {
		BufferedWriter bWriter = null;
		Map<Object, Object> contextMap = new HashMap<Object, Object>(2);
		FileInputStream fis = null;
		
		if (report.getExportId() != null && !report.getExportId().equals("")) { //$NON-NLS-1$
			
			// Every exported report reuses one temp file in the plugin state location, so this
			// file is overwritten once per report.
			StringBuilder location = new StringBuilder(AnalysisCorePlugin.getDefault().getStateLocation().toOSString());    
			location.append(File.separator);
			location.append(TEMP_REPORT);
			File theFile = new File(location.toString());

			try {
				if (theFile.exists()) {
					// Stale data from the previous report is removed before the exporter writes.
					theFile.delete();
				}
				bWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(theFile), "UTF-8")); //$NON-NLS-1$
				// Populate the generated temp data file
				export.export(new NullProgressMonitor(), bWriter, history, provider, report.getLabel());
				// Attach file to context map
				fis = new FileInputStream(theFile);
				// The engine reads this stream later, in task.run. By then the finally block below
				// has closed the writer, so the buffered export data has been flushed to the file.
				ReportEditorCompatability.addStreamToContextMap(contextMap, fis);
				ReportEditorCompatability.setEncodingOnContextMap(contextMap, "UTF-8"); //$NON-NLS-1$
				
			} catch (IOException e) {
				Log.severe("", e); //$NON-NLS-1$
			} finally {
				if (bWriter != null) {
					try {
						bWriter.close();
					} catch (IOException e) {
						Log.severe("", e); //$NON-NLS-1$
					}
				}
			}
		} else {
			// Generate report for provider
			TabulatedAnalysisProvider tabProvider = new TabulatedAnalysisProvider(history, provider);
			// Populate context map
			contextMap.put("tabProvider", tabProvider); //$NON-NLS-1$
			contextMap.put("title", report.getLabel()); //$NON-NLS-1$
			Map<String, String> stringMap = new HashMap<String, String>(2);
			stringMap.put("noResults", com.ibm.xtools.analysis.reporting.Messages.no_results); //$NON-NLS-1$
			contextMap.put("stringMap", stringMap); //$NON-NLS-1$
		}
		IReportEngine engine = null;

		try {
			// The platform is started for every report.
			Platform.startup( new PlatformConfig() );
			ReportEngineFactory factory = (ReportEngineFactory) Platform.createFactoryObject("org.eclipse.birt.report.engine.ReportEngineFactory"); //$NON-NLS-1$
			EngineConfig config = new EngineConfig();

			// The extension is appended later according to the report type. Any type other than 0,
			// 1 or 2 gets no extension and no render option.
			StringBuilder sb = new StringBuilder(path).append('/').append(report.getBaseReportFile());
			String imageDirectory = null;
			if (provider != null) {
				// Provider reports get a timestamped image folder, for example
				// "1700000000000images", so their images do not clash. General reports use
				// "images".
				imageDirectory = (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(IMAGES).toString();
			} else {
				imageDirectory = IMAGES;
			}
			// report type 0: HTML
			if (report.getReportType() == 0) {
				// The .html extension has to be added before the image handler is built, because
				// the handler receives the full output path.
				sb.append(HTML);
				ImageHandler handler = new ImageHandler(sb.toString(), imageDirectory);
				ReportEditorCompatability.prepareEmitter(config, handler);
			}
			engine = factory.createReportEngine(config);

			// Turn off engine logging
			engine.changeLogLevel(Level.OFF);
			// Open appropriate report (from a stream)
			IReportRunnable reportRunnable = engine.openReportDesign(report.getReportTemplateStream());
			
			// This task both runs and renders the report, so no intermediate document is kept.
			IRunAndRenderTask task = engine.createRunAndRenderTask(reportRunnable);
			// Populate context map
			ReportEditorCompatability.populateContext(contextMap, IMAGES);
			task.setAppContext(contextMap);
			
			// report types: 0 HTML, 1 PDF, 2 RTF
			if (report.getReportType() == 0) {
				task.setRenderOption(ReportEditorCompatability.createRenderOptionsForCommandLine(sb, imageDirectory));
			} else if (report.getReportType() == 1) {
				sb.append(PDF);
				task.setRenderOption(ReportEditorCompatability.createRenderOptions(sb));
			} else if (report.getReportType() == 2) {
				sb.append(RTF);
				HTMLRenderOption options = new HTMLRenderOption();
				// RTF output is produced by setting the "fo" output format on an HTML render
				// option, with the output file name ending in .rtf.
				options.setOutputFormat("fo"); //$NON-NLS-1$
				options.setOutputFileName(sb.toString());
				task.setRenderOption(options);
			}
			// This commences the actual report generation
			task.run();
			engine.destroy();
			// A menu tag is added only after a successful run; a report that throws is left out of
			// the menu. The link is the base file name plus the extension of the file written.
			String tag = AnalysisCorePlugin.replace(HTML_REPORT_TAG, HTML_REPORT_FILE_TAG + HTML, sb.substring(path.length() + 1));
			tag = AnalysisCorePlugin.replace(tag, HTML_REPORT_TITLE_TAG, report.getLabel());
			reportTags.append(tag).append(AnalysisConstants.LINE_SEPARATOR);
		} catch (EngineException e) {
			Log.severe("",e);  //$NON-NLS-1$
			// The engine is destroyed on the success path above and on each error path here.
			if (engine != null) {
				engine.destroy();
			}
		} catch (BirtException e) {
			Log.severe("",e);  //$NON-NLS-1$
			if (engine != null) {
				engine.destroy();
			}
		} finally {
			// Closes the temp data stream after rendering, whether or not it succeeded.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					Log.severe("", e);  //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * Get the IAnalysisWriter for the selected provider and export ID
	 * @param provider analysis provider(can be null)
	 * @param exportId export id for the selected provider or specific to no provider
	 * @return - The export to use for this report or null if no matching export is found.
	 */
	private IAnalysisWriter getExport(AbstractAnalysisProvider provider, String exportId) {
		IExtensionRegistry registry = org.eclipse.core.runtime.Platform.getExtensionRegistry();
		
		IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.rsaz.analysis.core.analysisExport"); //$NON-NLS-1$
		IExtension[] extensions = extensionPoint.getExtensions();
		
		for (int iCtr=0; iCtr<extensions.length; iCtr++) {
			IConfigurationElement[] elements = extensions[iCtr].getConfigurationElements();
			for (int jCtr=0; jCtr<elements.length; jCtr++) {
				String providerId = elements[jCtr].getAttribute(PLUGIN_PROP_PROVIDER);
				String id = elements[jCtr].getAttribute(PLUGIN_PROP_ID);
				// With no provider, the id must match exactly and the provider attribute must be
				// missing or empty. With a provider, both the id and the provider id are compared
				// through the Collator.
				if (id.equals(exportId) && provider == null && (providerId == null || providerId.length() == 0)
					|| provider != null && Collator.getInstance().equals(id, exportId) 
					&& Collator.getInstance().equals(provider.getId(), providerId)) {
						
						
						String label = elements[jCtr].getAttribute(PLUGIN_PROP_LABEL);
					try {
						// The first matching element that can be instantiated wins. If creation
						// fails, the failure is logged and the search moves on to later elements.
						IAnalysisWriter export = (IAnalysisWriter)elements[jCtr].createExecutableExtension(PLUGIN_PROP_CLASS);
						export.setId(id);
						export.setDescription(elements[jCtr].getAttribute(PLUGIN_PROP_DESCRIPTION));
						export.setLabel(label);
						return export;
					} catch (CoreException e) {
						StringBuffer sb = new StringBuffer(ERROR1).append(label);
						Log.severe(sb.toString(), e);
					}
				}				
			}
		}
		// Reached when nothing matches or every matching element failed to load.
		return null;
	}
	
}
