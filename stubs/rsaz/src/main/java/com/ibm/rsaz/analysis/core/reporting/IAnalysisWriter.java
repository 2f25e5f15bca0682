/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.io.BufferedWriter;
import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An exporter of analysis results, contributed through the extension point
 * com.ibm.rsaz.analysis.core.analysisExport (attributes class, id, label, description, provider, visible).
 * Whoever runs it makes it from the extension's class, sets its id, label and description from the
 * extension, and calls export with a writer on the file it chose.
 */
public interface IAnalysisWriter
{
	/**
	 * Writes the results of a history.
	 *
	 * @param monitor progress monitor
	 * @param writer where to write; the caller closes it
	 * @param history the analysis run
	 * @param provider the provider whose results are asked for (an exporter may write those of every provider of the run)
	 * @param title the title of the export
	 */
	void export(IProgressMonitor monitor, BufferedWriter writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title)
			throws IOException;

	String getId();

	void setId(String id);

	String getLabel();

	void setLabel(String label);

	String getDescription();

	void setDescription(String description);

	/**
	 * @return the extension of the files this exporter writes, without the dot
	 */
	String getFileType();
}
