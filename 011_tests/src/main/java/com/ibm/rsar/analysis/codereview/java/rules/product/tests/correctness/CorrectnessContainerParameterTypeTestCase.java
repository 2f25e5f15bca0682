/*
 * Runs RuleCorrectnessContainerParameterType over a sample file and expects exactly five findings.
 * setUp first places a new rule in the inherited rule field.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness;

import com.ibm.rsar.analysis.codereview.java.rules.product.correctness.RuleCorrectnessContainerParameterType;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class CorrectnessContainerParameterTypeTestCase extends JavaTestCase
{
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		rule = new RuleCorrectnessContainerParameterType();
	}

	/**
	 * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness.CorrectnessContainerParameterTypeTestCase#analyze(java.lang.String)}
	 */
	public void testAnalyze() throws Exception
	{
		String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/CorrectnessContainerParameterType.java"; // generic container ,not generic method , not enough generic , more generic, murmultory generic
		Collection<AbstractAnalysisResult> results = analyze(sFilename);
		// Five matches the five cases named beside the file name. Only the total is compared, so
		// the test does not check which cases produced the findings.
		assertEquals(5, results.size());
	}
}
