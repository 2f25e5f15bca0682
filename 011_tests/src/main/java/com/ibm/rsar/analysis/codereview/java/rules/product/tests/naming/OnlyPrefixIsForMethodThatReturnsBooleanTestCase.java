/*
 * Tests RuleOnlyPrefixIsForMethodThatReturnsBoolean against one data file. setUp puts the rule
 * into the inherited rule field, and testAnalyze compares the number of results from analyze with
 * a fixed value.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleOnlyPrefixIsForMethodThatReturnsBoolean;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class OnlyPrefixIsForMethodThatReturnsBooleanTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setUp is called before the rule is assigned.
		super.setUp();

		this.rule = new RuleOnlyPrefixIsForMethodThatReturnsBoolean();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/OnlyPrefixIsForMethodThatReturnsBoolean.java");
		// Two results are expected, and this count must change with any edit to the data file.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
