/*
 * Tests RuleNeverHaveSameNameForFieldAndMethod. setUp creates the rule and stores it in the field
 * inherited from JavaTestCase, and testAnalyze runs analyze on one data file and checks the size
 * of the result collection.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleNeverHaveSameNameForFieldAndMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NeverHaveSameNameForFieldAndMethodTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setUp runs first, then the rule is assigned.
		super.setUp();

		this.rule = new RuleNeverHaveSameNameForFieldAndMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/NeverHaveSameNameForFieldAndMethod.java");
		// A single result is expected from this data file.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
