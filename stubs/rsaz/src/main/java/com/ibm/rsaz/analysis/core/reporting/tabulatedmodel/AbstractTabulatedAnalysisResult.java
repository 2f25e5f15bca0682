/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.reporting.tabulatedmodel;

/**
 * One row of a report: the values of one result in the columns of the report data sets (title,
 * categoryName, ruleName, resource, line, valueName, value, icon, visibility, package, class, method).
 * TabulatedAnalysisProvider fills the title, category, rule and visibility; subclasses give the rest.
 */
public abstract class AbstractTabulatedAnalysisResult
{
	private String title;
	private String categoryName;
	private String ruleName;
	private boolean visible = true;

	/**
	 * @param column the name of a column
	 * @return the value of this row in the column, or null when the row has none
	 */
	public Object getColumnValue(String column)
	{
		if ("title".equals(column)) //$NON-NLS-1$
			return title;
		if ("categoryName".equals(column)) //$NON-NLS-1$
			return categoryName;
		if ("ruleName".equals(column)) //$NON-NLS-1$
			return ruleName;
		if ("visibility".equals(column)) //$NON-NLS-1$
			return Boolean.toString(visible);
		return null;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}

	public void setRuleName(String ruleName)
	{
		this.ruleName = ruleName;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
}
