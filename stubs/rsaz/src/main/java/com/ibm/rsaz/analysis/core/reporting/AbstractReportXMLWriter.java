/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The XML data of a report design, written by an analysisExport exporter: a template whose steps subclasses
 * override. The document is
 * <pre>
 * &lt;report title="..."&gt;
 *   &lt;provider name id title&gt; &lt;category name id&gt; &lt;rule name id&gt; &lt;result name file line/&gt; ...
 *   &lt;files&gt;&lt;file id name/&gt;...&lt;/files&gt;   (the files the results named through fileManager)
 * &lt;/report&gt;
 * </pre>
 * Tags are AnalysisConstants.XML_ELEMENT_TAGS of the element type, indented by it.
 */
public abstract class AbstractReportXMLWriter implements IAnalysisWriter
{
	private static final String LS = AnalysisConstants.LINE_SEPARATOR;

	/** The files the results of this export refer to by id; new for each export through exportXML */
	protected UniqueFileManager fileManager = new UniqueFileManager();

	private String id;
	private String label;
	private String description;

	public void export(IProgressMonitor monitor, BufferedWriter writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title)
			throws IOException
	{
		exportXML(monitor, writer, history, provider, title);
	}

	/**
	 * Writes the whole document: exportReportElements, then exportProvider, then the file list.
	 */
	public void exportXML(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title)
			throws IOException
	{
		fileManager = new UniqueFileManager();
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + LS); //$NON-NLS-1$
		writer.write("<report title=\"" + encode(title) + "\">" + LS); //$NON-NLS-1$ //$NON-NLS-2$
		exportReportElements(monitor, writer, history, provider, title);
		if (provider != null)
			exportProvider(monitor, writer, history, provider, title);
		if (fileManager != null && !fileManager.getFiles().isEmpty())
		{
			writer.write("\t<files>" + LS); //$NON-NLS-1$
			for (String file : fileManager.getFiles())
				writer.write("\t\t<file id=\"" + fileManager.getFileId(file) + "\" name=\"" + encode(file) + "\"/>" + LS); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			writer.write("\t</files>" + LS); //$NON-NLS-1$
		}
		writer.write("</report>" + LS); //$NON-NLS-1$
	}

	/**
	 * Hook run before the provider is written, to gather what the report needs; does nothing here.
	 */
	protected void exportReportElements(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider,
			String title) throws IOException
	{
	}

	/**
	 * Writes the provider element with its top level categories of the run.
	 */
	protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title)
			throws IOException
	{
		writeProviderHeader(writer, provider, title);
		for (AbstractAnalysisElement child : provider.getOwnedElements())
			if (child instanceof DefaultAnalysisCategory && history.containsAnalysisElement(child))
				exportTopLevelCategory(monitor, writer, history, (DefaultAnalysisCategory) child);
		writeFooter(writer, provider);
	}

	/**
	 * Writes a category element with its categories and rules of the run.
	 */
	protected void exportTopLevelCategory(IProgressMonitor monitor, Writer writer, AnalysisHistory history, DefaultAnalysisCategory category)
			throws IOException
	{
		writeHeader(writer, category);
		for (AbstractAnalysisElement child : category.getOwnedElements())
		{
			if (!history.containsAnalysisElement(child))
				continue;
			if (child instanceof DefaultAnalysisCategory)
				exportTopLevelCategory(monitor, writer, history, (DefaultAnalysisCategory) child);
			else if (child instanceof AbstractAnalysisRule)
				exportRule(writer, history, (AbstractAnalysisRule) child);
		}
		writeFooter(writer, category);
	}

	/**
	 * Writes a rule element with its results.
	 */
	protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException
	{
		writeHeader(writer, rule);
		for (AbstractAnalysisResult result : history.getResults(rule))
			exportResult(writer, history, result);
		writeFooter(writer, rule);
	}

	/**
	 * Writes an empty result element: its label and, for a result on a resource, the file id and line.
	 */
	protected void exportResult(Writer writer, AnalysisHistory history, AbstractAnalysisResult result) throws IOException
	{
		writeIndent(writer, result);
		writer.write("<" + tag(result) + " name=\"" + encode(result.getLabel()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		if (result instanceof ResourceAnalysisResult && ((ResourceAnalysisResult) result).getResource() != null)
		{
			ResourceAnalysisResult r = (ResourceAnalysisResult) result;
			writer.write(" file=\"" + fileManager.addFile(r.getResource().getFullPath().toString()) + "\" line=\"" + r.getLineNumber() + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		writer.write("/>" + LS); //$NON-NLS-1$
	}

	/**
	 * Opens the element of a category, rule or result: {@code <tag name="label" id="id">}.
	 */
	protected void writeHeader(Writer writer, AbstractLightWeightAnalysisElement element) throws IOException
	{
		writeIndent(writer, element);
		writer.write("<" + tag(element) + " name=\"" + encode(element.getLabel()) + "\" id=\"" + encode(element.getId()) + "\">" + LS); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Closes the element writeHeader (or writeProviderHeader) opened.
	 */
	protected void writeFooter(Writer writer, AbstractLightWeightAnalysisElement element) throws IOException
	{
		writeIndent(writer, element);
		writer.write("</" + tag(element) + ">" + LS); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Opens the provider element: {@code <provider name="label" id="id" title="title">}.
	 */
	protected void writeProviderHeader(Writer writer, AbstractAnalysisProvider provider, String title) throws IOException
	{
		writeIndent(writer, provider);
		writer.write("<" + tag(provider) + " name=\"" + encode(provider.getLabel()) + "\" id=\"" + encode(provider.getId()) + "\" title=\"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ encode(title) + "\">" + LS); //$NON-NLS-1$
	}

	/**
	 * Indents by the element type: one tab for a provider, four for a result.
	 */
	protected void writeIndent(Writer writer, AbstractLightWeightAnalysisElement element) throws IOException
	{
		int depth = Math.max(1, Math.min(element.getElementType(), AnalysisConstants.XML_ELEMENT_TAGS.length - 1));
		for (int i = 0; i < depth; i++)
			writer.write('\t');
	}

	private static String tag(AbstractLightWeightAnalysisElement element)
	{
		int type = element.getElementType();
		return type >= 0 && type < AnalysisConstants.XML_ELEMENT_TAGS.length ? AnalysisConstants.XML_ELEMENT_TAGS[type] : "element"; //$NON-NLS-1$
	}

	private static String encode(String text)
	{
		return text == null ? "" : AnalysisCorePlugin.encodeForXML(text); //$NON-NLS-1$
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getFileType()
	{
		return "xml"; //$NON-NLS-1$
	}
}
