package com.ibm.rsar.analysis.host;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWTError;

import com.ibm.rsar.analysis.core.reporting.generator.AnalysisReportGenerator;
import com.ibm.rsar.analysis.core.reporting.generator.AnalysisReportGenerator.ReportType;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;

/**
 * The files that the options of bin/analyze name, written after the analysis:
 * {@code --export <exporter id or label>=<file>} runs an exporter of the
 * {@code com.ibm.rsaz.analysis.core.analysisExport} extension point into the file;
 * {@code --report html=<folder>} (or {@code pdf}) writes the reports of the registered report designs
 * through BIRT into the folder: {@code <folder>/index.html} lists the runs, each in
 * {@code <folder>/analysis/analyze_<history id>/}; {@code --report xml=<folder>} runs every visible
 * exporter into the folder.
 */
final class Outputs
{
	private static final String EXPORT_POINT = "com.ibm.rsaz.analysis.core.analysisExport"; //$NON-NLS-1$

	private final List<String[]> exports = new ArrayList<String[]>();

	/**
	 * Takes the value of an option: {@code <name>=<file>}.
	 *
	 * @return false when the value has no {@code =}
	 */
	boolean add(String option, String value)
	{
		// The last '=' splits name from file, so a name may hold '=' but a file may not: "a=b=c"
		// gives name "a=b" and file "c". No '=' gives -1, and "=x" or "x=" leave one side empty;
		// all three are refused.
		int equals = value.lastIndexOf('=');
		if (equals <= 0 || equals == value.length() - 1)
			return false;
		// Each entry is {option, name, file}. Entries are written in the order the options came.
		exports.add(new String[] { option, value.substring(0, equals), value.substring(equals + 1) });
		return true;
	}

	/**
	 * Writes every file asked for.
	 *
	 * @return the number of files that could not be written
	 */
	int write(AnalysisHistory history)
	{
		int failures = 0;
		for (String[] export : exports)
		{
			// Made absolute so that getParent() is non-null for a bare file name like "out.xml".
			// report relies on this for the parent folder of an xml report.
			Path file = Paths.get(export[2]).toAbsolutePath().normalize();
			try
			{
				if ("--report".equals(export[0])) //$NON-NLS-1$
				{
					if (!report(history, export[1], file))
					{
						failures++;
						System.err.println("error: no report type " + export[1] + " (html, pdf or xml)"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				else if (!export(history, export[1], file))
				{
					failures++;
					System.err.println("error: no exporter " + export[1] + " (the ids and labels of the analysisExport extensions name them)"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			catch (IOException | CoreException | SWTError e) // SWTError: an exporter that draws (diagram images) without a display
			{
				failures++;
				System.err.println("error: " + file + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return failures;
	}

	/**
	 * Runs the exporter whose id or label is the given name into the file, for the provider the
	 * extension names or, when it names none, the first provider of the run.
	 *
	 * @return false when no exporter has that id or label
	 */
	private static boolean export(AnalysisHistory history, String name, Path file) throws IOException, CoreException
	{
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXPORT_POINT))
		{
			// The id must match exactly, and the label matches in any case. The first extension
			// that matches is the one used.
			if (!name.equals(element.getAttribute("id")) && !name.equalsIgnoreCase(element.getAttribute("label"))) //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			IAnalysisWriter writer = (IAnalysisWriter) element.createExecutableExtension("class"); //$NON-NLS-1$
			writer.setId(element.getAttribute("id")); //$NON-NLS-1$
			writer.setLabel(element.getAttribute("label")); //$NON-NLS-1$
			writer.setDescription(element.getAttribute("description")); //$NON-NLS-1$
			if (file.getParent() != null)
				Files.createDirectories(file.getParent());
			// a batch run's export directory: where exporters write the files the export refers to (diagram images)
			history.getProviderPropertyHash().putIfAbsent("exportdirectory", String.valueOf(file.getParent())); //$NON-NLS-1$
			// Creates the file or truncates an existing one.
			try (BufferedWriter out = Files.newBufferedWriter(file, StandardCharsets.UTF_8))
			{
				// The provider is null when the run contains no provider, or none with the
				// extension's provider id.
				writer.export(new NullProgressMonitor(), out, history, provider(history, element.getAttribute("provider")), writer.getLabel()); //$NON-NLS-1$
			}
			return true;
		}
		return false;
	}

	/**
	 * Writes the reports of a type (html, pdf or xml) into the folder.
	 *
	 * @return false for another type
	 */
	private static boolean report(AnalysisHistory history, String type, Path folder) throws IOException
	{
		ReportType reportType;
		try
		{
			// Locale.ROOT keeps "html" as "HTML" whatever the default locale's case rules are.
			// Names like "Pdf" are accepted too.
			reportType = ReportType.valueOf(type.toUpperCase(Locale.ROOT));
		}
		catch (IllegalArgumentException e)
		{
			return false;
		}
		Files.createDirectories(folder);
		AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
		// xml writes straight into the folder, given as parent plus name. html and pdf write under
		// analysis/analyze_<history id> in the folder.
		if (reportType == ReportType.XML)
			generator.generateReports("", folder.getParent().toString(), folder.getFileName().toString(), reportType); //$NON-NLS-1$
		else
			generator.generateReports("analysis", folder.toString(), "analyze_" + history.getHistoryId(), reportType); //$NON-NLS-1$ //$NON-NLS-2$
		return true;
	}

	/** The provider of the run with that id, or the first provider of the run when id is null. */
	private static AbstractAnalysisProvider provider(AnalysisHistory history, String id)
	{
		// The first owned provider, in the manager's order, that the history contains.
		for (AbstractAnalysisElement element : AnalysisProviderManager.getInstance().getOwnedElements())
			if (element instanceof AbstractAnalysisProvider && history.containsAnalysisElement(element)
					&& (id == null || id.equals(element.getId())))
				return (AbstractAnalysisProvider) element;
		return null;
	}
}
