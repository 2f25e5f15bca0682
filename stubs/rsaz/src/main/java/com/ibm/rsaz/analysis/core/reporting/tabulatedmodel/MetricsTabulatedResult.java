/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

/**
 * The row of a metric: the three levels of the measured element (project, folder and file, or file,
 * type and method: columns package, class and method), the value, its icon and its severity.
 */
public class MetricsTabulatedResult extends AbstractTabulatedAnalysisResult
{
	private final String[] levels;
	private final String metricValue;
	private final String icon;
	private final int metricSeverity;

	public MetricsTabulatedResult(String level1, String level2, String level3, String value, String icon, int severity)
	{
		this.levels = new String[] { level1, level2, level3 };
		this.metricValue = value;
		this.icon = icon;
		this.metricSeverity = severity;
	}

	@Override
	public Object getColumnValue(String column)
	{
		if ("package".equals(column)) //$NON-NLS-1$
			return levels[0];
		if ("class".equals(column)) //$NON-NLS-1$
			return levels[1];
		if ("method".equals(column)) //$NON-NLS-1$
			return levels[2];
		if ("value".equals(column)) //$NON-NLS-1$
			return metricValue;
		if ("valueName".equals(column)) //$NON-NLS-1$
			return Integer.toString(metricSeverity);
		if ("icon".equals(column)) //$NON-NLS-1$
			return icon;
		return super.getColumnValue(column);
	}
}
