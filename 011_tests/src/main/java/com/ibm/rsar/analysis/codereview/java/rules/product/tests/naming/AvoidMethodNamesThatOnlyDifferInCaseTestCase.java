/*
 * Tests RuleAvoidMethodNamesThatOnlyDifferInCase against a single data file. setUp puts the rule
 * into the inherited rule field, and testAnalyze checks the size of the result collection that
 * analyze returns for that file.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidMethodNamesThatOnlyDifferInCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidMethodNamesThatOnlyDifferInCaseTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setup is done before the rule field is set.
		super.setUp();

		this.rule = new RuleAvoidMethodNamesThatOnlyDifferInCase();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidMethodNamesThatOnlyDifferInCase.java");
		// Two results are expected from this data file.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
