/*
 * Writes an analysis history as an XML report: one report element holding a single provider, its
 * nested categories and rules with one line per result, and then a files table. exportElement
 * first registers every analysed file with the file manager and marks it as scanned, then walks
 * provider, categories, rules and results in sorted order. Each result points to its file by the
 * numeric id that the manager hands back, and the files table is written last so it covers every
 * path added during the walk. The manager and the scanned set are instance state that nothing in
 * this class clears, so reusing one exporter carries earlier files into later reports.
 */
package com.ibm.rsar.analysis.codereview.cobol.export;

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
import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * Export all results within a history.
 *
 */
public class XMLExporter extends AbstractAnalysisXMLWriter {
	private static final String REPORT_OPEN_TAG = "<report historyId=\"{0}\">";
	private static final String REPORT_CLOSE_TAG = "</report>";
	private static final String PROVIDER_TAG_TEMPLATE = "\t<provider id=\"{0}\" name=\"{1}\">";
	private static final String PROVIDER_TAG_CLOSE = "\t</provider>";
	private static final String CATEGORY_TAG_TEMPLATE = "\t\t<category id=\"{0}\" name=\"{1}\">";
	private static final String CATEGORY_TAG_CLOSE = "\t\t</category>";
	/**
	 * The rule tag is left unterminated so exportRule can finish it with "/>" when the rule has no
	 * results, or with ">" and then child result lines.
	 */
	private static final String RULE_TAG_TEMPLATE_START = "\t\t\t<rule id=\"{0}\" name=\"{1}\" severity=\"{2}\" severityImage=\"{3}\"";
	private static final String RULE_TAG_TEMPLATE_END_NO_RESULTS = "/>";
	private static final String RULE_TAG_TEMPLATE_END_RESULTS = ">";
	private static final String RULE_TAG_CLOSE = "\t\t\t</rule>";
	/**
	 * Results name their file only by id, so each path is written once in the files table instead
	 * of once per result.
	 */
	private static final String RESULT_TAG_TEMPLATE = "\t\t\t\t<result fileId=\"{0}\" line=\"{1}\" />";
	private static final String FILES_OPEN_TAG = "\t<files>";
	private static final String FILES_CLOSE_TAG = "\t</files>";
	private static final String FILE_TAG_TEMPLATE = "\t\t<file id=\"{0}\" path=\"{1}\" scannedResource=\"{2}\"/>";
	
	/**
	 * Maps file paths to the integer ids used in result and file tags; exportElement, exportResult
	 * and exportFiles all read and write it.
	 */
	private UniqueFileManager fileManager = new UniqueFileManager();
	
	/**
	 * Paths of analysed files; a path that enters the manager only through a result is reported
	 * with scannedResource="false".
	 */
	private HashSet<String> scannedResources = new HashSet<String>();

    protected void exportElement(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title) throws IOException {
        writer.write(MessageFormat.format(REPORT_OPEN_TAG, history.getHistoryId())); // open report tag
        writer.write(AnalysisConstants.LINE_SEPARATOR);
        
        List<IResource> resources = history.getAnalyzedResources(); 
        for (IResource r : resources) {
        	// Only files are registered; folders and projects in the analysed list get no id.
        	if(r instanceof IFile) {
	        	String resourceName = r.getFullPath().toString();
	        	if (fileManager != null) {
	        		fileManager.addFile(resourceName);
	        		scannedResources.add(resourceName);
	        	}        		
        	}
        }
               	        
        // The provider walk must run before exportFiles, because exportResult may add paths the
        // table has to list.
        exportProvider(monitor, writer, history, provider, title);
        
        exportFiles(writer);
        
        writer.write(REPORT_CLOSE_TAG); // close report tag
    }
	
    protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title) throws IOException {
    	// The label is XML-encoded but the provider id is inserted as it is.
    	writer.write(MessageFormat.format(PROVIDER_TAG_TEMPLATE, provider.getId(), AnalysisCorePlugin.encodeForXML(provider.getLabel()))); // open provider tag
		writer.write(AnalysisConstants.LINE_SEPARATOR);
        List<AbstractAnalysisElement> ownedElements = provider.getOwnedElements();
        if (ownedElements != null) {
        // Sorting a copy leaves the provider's own list in its original order.
        List<AbstractAnalysisElement> catList = new ArrayList<AbstractAnalysisElement>(ownedElements);
        Collections.sort(catList, new AnalysisElementComparator());
		Iterator<AbstractAnalysisElement> it = catList.iterator();
		while (it.hasNext()) {
			// Every element the provider owns is cast to a category, so any other element type
			// here would throw ClassCastException.
			DefaultAnalysisCategory child = (DefaultAnalysisCategory)it.next();
		        // only add analyzed items
			    if (history.containsAnalysisElement(child)) {
	                exportCategory(monitor, writer, history, child);
			    }
		    }
	    }
		writer.write(PROVIDER_TAG_CLOSE); // close provider tag
		writer.write(AnalysisConstants.LINE_SEPARATOR);
    }

	public void exportResult(Writer writer, AnalysisHistory history, AbstractAnalysisResult element) throws IOException {
		// Only visible code review results are written here; hidden ones and other result kinds go
		// to the superclass.
		if ((element instanceof BasicCodeReviewResult) && element.isVisible()) {
	    	BasicCodeReviewResult result = (BasicCodeReviewResult) element;
	    	// Creates the manager again if it is null so the addFile call below always has a
	    	// target.
	    	if (fileManager == null) {
	    		fileManager = new UniqueFileManager();
	    	}
	    	writer.write(MessageFormat.format(RESULT_TAG_TEMPLATE, Integer.toString(fileManager.addFile(result.getResource().getFullPath().toString())), Integer.toString(result.getLineNumber())) + AnalysisConstants.LINE_SEPARATOR);
    	} else {
    		super.exportResult(writer, history, element);
    	}
    }

	protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException {
        Collection<AbstractAnalysisResult> results = history.getResults(rule);
        
        // get the severity from the rule
        boolean severityLevels = InstanceScope.INSTANCE.getNode(AnalysisCorePlugin.getPluginId()).getBoolean("com.ibm.rsaz.analysis.core.analysisSeverityLevels", false);
        String severity = CoreMessages.label_parameter_severity_unclassified;
        
        // The SEVERITY value is a string from "0" to "4"; a missing parameter, a null value or any
        // other text keeps the label unclassified.
        AnalysisParameter severityParameter = rule.getParameter("SEVERITY"); // get severity
        if (severityParameter != null) {
            String val = severityParameter.getValue();
            if (val != null) {
            	// For example, "3" maps to critical here but to severe in the else branch, where
            	// 2, 3 and 4 all collapse to severe.
            	if (severityLevels) {
	            	if ("4".equals(val)) {
	            		severity = CoreMessages.label_parameter_severity_blocker;
	            	} else  if ("3".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_critical;
	            	} else  if ("2".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_major;
	            	} else  if ("1".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_minor;
	            	} else  if ("0".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_info;
	            	}
            	} else {
	        		if ("4".equals(val) || "3".equals(val) || "2".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_severe;
	            	} else  if ("1".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_warning;
	            	} else  if ("0".equals(val)) {
	                    severity = CoreMessages.label_parameter_severity_recommendation;
	            	}
	        	}                    
            }
        }
        // The rule label is XML-encoded; the fourth attribute comes from writeImage for this rule.
        writer.write(MessageFormat.format(RULE_TAG_TEMPLATE_START, rule.getId(), AnalysisCorePlugin.encodeForXML(rule.getLabel()), severity, writeImage(rule))); // open rule tag
        // A rule with no results becomes a self-closing tag so it produces no empty child block.
        if (results.size() > 0) {
            writer.write(RULE_TAG_TEMPLATE_END_RESULTS);
            writer.write(AnalysisConstants.LINE_SEPARATOR);
            List<AbstractAnalysisResult> resultList = new ArrayList<AbstractAnalysisResult>(results);
            // Results are copied and sorted so their output order does not depend on the order of
            // the history's collection.
            Collections.sort(resultList, new AnalysisResultComparator());
            for (AbstractAnalysisResult child: resultList) {
                    exportResult(writer, history, child);
            }
            writer.write(RULE_TAG_CLOSE); // close rule tag
        } else  {
            writer.write(RULE_TAG_TEMPLATE_END_NO_RESULTS); 
        }
        writer.write(AnalysisConstants.LINE_SEPARATOR);
    }
    
    protected void exportCategory(IProgressMonitor monitor, Writer writer, AnalysisHistory history, DefaultAnalysisCategory category) throws IOException {
    	writer.write(MessageFormat.format(CATEGORY_TAG_TEMPLATE, category.getId(), AnalysisCorePlugin.encodeForXML(category.getLabel()))); // open category tag
        writer.write(AnalysisConstants.LINE_SEPARATOR);
        List<AbstractAnalysisElement> ownedElements = category.getOwnedElements();
        if (ownedElements != null) {
        List<AbstractAnalysisElement> elemList = new ArrayList<AbstractAnalysisElement>(ownedElements);
        Collections.sort(elemList, new AnalysisElementComparator());
        // beginTask runs again on every call, including recursive calls for nested categories,
        // each time with the count of elements that category owns.
        monitor.beginTask(CoreMessages.export_job, ownedElements.size());
        Iterator<AbstractAnalysisElement> it = elemList.iterator();
        while (it.hasNext()) {
            AbstractAnalysisElement child = (AbstractAnalysisElement)it.next();
            // only add analyzed items
            if (history.containsAnalysisElement(child)) {
                // element type 2 is a nested category
                if (child.getElementType() == 2) {
                    // Recursion writes the nested category inside this one, so the XML nesting
                    // matches the category tree.
                    exportCategory(monitor, writer, history, (DefaultAnalysisCategory)child);
                } else {
                    // Any child that is not type 2 is cast to a rule.
                    exportRule(writer, history, (AbstractAnalysisRule)child);
                }
            }
            // Progress moves on even for children that were not analysed, so the total given to
            // beginTask is reached.
            monitor.worked(1); // increment progress by 1
        }
        }
        writer.write(CATEGORY_TAG_CLOSE); // close category tag
        writer.write(AnalysisConstants.LINE_SEPARATOR);
    }
    
    protected final void exportFiles(Writer writer) throws IOException {
        // Holds analysed files from exportElement plus any files first seen through results.
        Set<String> fileNames = fileManager.getFiles();
        
        // return if no results
        if (fileNames == null || fileNames.size() <= 0) {
            return;
        }
        
        writer.write(FILES_OPEN_TAG);
        writer.write(AnalysisConstants.LINE_SEPARATOR);
        for (String fileName : fileNames) {
            int fileId = fileManager.getFileId(fileName);
            // The path is XML-encoded; a file that is in the scanned set is written as
            // scannedResource="true", and a file seen only through a result is written as "false".
            writer.write(MessageFormat.format(FILE_TAG_TEMPLATE, Integer.toString(fileId), AnalysisCorePlugin.encodeForXML(fileName), scannedResources.contains(fileName) ? "true" : "false"));  //$NON-NLS-1$
            writer.write(AnalysisConstants.LINE_SEPARATOR);
        }
        writer.write(FILES_CLOSE_TAG);
        writer.write(AnalysisConstants.LINE_SEPARATOR);
    }
    
}
