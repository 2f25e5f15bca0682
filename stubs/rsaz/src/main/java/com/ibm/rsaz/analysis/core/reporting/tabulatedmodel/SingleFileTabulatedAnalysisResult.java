/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

/**
 * The row of a result found at a line of one file (columns resource and line): the row of any result
 * tied to a resource that gives no row of its own.
 */
public class SingleFileTabulatedAnalysisResult extends AbstractTabulatedAnalysisResult
{
	private final String resource;
	private final int line;

	/**
	 * @param resource the workspace path of the file
	 * @param line the line number, 1-based
	 */
	public SingleFileTabulatedAnalysisResult(String resource, int line)
	{
		this.resource = resource;
		this.line = line;
	}

	@Override
	public Object getColumnValue(String column)
	{
		if ("resource".equals(column)) //$NON-NLS-1$
			return resource;
		if ("line".equals(column)) //$NON-NLS-1$
			return Integer.valueOf(line);
		return super.getColumnValue(column);
	}
}
