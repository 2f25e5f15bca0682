/*
 * Writes an analysis history as an XML report: one report element holding a provider element,
 * nested category and rule elements with their result tags, and then a files list. exportElement
 * first registers every analyzed workspace file with the shared fileManager and scannedResources.
 * It then descends provider, category, rule and result in that order. Result tags refer to files
 * by the numeric id that fileManager hands out, and exportResult can register new paths while it
 * writes them. That is why the files list is written only after all results.
 */
package com.ibm.rsar.analysis.codereview.pl1.export;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.AbstractAnalysisXMLWriter;
import com.ibm.rsaz.analysis.core.reporting.UniqueFileManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * Exporter of PL/I analysis result to an XML file.
 */
@SuppressWarnings("restriction")
public class XMLExporter extends AbstractAnalysisXMLWriter {

	/**
	 * The templates are filled by MessageFormat through {n} placeholders, and their leading tabs
	 * give the nesting depth in the output.
	 */
	final private static String REPORT_OPEN_TAG = "<report historyId=\"{0}\">"; //$NON-NLS-1$
	final private static String REPORT_CLOSE_TAG = "</report>"; //$NON-NLS-1$
	final private static String PROVIDER_TAG_TEMPLATE = "\t<provider id=\"{0}\" name=\"{1}\">"; //$NON-NLS-1$
	final private static String PROVIDER_TAG_CLOSE = "\t</provider>"; //$NON-NLS-1$
	final private static String CATEGORY_TAG_TEMPLATE = "\t\t<category id=\"{0}\" name=\"{1}\">"; //$NON-NLS-1$
	final private static String CATEGORY_TAG_CLOSE = "\t\t</category>"; //$NON-NLS-1$
	/**
	 * The rule start tag is left unterminated so that exportRule can finish it either as
	 * self-closing or as an open tag followed by result children.
	 */
	final private static String RULE_TAG_TEMPLATE_START = "\t\t\t<rule id=\"{0}\" name=\"{1}\" severity=\"{2}\" severityImage=\"{3}\""; //$NON-NLS-1$
	final private static String RULE_TAG_TEMPLATE_END_NO_RESULTS = "/>"; //$NON-NLS-1$
	final private static String RULE_TAG_TEMPLATE_END_RESULTS = ">"; //$NON-NLS-1$
	final private static String RULE_TAG_CLOSE = "\t\t\t</rule>"; //$NON-NLS-1$

	/**
	 * The fileId value matches the id attribute of a file tag that exportFiles writes later.
	 */
	final private static String RESULT_TAG_TEMPLATE = "\t\t\t\t<result fileId=\"{0}\" line=\"{1}\" />"; //$NON-NLS-1$

	final private static String FILES_OPEN_TAG = "\t<files>"; //$NON-NLS-1$
	final private static String FILES_CLOSE_TAG = "\t</files>"; //$NON-NLS-1$
	final private static String FILE_TAG_TEMPLATE = "\t\t<file id=\"{0}\" path=\"{1}\" scannedResource=\"{2}\"/>"; //$NON-NLS-1$

	/**
	 * Shared by exportElement, exportResult and exportFiles so that a path gets the same id in
	 * result tags and in the files list.
	 */
	private UniqueFileManager fileManager = new UniqueFileManager();
	/**
	 * Holds the full paths of analyzed files; exportFiles uses it only to set the scannedResource
	 * attribute.
	 */
	private HashSet<String> scannedResources = new HashSet<String>();

	protected void exportElement(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title)
			throws IOException {
		writer.write(MessageFormat.format(REPORT_OPEN_TAG, history.getHistoryId()));
		writer.write(AnalysisConstants.LINE_SEPARATOR);

		// Register the analyzed files as scanned resources
		List<IResource> resources = history.getAnalyzedResources();
		// Only IFile resources are registered, so folders and projects among the analyzed
		// resources never appear in the files list.
		for (IResource resource : resources) {
			if (resource instanceof IFile) {
				// The full workspace path is the key here and in exportResult, so an analyzed file
				// that also has results keeps a single id.
				String resourceName = resource.getFullPath().toString();
				if (fileManager != null) {
					// Register the file name if necessary
					fileManager.addFile(resourceName);
					scannedResources.add(resourceName);
				}
			}
		}

		exportProvider(monitor, writer, history, provider, title);
		
		// Export the registered files after all results
		exportFiles(writer);
		
		// No line separator follows the closing report tag.
		writer.write(REPORT_CLOSE_TAG);
	}

	/**
	 * Categories are copied and sorted so the provider's own list is left unchanged. Each owned
	 * element is cast to DefaultAnalysisCategory, and only those contained in the history are
	 * written.
	 */
	protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title /*unused*/) throws IOException {

		// The label is XML-encoded while the id is inserted as is.
		writer.write(MessageFormat.format(PROVIDER_TAG_TEMPLATE, provider.getId(), AnalysisCorePlugin.encodeForXML(provider.getLabel())));
		writer.write(AnalysisConstants.LINE_SEPARATOR);

		List<AbstractAnalysisElement> ownedElements = provider.getOwnedElements();
		if (ownedElements != null) {
			// export node
			List<AbstractAnalysisElement> catList = new ArrayList<AbstractAnalysisElement>(ownedElements);
			Collections.sort(catList, new AnalysisElementComparator());
			for (Iterator<AbstractAnalysisElement> it = catList.iterator(); it.hasNext();) {
				DefaultAnalysisCategory child = (DefaultAnalysisCategory) it.next();
				if (history.containsAnalysisElement(child)) {
					exportCategory(monitor, writer, history, child);
				}
			}
		}

		writer.write(PROVIDER_TAG_CLOSE);
		writer.write(AnalysisConstants.LINE_SEPARATOR);

	}

	// Visible code review results are written as result tags that refer
	// to the file list; everything else goes to the default writer.
	@Override
	public void exportResult(Writer writer, AnalysisHistory history, AbstractAnalysisResult element) throws IOException {

		// Add info on the result
		if (element instanceof BasicCodeReviewResult && element.isVisible()) {
			// Get the result
			BasicCodeReviewResult result = (BasicCodeReviewResult) element;
			// The file manager is recreated if it was cleared, so result ids can still be
			// assigned.
			if (fileManager == null) {
				fileManager = new UniqueFileManager();
			}

			// export the xml tag
			writer.write(MessageFormat.format(RESULT_TAG_TEMPLATE, Integer.toString(fileManager.addFile(result.getResource().getFullPath().toString())), Integer.toString(result.getLineNumber()))
					+ AnalysisConstants.LINE_SEPARATOR);
		}
		else {
			// This must be a standard export
			super.exportResult(writer, history, element);
		}
	}

	protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException {

		Collection<AbstractAnalysisResult> results = history.getResults(rule);
		IEclipsePreferences node = InstanceScope.INSTANCE.getNode(AnalysisCorePlugin.getPluginId());		
		// This reads the core plugin's instance preference, which defaults to false and so to the
		// three-level severity labels.
		boolean fiveLevels = node.getBoolean("com.ibm.rsaz.analysis.core.analysisSeverityLevels", false); //$NON-NLS-1$
		String severity = CoreMessages.label_parameter_severity_unclassified;
		// For example, a SEVERITY of "3" gives the critical label with five levels and the severe
		// label with three. A missing parameter, a null value or a value outside "0" to "4" leaves
		// the rule unclassified.
		AnalysisParameter severityParam = rule.getParameter("SEVERITY"); //$NON-NLS-1$
		if (severityParam != null) {
			String val = severityParam.getValue();
			if (val != null) {
				if (fiveLevels) {
					if ("4".equals(val)) { //$NON-NLS-1$
						severity = CoreMessages.label_parameter_severity_blocker;
					} else if ("3".equals(val)) { //$NON-NLS-1$
						severity = CoreMessages.label_parameter_severity_critical;
					} else if ("2".equals(val)) { //$NON-NLS-1$
						severity = CoreMessages.label_parameter_severity_major;
					} else if ("1".equals(val)) { //$NON-NLS-1$
							severity = CoreMessages.label_parameter_severity_minor;
					} else if ("0".equals(val)) { //$NON-NLS-1$
						severity = CoreMessages.label_parameter_severity_info;
					}
				} else {
					if ("4".equals(val) || "3".equals(val) || "2".equals(val)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						severity = CoreMessages.label_parameter_severity_severe;
					} else if ("1".equals(val)) { //$NON-NLS-1$
						severity = CoreMessages.label_parameter_severity_warning;
					} else if ("0".equals(val)) { //$NON-NLS-1$
						severity = CoreMessages.label_parameter_severity_recommendation;
					}
				}
			}
		}
		// The rule id is not encoded; the image value comes from the inherited writeImage.
		writer.write(MessageFormat.format(RULE_TAG_TEMPLATE_START, rule.getId(), AnalysisCorePlugin.encodeForXML(rule.getLabel()), severity, writeImage(rule)));
		// A rule with no results in this history is written as a self-closing tag with no
		// children.
		if (results.size() > 0) {
			writer.write(RULE_TAG_TEMPLATE_END_RESULTS);
			writer.write(AnalysisConstants.LINE_SEPARATOR);
			List<AbstractAnalysisResult> resultList = new ArrayList<AbstractAnalysisResult>(results);
			// Results are sorted on a copy before each one passes through the overridable
			// exportResult.
			Collections.sort(resultList, new AnalysisResultComparator());
			for (AbstractAnalysisResult child : resultList) {
				exportResult(writer, history, child);
			}
			writer.write(RULE_TAG_CLOSE);
		}
		else {
			writer.write(RULE_TAG_TEMPLATE_END_NO_RESULTS);
		}
		writer.write(AnalysisConstants.LINE_SEPARATOR);
	}

	/**
	 * Recurses through nested categories: a child of element type 2 is treated as a category, and
	 * any other child is cast to a rule. Only children contained in the history are exported.
	 */
	protected void exportCategory(IProgressMonitor monitor, Writer writer, AnalysisHistory history, DefaultAnalysisCategory category) throws IOException {
		writer.write(MessageFormat.format(CATEGORY_TAG_TEMPLATE, category.getId(), AnalysisCorePlugin.encodeForXML(category.getLabel())));
		writer.write(AnalysisConstants.LINE_SEPARATOR);

		List<AbstractAnalysisElement> ownedElements = category.getOwnedElements();
		if (ownedElements != null) {
			List<AbstractAnalysisElement> elemList = new ArrayList<AbstractAnalysisElement>(ownedElements);
			Collections.sort(elemList, new AnalysisElementComparator());
			// beginTask is called again for every category, nested ones included, with that
			// category's own child count.
			monitor.beginTask(CoreMessages.export_job, ownedElements.size());
			for (AbstractAnalysisElement child : elemList) {
				if (history.containsAnalysisElement(child)) {
					// export child; element type 2 is a category
					if (child.getElementType() == 2) {
						exportCategory(monitor, writer, history, (DefaultAnalysisCategory) child);
					}
					else {
						exportRule(writer, history, (AbstractAnalysisRule) child);
					}
				}
				// The monitor ticks for skipped children too, so the work done adds up to the
				// count given to beginTask.
				monitor.worked(1);
			}
		}

		writer.write(CATEGORY_TAG_CLOSE);
		writer.write(AnalysisConstants.LINE_SEPARATOR);
	}

	/**
	 * Export the files contained in the fileManager to the xml
	 * 
	 * @param writer
	 * @throws IOException
	 */
	final protected void exportFiles(Writer writer) throws IOException {
		// Nothing is written when no files are registered, so the report then has no files
		// element.
		Set<String> fileNames = fileManager.getFiles();
		if (fileNames != null && fileNames.size() > 0) {

			// Write files tag
			writer.write(FILES_OPEN_TAG);
			writer.write(AnalysisConstants.LINE_SEPARATOR);

			// Write each file
			for (String fileName : fileNames) {
				int fileId = fileManager.getFileId(fileName);
				// Files known only through results get scannedResource "false". The order of file
				// tags follows the iteration order of the set from getFiles.
				writer.write(MessageFormat.format(FILE_TAG_TEMPLATE, Integer.toString(fileId), AnalysisCorePlugin.encodeForXML(fileName), scannedResources.contains(fileName) ? "true" : "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				writer.write(AnalysisConstants.LINE_SEPARATOR);
			}

			// Write close tag
			writer.write(FILES_CLOSE_TAG);
			writer.write(AnalysisConstants.LINE_SEPARATOR);

		}
	}
}
