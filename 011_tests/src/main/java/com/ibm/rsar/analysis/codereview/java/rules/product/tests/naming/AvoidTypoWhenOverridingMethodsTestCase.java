/*
 * Tests RuleAvoidTypoWhenOverridingMethods. setUp stores the rule in the inherited rule field, and
 * testAnalyze runs analyze on one data file and asserts the number of results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidTypoWhenOverridingMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidTypoWhenOverridingMethodsTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setUp is called before the rule is assigned.
		super.setUp();

		this.rule = new RuleAvoidTypoWhenOverridingMethods();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidTypoWhenOverridingMethods.java");
		// Three results are expected from this data file, and the count must follow any edit to
		// it.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
