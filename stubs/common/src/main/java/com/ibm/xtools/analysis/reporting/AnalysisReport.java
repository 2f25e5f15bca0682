/* Stand-in for com.ibm.xtools.analysis.reporting (the analysis report registry), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.xtools.analysis.reporting;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * A report design contributed through the extension point com.ibm.xtools.analysis.reporting.analysisReport,
 * and the output type asked of it: 0 HTML, 1 PDF, 2 RTF.
 */
public class AnalysisReport
{
	private final String id;
	private final String label;
	private final String description;
	private final String exportId;
	private final String baseReportFile;
	private final String reportTemplateFile;
	private final String contributor;
	private int reportType;

	/**
	 * The report an analysisReport element describes, of type HTML.
	 */
	public AnalysisReport(IConfigurationElement element)
	{
		this.id = element.getAttribute("id"); //$NON-NLS-1$
		this.label = element.getAttribute("label"); //$NON-NLS-1$
		this.description = element.getAttribute("description"); //$NON-NLS-1$
		this.exportId = element.getAttribute("exportId"); //$NON-NLS-1$
		this.baseReportFile = element.getAttribute("baseReportFile"); //$NON-NLS-1$
		this.reportTemplateFile = element.getAttribute("reportTemplateFile"); //$NON-NLS-1$
		this.contributor = element.getContributor().getName();
	}

	/**
	 * A copy of another report.
	 */
	protected AnalysisReport(AnalysisReport report)
	{
		this.id = report.id;
		this.label = report.label;
		this.description = report.description;
		this.exportId = report.exportId;
		this.baseReportFile = report.baseReportFile;
		this.reportTemplateFile = report.reportTemplateFile;
		this.contributor = report.contributor;
		this.reportType = report.reportType;
	}

	public String getId()
	{
		return id;
	}

	public String getLabel()
	{
		return label;
	}

	public String getDescription()
	{
		return description == null ? "" : description; //$NON-NLS-1$
	}

	/**
	 * @return the id of the analysisExport exporter whose XML the design reads, or null when the design reads
	 *         the reporting data source
	 */
	public String getExportId()
	{
		return exportId;
	}

	/**
	 * @return the name of the report's output file, without extension
	 */
	public String getBaseReportFile()
	{
		return baseReportFile;
	}

	/**
	 * @return 0 HTML, 1 PDF, 2 RTF
	 */
	public int getReportType()
	{
		return reportType;
	}

	public void setReportType(int reportType)
	{
		this.reportType = reportType;
	}

	/**
	 * @return a new stream on the design file in the contributing bundle; when the file cannot be read, a
	 *         stream whose reads throw the reason
	 */
	public InputStream getReportTemplateStream()
	{
		try
		{
			Bundle bundle = Platform.getBundle(contributor);
			URL url = bundle == null || reportTemplateFile == null ? null : bundle.getEntry(reportTemplateFile);
			if (url == null)
				throw new IOException("No report design " + reportTemplateFile + " in " + contributor); //$NON-NLS-1$ //$NON-NLS-2$
			return url.openStream();
		}
		catch (final IOException e)
		{
			return new InputStream()
			{
				@Override
				public int read() throws IOException
				{
					throw e;
				}

				@Override
				public int available() throws IOException
				{
					throw e;
				}
			};
		}
	}
}
