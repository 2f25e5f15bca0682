/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Comparator;

import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The XML export of a code review (the COBOL and PL/I XMLExporters): export writes the element of a history,
 * which its subclass lays out as provider, categories, rules and results.
 */
public abstract class AbstractAnalysisXMLWriter implements IAnalysisWriter
{
	private static final String[] SEVERITY_IMAGES = { "recommendation.gif", "warning.gif", "severe.gif" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private String id;
	private String label;
	private String description;

	public void export(IProgressMonitor monitor, BufferedWriter writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title)
			throws IOException
	{
		exportElement(monitor, writer, history, provider, title);
		writer.flush();
	}

	protected abstract void exportElement(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider,
			String title) throws IOException;

	protected abstract void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider,
			String title) throws IOException;

	protected abstract void exportCategory(IProgressMonitor monitor, Writer writer, AnalysisHistory history, DefaultAnalysisCategory category)
			throws IOException;

	protected abstract void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException;

	/** A result as a result tag with its label. */
	public void exportResult(Writer writer, AnalysisHistory history, AbstractAnalysisResult result) throws IOException
	{
		writer.write("\t\t\t\t<result label=\"" + AnalysisCorePlugin.encodeForXML(result.getLabel()) + "\"/>" + AnalysisConstants.LINE_SEPARATOR); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The image of the rule's severity (its SEVERITY parameter: 0 recommendation, 1 warning, 2 severe). */
	protected String writeImage(AbstractAnalysisRule rule)
	{
		AnalysisParameter severity = rule.getParameter("SEVERITY"); //$NON-NLS-1$
		int level = severity != null && severity.getValue() != null && severity.getValue().matches("[0-2]") ? Integer.parseInt(severity.getValue()) : 1; //$NON-NLS-1$
		return SEVERITY_IMAGES[level];
	}

	public String getFileType()
	{
		return "xml"; //$NON-NLS-1$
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

	/** Orders elements by label, then id. */
	public static class AnalysisElementComparator implements Comparator<AbstractAnalysisElement>
	{
		public int compare(AbstractAnalysisElement a, AbstractAnalysisElement b)
		{
			int c = String.valueOf(a.getLabel()).compareTo(String.valueOf(b.getLabel()));
			return c != 0 ? c : String.valueOf(a.getId()).compareTo(String.valueOf(b.getId()));
		}
	}

	/** Orders results by file, then line, then label. */
	public static class AnalysisResultComparator implements Comparator<AbstractAnalysisResult>
	{
		public int compare(AbstractAnalysisResult a, AbstractAnalysisResult b)
		{
			if (a instanceof ResourceAnalysisResult && b instanceof ResourceAnalysisResult)
			{
				ResourceAnalysisResult ra = (ResourceAnalysisResult) a;
				ResourceAnalysisResult rb = (ResourceAnalysisResult) b;
				String fa = ra.getResource() == null ? "" : ra.getResource().getFullPath().toString(); //$NON-NLS-1$
				String fb = rb.getResource() == null ? "" : rb.getResource().getFullPath().toString(); //$NON-NLS-1$
				int c = fa.compareTo(fb);
				if (c != 0)
					return c;
				if (ra.getLineNumber() != rb.getLineNumber())
					return ra.getLineNumber() < rb.getLineNumber() ? -1 : 1;
			}
			return String.valueOf(a.getLabel()).compareTo(String.valueOf(b.getLabel()));
		}
	}
}
