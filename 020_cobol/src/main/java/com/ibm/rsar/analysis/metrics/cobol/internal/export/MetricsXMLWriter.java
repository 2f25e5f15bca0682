/*
 * Writes the XML of a metrics report. It emits a resultTypes block with one line per project,
 * folder and file result type, and produces the icon images that block refers to. It also writes
 * category elements, each wrapping the rules beneath it. exportTopLevelCategory opens a category
 * with writeCategoryHeader, walks its owned elements, and hands each rule recorded in the given
 * history to exportRule, recursing through nested categories. It then closes the category with
 * writeFooter. Header and footer must be called with the same element so that the opening and
 * closing tag names match.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.export;

import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsResultByRuleModel;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class MetricsXMLWriter extends AbstractReportXMLWriter {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	protected MetricsResultByRuleModel model;
	protected int currentResultId = 0;
	
 	private final String OPEN_RESULTTYPES_TAG = "\t<resultTypes>"; //$NON-NLS-1$
	private final String CLOSE_RESULTTYPES_TAG = "\t</resultTypes>"; //$NON-NLS-1$
	
	public static final String SEVERITY_SEVERE = "SEVERE"; //$NON-NLS-1$
	public static final String SEVERITY_WARNING = "WARNING"; //$NON-NLS-1$
	public static final String SEVERITY_RECOMMENDATION = "RECOMMENDATION"; //$NON-NLS-1$
	
	private final String RESULTTYPE_TAG_1	= "\t\t<resultType type=\""; //$NON-NLS-1$
	private final String RESULTTYPE_TAG_2 = "\" image=\""; //$NON-NLS-1$
	private final String RESULTTYPE_TAG_3 = "\" color=\""; //$NON-NLS-1$
	private final String RESULTTYPE_TAG_4 = "\" />"; //$NON-NLS-1$
	
	public static final String PROJECT = "PROJECT"; //$NON-NLS-1$
	public static final String PROJECT_WARNING = "PROJECT_WARNING"; //$NON-NLS-1$
	public static final String PROJECT_PROBLEM = "PROJECT_PROBLEM"; //$NON-NLS-1$
	public static final String FOLDER = "FOLDER"; //$NON-NLS-1$
	public static final String FOLDER_WARNING = "FOLDER_WARNING"; //$NON-NLS-1$
	public static final String FOLDER_PROBLEM = "FOLDER_PROBLEM"; //$NON-NLS-1$
	public static final String FILE = "FILE"; //$NON-NLS-1$
	public static final String FILE_WARNING = "FILE_WARNING"; //$NON-NLS-1$
	public static final String FILE_PROBLEM = "FILE_PROBLEM"; //$NON-NLS-1$
	public static final String RED = "red"; //$NON-NLS-1$
	public static final String YELLOW = "yellow"; //$NON-NLS-1$
	public static final String GREEN = "green"; //$NON-NLS-1$
	
	/**
	 * Indexed in step with the type arrays below, so position 0 means green. Each type array holds
	 * a single entry, so every result type written is currently green.
	 */
	private final String[] COLORS = { GREEN, YELLOW, RED }; 
	private final String[] PROJECT_TYPES = { "A0" }; //$NON-NLS-1$
	private final String[] FOLDER_TYPES = { "B00" }; //$NON-NLS-1$
	private final String[] FILE_TYPES = { "C00" }; //$NON-NLS-1$ 
	
	public static final String TAG_PROVIDER_START		= "<provider name=\"{0}\" id=\"{1}\" title=\"{2}\">"; //$NON-NLS-1$
	public static final String TAG_PROVIDER_END			= "</provider>"; //$NON-NLS-1$
	/**
	 * The placeholders are positional, and the metric attribute joins {2} and {3} with nothing
	 * between them.
	 */
	public static final String TAG_RULE_START			= "\t\t<rule name=\"{0}\" id=\"{1}\" metric=\"{2}{3}\" severity=\"{4}\">"; //$NON-NLS-1$
	public static final String TAG_RULE_END 			= "\t\t</rule>"; //$NON-NLS-1$
	/**
	 * Unlike the rule element, a result element closes itself and holds no children.
	 */
	public static final String TAG_PACKAGE_START 		= "\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />"; //$NON-NLS-1$
	public static final String UPPERCASE_CATEGORY_ELEMENT	= "CATEGORY"; //$NON-NLS-1$
	public static final String LOWERCASE_CATEGORY_ELEMENT	= "category"; //$NON-NLS-1$
	
	/**
	 * Each entry of the three type arrays becomes one line, for example the project entry gives a
	 * tab-indented resultType line with type A0, image /icons/prj_obj.gif and color green.
	 * Projects come first, then folders, then files.
	 */
	protected void writeResultTypes(Writer writer) throws IOException {
		writer.write(OPEN_RESULTTYPES_TAG + AnalysisConstants.LINE_SEPARATOR);
		// COLORS is indexed by i without wrapping, so PROJECT_TYPES must keep no more entries than
		// COLORS has.
		for( int i = 0; i < PROJECT_TYPES.length; i++ ) {
			writer.write(RESULTTYPE_TAG_1 + PROJECT_TYPES[i] + 
							RESULTTYPE_TAG_2 + "/icons/" + "prj_obj.gif" + //$NON-NLS-1$ //$NON-NLS-2$
							RESULTTYPE_TAG_3 + COLORS[i] +
							RESULTTYPE_TAG_4 + AnalysisConstants.LINE_SEPARATOR);
		}	
		for( int i = 0; i < FOLDER_TYPES.length; i++ ) {
			writer.write(RESULTTYPE_TAG_1 + FOLDER_TYPES[i] + 
							RESULTTYPE_TAG_2 + "/icons/" + "fldr_obj.gif" + //$NON-NLS-1$ //$NON-NLS-2$
							RESULTTYPE_TAG_3 + COLORS[i%3] +
							RESULTTYPE_TAG_4 + AnalysisConstants.LINE_SEPARATOR);
		}
		for( int i = 0; i < FILE_TYPES.length; i++ ) {
			writer.write(RESULTTYPE_TAG_1 + FILE_TYPES[i] + 
							RESULTTYPE_TAG_2 + "/icons/" + "CBL_editor.gif" + //$NON-NLS-1$ //$NON-NLS-2$
							RESULTTYPE_TAG_3 + COLORS[i%3] +
							RESULTTYPE_TAG_4 + AnalysisConstants.LINE_SEPARATOR);
		}
		writer.write(CLOSE_RESULTTYPES_TAG + AnalysisConstants.LINE_SEPARATOR);
	}	

	/**
	 * The three file names match the image paths written by writeResultTypes. Each call pairs a
	 * file name with a plugin id and the folder within that plugin.
	 */
	protected void writeImages() {
		MetricsImageWriter.writeCOBOLMetricsImage("prj_obj.gif", "org.eclipse.ui.ide", "/icons/full/obj16/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		MetricsImageWriter.writeCOBOLMetricsImage("fldr_obj.gif", "org.eclipse.ui", "/icons/full/obj16/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		MetricsImageWriter.writeCOBOLMetricsImage("CBL_editor.gif", "com.ibm.systemz.cobol.editor.jface", "/icons/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Closes the tag that writeCategoryHeader opened for the same element. The tag name is looked
	 * up by element type, and any case of CATEGORY is turned into lowercase "category" so both
	 * tags agree.
	 */
	protected void writeFooter(Writer writer, AbstractLightWeightAnalysisElement element) throws IOException {
		writeIndent(writer, element);
		writer.write("</"); //$NON-NLS-1$
		// getElementType must be a valid index into XML_ELEMENT_TAGS.
		String categoryTag = AnalysisConstants.XML_ELEMENT_TAGS[element.getElementType()];
		if (categoryTag.equalsIgnoreCase(UPPERCASE_CATEGORY_ELEMENT)) {
			categoryTag = LOWERCASE_CATEGORY_ELEMENT;
		}
		writer.write(categoryTag);
		writer.write(">"); //$NON-NLS-1$
		writer.write(AnalysisConstants.LINE_SEPARATOR);
	}
	
	/**
	 * Progress counts one unit per direct child, including children skipped because they are
	 * absent from the history. Nested sub-categories add no units of their own. If the category
	 * owns no list, only the header and footer are written and beginTask is never called.
	 */
	protected void exportTopLevelCategory(IProgressMonitor monitor, Writer writer, AnalysisHistory history, DefaultAnalysisCategory category) throws IOException{		
		writeCategoryHeader(writer, category);		
		List<AbstractAnalysisElement> ownedElements = category.getOwnedElements();
		if (ownedElements != null){
			monitor.beginTask(CoreMessages.export_job, ownedElements.size());
			for (AbstractAnalysisElement child : ownedElements){
				if (history.containsAnalysisElement(child)){
					// Is a category?
					if (child.getElementType() == 2){
						exportSubCategory(writer, history, (DefaultAnalysisCategory)child);
					} else {										 
						exportRule(writer, history, (AbstractAnalysisRule)child);
					}
				}
				// Reached for every child, exported or not, so the monitor's total matches
				// ownedElements.size().
				monitor.worked(1);
			}			
		}
		writeFooter(writer, category);	
	}
	
	/**
	 * Writes no header or footer of its own, so rules from nested categories appear directly
	 * inside the enclosing top-level category element. Recursion depth follows the nesting of
	 * categories.
	 */
	private void exportSubCategory(Writer writer, AnalysisHistory history, DefaultAnalysisCategory category) throws IOException{
		List<AbstractAnalysisElement> ownedElements = category.getOwnedElements();
	  	if (ownedElements != null){
	  		for (AbstractAnalysisElement child : ownedElements){
				if (history.containsAnalysisElement(child)){
					// Is a category?
					if (child.getElementType() == 2){
						exportSubCategory(writer, history, (DefaultAnalysisCategory)child);
					}else {						
						exportRule(writer, history, (AbstractAnalysisRule)child);
					}
				}
			}
	  	}		  		
	  }

	/**
	 * The label passes through encodeForXML, but the id is written as is. An id containing a quote
	 * or markup character would therefore break the attribute.
	 */
	protected void writeCategoryHeader(Writer writer, AbstractLightWeightAnalysisElement element) throws IOException {
		writeIndent(writer, element);
		writer.write("<"); //$NON-NLS-1$
		String categoryTag = AnalysisConstants.XML_ELEMENT_TAGS[element.getElementType()];
		if (categoryTag.equalsIgnoreCase(UPPERCASE_CATEGORY_ELEMENT)) {
			categoryTag = LOWERCASE_CATEGORY_ELEMENT;
		}
		writer.write(categoryTag);
		writer.write(" name=\""); //$NON-NLS-1$
		writer.write(AnalysisCorePlugin.encodeForXML(element.getLabel()));	
		writer.write("\""); //$NON-NLS-1$
		writer.write(" id=\""); //$NON-NLS-1$
		writer.write(element.getId());
		writer.write("\""); //$NON-NLS-1$
		writer.write(">"); //$NON-NLS-1$
		writer.write(AnalysisConstants.LINE_SEPARATOR);
	}
	
}
