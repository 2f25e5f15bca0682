/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportComplexityRuleResult;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A metrics (complexity) result of results being built; each gets the next id on creation.
 */
public class SAImportComplexityRuleResult extends SAImportRuleResult implements ISAImportComplexityRuleResult
{
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final int id = NEXT_ID.incrementAndGet();
	private final List<ISASource> sources = new ArrayList<ISASource>();
	private int parentResultID = -1;
	private int type;
	private String displayName;
	private int severity;
	private double metrics;
	private String units;
	private int precision;
	private boolean visible = true;

	public SAImportComplexityRuleResult(String name, ISAImportResult result)
	{
		super(name, result);
	}

	public int getID()
	{
		return id;
	}

	public int getParentResultID()
	{
		return parentResultID;
	}

	public void setParentResultID(int value)
	{
		parentResultID = value;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int value)
	{
		type = value;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String value)
	{
		displayName = value;
	}

	public int getSeverity()
	{
		return severity;
	}

	public void setSeverity(int value)
	{
		severity = value;
	}

	public double getMetrics()
	{
		return metrics;
	}

	public void setMetricsValue(double value)
	{
		metrics = value;
	}

	/**
	 * @return the units of measure of the value
	 */
	public String getUnits()
	{
		return units;
	}

	public void setUnits(String value)
	{
		units = value;
	}

	/**
	 * @return the number of decimal digits the value is shown with
	 */
	public int getPrecision()
	{
		return precision;
	}

	public void setPrecision(int digits)
	{
		precision = digits;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean value)
	{
		visible = value;
	}

	public void addSource(ISASource source)
	{
		if (source != null && !sources.contains(source))
			sources.add(source);
	}

	public List<ISASource> getSourceFiles()
	{
		return Collections.unmodifiableList(sources);
	}
}
