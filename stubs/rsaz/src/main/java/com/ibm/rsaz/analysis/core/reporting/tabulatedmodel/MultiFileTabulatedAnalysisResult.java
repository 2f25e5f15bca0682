/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of a result that spans several files: its label (column valueName), the files (column
 * resource, one a line) and an image (column icon).
 */
public class MultiFileTabulatedAnalysisResult extends AbstractTabulatedAnalysisResult
{
	private final String label;
	private final List<String> files;
	private final String image;

	public MultiFileTabulatedAnalysisResult(String label, List<String> files, String image)
	{
		this.label = label;
		this.files = files == null ? new ArrayList<String>() : new ArrayList<String>(files);
		this.image = image;
	}

	@Override
	public Object getColumnValue(String column)
	{
		if ("valueName".equals(column)) //$NON-NLS-1$
			return label;
		if ("resource".equals(column)) //$NON-NLS-1$
			return String.join("\n", files); //$NON-NLS-1$
		if ("icon".equals(column)) //$NON-NLS-1$
			return image;
		return super.getColumnValue(column);
	}
}
