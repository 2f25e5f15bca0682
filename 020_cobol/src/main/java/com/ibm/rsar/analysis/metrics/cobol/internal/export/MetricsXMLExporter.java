/*
 * Writes a COBOL metrics analysis history as an XML report. The report is a provider element over
 * its top-level categories and, for each metrics rule, a rule element followed by result lines for
 * the projects, folders and files under that rule's root element. exportReportElements must run
 * before exportRule, because it sets this.model, the MetricsResultByRuleModel that exportRule
 * reads; the model is cached in the history's provider property hash under "reportingCobolModel".
 * Severities and result types come from a red, yellow or green color built from the error and
 * warning flags of results, where red anywhere below an element wins. The inherited
 * currentResultId counter gives each result line the next id.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.export;

import com.ibm.rsar.analysis.metrics.cobol.Messages;
import com.ibm.rsar.analysis.metrics.cobol.MetricsProvider;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsResultByRuleModel;
import com.ibm.rsar.analysis.metrics.cobol.model.BaseElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsar.analysis.metrics.cobol.model.ProjectElement;
import com.ibm.rsar.analysis.metrics.cobol.model.RootElement;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Implementation of the XML report exporter for the COBOL metrics analysis.
 */
public class MetricsXMLExporter extends MetricsXMLWriter {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Writes nothing to the writer; it only makes sure this.model is set, so later calls to
     * exportRule can look up root elements per rule.
     */
    protected void exportReportElements(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider,
            String reportTitle) throws IOException {
        // Initialize the model.
        this.model = (MetricsResultByRuleModel) history.getProviderPropertyHash().get(
                "reportingCobolModel");
        // With no cached model, one is built and initialized from the provider and history, then
        // stored so later exports of the same history reuse it instead of initializing again.
        if (this.model == null) {
            this.model = new MetricsResultByRuleModel();
            this.model.init((MetricsProvider) provider, history);
            history.getProviderPropertyHash().put("reportingCobolModel", this.model);
        }
    }

    /**
     * Emits the opening provider tag with the XML-encoded label, the raw id and the fixed
     * by-category title, then exports each owned category that the history contains, then closes
     * the tag.
     */
    protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String reportTitle)
            throws IOException {
        // Write the XML line.
        String line = Messages.bind("<provider name=\"{0}\" id=\"{1}\" title=\"{2}\">", new Object[] { AnalysisCorePlugin.encodeForXML(provider
                .getLabel()), provider.getId(), Messages.reportAllByCategoryTitle });
        writer.write(line);
        writer.write(AnalysisConstants.LINE_SEPARATOR);

        // Export each top-level category contained in the history.
        List<AbstractAnalysisElement> elementsList = provider.getOwnedElements();
        // A null element list yields an empty provider element. Every owned element is cast to
        // DefaultAnalysisCategory, so any other type throws ClassCastException.
        if (elementsList != null) {
            for (AbstractAnalysisElement currentElement : elementsList) {
                DefaultAnalysisCategory category = (DefaultAnalysisCategory) currentElement;
                // Categories the history does not contain are skipped, so only analysed categories
                // reach the report.
                if (history.containsAnalysisElement(category)) {
                    exportTopLevelCategory(monitor, writer, history, category);
                }
            }
        }

        // Write the report.
        writer.write("</provider>");
        writer.write(AnalysisConstants.LINE_SEPARATOR);
    }

    @Override
    protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule currentRule) throws IOException {
        // Relies on this.model from exportReportElements. A rule for which the model has no root
        // element writes nothing at all, not even an empty rule element.
        MetricsRule rule = (MetricsRule) currentRule;
        RootElement root = this.model.getRootElement(rule);
        if (root != null) {
            MetricsResult result = (MetricsResult) root.getResult();

            // Calculate the severity.
            String severity = "RECOMMENDATION";
            // The rule color is taken from every result the history holds for the rule. It is
            // mapped as red to SEVERE, yellow to WARNING, and anything else to RECOMMENDATION, so
            // the initial value is always overwritten.
            String ruleColor = findRuleColor(history, (MetricsRule) currentRule);
            if ("red".equals(ruleColor)) {
                severity = "SEVERE";
            }
            else if ("yellow".equals(ruleColor)) {
                severity = "WARNING";
            }
            else {
                severity = "RECOMMENDATION";
            }

            // Get the units
            String units = result.getUnitsOfMeasure();
            // Null units become empty so the metric attribute is just the value. For example, a
            // value that prints as 12 with units "%" gives metric="12%".
            if (units == null) {
                units = "";
            }
            // Only the rule label is XML-encoded; the id, metric value and units are inserted as
            // they are.
            String line = Messages.bind("\t\t<rule name=\"{0}\" id=\"{1}\" metric=\"{2}{3}\" severity=\"{4}\">", new Object[] { AnalysisCorePlugin.encodeForXML(rule.getLabelWithParameters()),
                    rule.getId(), result.getMetricValue(), units, severity });

            // Write the report.
            writer.write(line);
            writer.write(AnalysisConstants.LINE_SEPARATOR);

            // Write the projects, folders and files.
            writer.write(calculateRootValues(root));

            // Write the report.
            writer.write("\t\t</rule>");
            writer.write(AnalysisConstants.LINE_SEPARATOR);
        }
    }

    /**
     * Calculate the Root metric values.
     * 
     * @param rootElement The root element to process.
     */
    protected String calculateRootValues(RootElement rootElement) {
        // Walks the tree depth first into one string: each project line is followed at once by its
        // folders and their files. All result lines share the same indentation, so the nesting
        // shows only through their order. A null root or a null child list gives an empty string,
        // and children are cast to ProjectElement.
        StringBuffer buffer = new StringBuffer();
        if (rootElement != null) {
            List<BaseElement> childs = rootElement.getOwnedElements();
            if (childs != null) {
                Iterator<?> childsIter = childs.iterator();
                while (childsIter.hasNext()) {
                    ProjectElement child = (ProjectElement) childsIter.next();
                    MetricsResult projectResult = (MetricsResult) child.getResult();
                    String projectName = child.getProjectData().getName();
                    if (projectName != null) {
                        // Only a non-null name is encoded; a null name is passed to Messages.bind
                        // unchanged.
                        projectName = AnalysisCorePlugin.encodeForXML(projectName);
                    }
                    String units = projectResult.getUnitsOfMeasure();
                    if (units == null) {
                        units = "";
                    }
                    String nature = "PROJECT";
                    // The project color covers the project's own result and every folder and file
                    // below it. Green maps to PROJECT, yellow to PROJECT_WARNING, and any other
                    // color to PROJECT_PROBLEM.
                    String projectColor = findProjectColor(child);
                    if (projectColor.equals("green")) {
                        nature = "PROJECT";
                    }
                    else if (projectColor.equals("yellow")) {
                        nature = "PROJECT_WARNING";
                    }
                    else {
                        nature = "PROJECT_PROBLEM";
                    }
                    String projectLine = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", new Object[] { nature, projectName, projectResult.getMetricValue(),
                            units, this.currentResultId });
                    // The counter is advanced after every line at each level. For example, one
                    // project holding one folder with two files, starting at id 5, gets ids 5, 6,
                    // 7 and 8 in document order.
                    this.currentResultId++;
                    // Write the project.
                    buffer.append(projectLine).append(AnalysisConstants.LINE_SEPARATOR);
                    // Write the folders and files.
                    buffer.append(calculateProjectValues(child));
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Calculate the Project metric values.
     * 
     * @param projectElement The project element to process.
     */
    protected String calculateProjectValues(ProjectElement projectElement) {
        // Same pattern as the root level, one line per folder followed by that folder's files.
        // Children must be FolderElement, and a null project or child list adds nothing.
        StringBuffer buffer = new StringBuffer();
        if (projectElement != null) {
            List<BaseElement> childs = projectElement.getOwnedElements();
            if (childs != null) {
                Iterator<?> childsIter = childs.iterator();
                while (childsIter.hasNext()) {
                    FolderElement child = (FolderElement) childsIter.next();
                    MetricsResult packageResult = (MetricsResult) child.getResult();
                    FolderData fd = child.getFolderData();
                    String packageName = fd.getName();
                    if (packageName != null) {
                        packageName = AnalysisCorePlugin.encodeForXML(packageName);
                    }

                    String nature = "FOLDER";
                    // Despite the variable name, this is the folder's color, aggregated over the
                    // folder's own result and its files.
                    String projectColor = findFolderColor(child);
                    if (projectColor.equals("green")) {
                        nature = "FOLDER";
                    }
                    else if (projectColor.equals("yellow")) {
                        nature = "FOLDER_WARNING";
                    }
                    else {
                        nature = "FOLDER_PROBLEM";
                    }

                    String units = packageResult.getUnitsOfMeasure();
                    if (units == null) {
                        units = "";
                    }
                    String folderLine = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", new Object[] { nature, packageName, packageResult.getMetricValue(),
                            units, this.currentResultId });
                    this.currentResultId++;
                    // Write the folder.
                    buffer.append(folderLine).append(AnalysisConstants.LINE_SEPARATOR);
                    // Write the files.
                    buffer.append(calculateFolderValues(child));
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Calculate the Folder metric values.
     * 
     * @param packageElement The folder element to process.
     */
    protected String calculateFolderValues(FolderElement packageElement) {
        // Files are the leaves, so no further recursion happens. Each line carries the file's own
        // color and its own metric value.
        StringBuffer buffer = new StringBuffer();
        if (packageElement != null) {
            List<BaseElement> childs = packageElement.getOwnedElements();
            if (childs != null) {
                Iterator<?> childsIter = childs.iterator();
                while (childsIter.hasNext()) {
                    FileElement child = (FileElement) childsIter.next();
                    MetricsResult fileResult = (MetricsResult) child.getResult();
                    FileData fd = child.getFileData();
                    String packageName = fd.getName();
                    if (packageName != null) {
                        packageName = AnalysisCorePlugin.encodeForXML(packageName);
                    }

                    String nature = "FILE";
                    // A file's color comes only from its own result, mapped to FILE, FILE_WARNING
                    // or FILE_PROBLEM.
                    String projectColor = findFileColor(child);
                    if (projectColor.equals("green")) {
                        nature = "FILE";
                    }
                    else if (projectColor.equals("yellow")) {
                        nature = "FILE_WARNING";
                    }
                    else {
                        nature = "FILE_PROBLEM";
                    }

                    String units = fileResult.getUnitsOfMeasure();
                    if (units == null) {
                        units = "";
                    }
                    String classLine = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", new Object[] { nature, packageName, fileResult.getMetricValue(),
                            units, this.currentResultId });
                    // Shares the same counter as the project and folder lines, so ids stay
                    // increasing across all three levels of one rule.
                    this.currentResultId++;
                    // Write the file.
                    buffer.append(classLine).append(AnalysisConstants.LINE_SEPARATOR);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the rule color: red, green or yellow.
     */
    protected String findRuleColor(AnalysisHistory history, MetricsRule analysisRule) {
        // Reads results from the history rather than from the model. The first error result
        // returns red at once. Any warning turns green into yellow, and an empty collection stays
        // green. Every result is cast to MetricsResult.
        Collection<AbstractAnalysisResult> results = history.getResults(analysisRule);
        String result = "green";
        Iterator<AbstractAnalysisResult> iter = results.iterator();
        while (iter.hasNext()) {
            MetricsResult metricsResult = (MetricsResult) iter.next();
            if (metricsResult.isError()) {
                result = "red";
                break;
            }
            else if (metricsResult.isWarning() && "green".equals(result)) {
                result = "yellow";
            }
        }
        return result;
    }

    /**
     * Returns the color of the project element: red, yellow or green.
     */
    protected String findProjectColor(ProjectElement projectElement) {
        // Starts from the project's own result when there is one; a null result leaves the start
        // at green. An own red returns at once. For example, own yellow with all-green folders
        // gives yellow, while own green with one red file in any folder gives red.
        MetricsResult pResult = (MetricsResult) projectElement.getResult();
        String result = "green";
        // Firstly check the element's own result.
        if (pResult != null) {
            result = findResultColor(pResult);
            if ("red".equals(result)) {
                return "red";
            }
        }
        List<?> children = projectElement.getOwnedElements();
        // Unlike the calculate methods, this loop does not check the child list for null. Each
        // child is a FolderElement whose color is found recursively, and the first red one ends
        // the scan.
        for (Iterator<?> iterator = children.iterator(); iterator.hasNext();) {
            FolderElement child = (FolderElement) iterator.next();
            String childColor = findFolderColor(child);
            if ("red".equals(childColor)) {
                return "red";
            }
            else if ("yellow".equals(childColor) && "green".equals(result)) {
                result = "yellow";
            }
        }
        return result;
    }

    /**
     * Returns the color of the Folder element: red, yellow or green.
     */
    protected String findFolderColor(FolderElement packageElement) {
        // Same rule as for projects, one level down: the folder's own result first, then each
        // file, with red returning early and yellow sticky.
        MetricsResult pResult = (MetricsResult) packageElement.getResult();
        String result = "green";
        // Firstly check the element's own result.
        if (pResult != null) {
            result = findResultColor(pResult);
            if ("red".equals(result)) {
                return "red";
            }
        }
        List<?> children = packageElement.getOwnedElements();
        for (Iterator<?> iterator = children.iterator(); iterator.hasNext();) {
            FileElement child = (FileElement) iterator.next();
            String childColor = findFileColor(child);
            if ("red".equals(childColor)) {
                return "red";
            }
            else if ("yellow".equals(childColor) && "green".equals(result)) {
                result = "yellow";
            }
        }
        return result;
    }

    /**
     * Returns the color of the File element: red, yellow or green.
     */
    protected String findFileColor(FileElement projectElement) {
        // Files have no children, so the color is just that of the file's own result.
        MetricsResult pResult = (MetricsResult) projectElement.getResult();
        return findResultColor(pResult);
    }

    /**
     * Returns the color of the result: red, yellow or green.
     */
    protected String findResultColor(MetricsResult pResult) {
        // Error is checked before warning, so a result flagged as both counts as red.
        if (pResult.isError()) {
            return "red";
        }
        else if (pResult.isWarning()) {
            return "yellow";
        }
        else {
            return "green";
        }
    }
}
