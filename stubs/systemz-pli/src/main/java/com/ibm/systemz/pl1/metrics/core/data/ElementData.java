// Stand-in for ElementData of the z/OS PL/I metrics data model (no registry serves it): the measured values of a root, project, folder or file.
package com.ibm.systemz.pl1.metrics.core.data;

import com.ibm.systemz.pl1.metrics.core.data.util.CyclomaticComplexityInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.LineInfo;

/**
 * The measured values of one element of the metrics tree: its lines, cyclomatic complexity and Halstead measures.
 */
public class ElementData {
	private final LineInfo lineInfo = new LineInfo();
	private final HalsteadInfo halsteadInfo = new HalsteadInfo();
	private final CyclomaticComplexityInfo cyclomaticComplexityInfo = new CyclomaticComplexityInfo();
	private String name;

	public LineInfo getLineInfo() {
		return lineInfo;
	}

	public HalsteadInfo getHalsteadInfo() {
		return halsteadInfo;
	}

	public CyclomaticComplexityInfo getCyclomaticComplexityInfo() {
		return cyclomaticComplexityInfo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
