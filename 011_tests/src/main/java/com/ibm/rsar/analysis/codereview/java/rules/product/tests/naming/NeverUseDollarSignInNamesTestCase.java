/*
 * Tests RuleNeverUseDollarSignInNames. setUp assigns a new rule to the inherited rule field, and
 * testAnalyze checks the number of results that analyze gives for one data file.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleNeverUseDollarSignInNames;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NeverUseDollarSignInNamesTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setup runs before the rule is created.
		super.setUp();

		this.rule = new RuleNeverUseDollarSignInNames();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/NeverUseDollarSignInNames.java");
		// Four results are expected from this file, the largest count among these naming tests.
		assertEquals(4, results.size());
	} // end testAnalyze()
} // end class
