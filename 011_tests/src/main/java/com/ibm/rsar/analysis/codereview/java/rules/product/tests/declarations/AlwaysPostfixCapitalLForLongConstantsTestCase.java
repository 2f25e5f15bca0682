package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysPostfixCapitalLForLongConstants;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags long literals written with a lower case l.
 */
public class AlwaysPostfixCapitalLForLongConstantsTestCase extends JavaTestCase
{
	/**
	 * Runs before each test method, so every test gets its own setup.
	 */
	@Override
	protected void setUp() throws Exception
	{
		// Runs first, so the base setup cannot replace the rule assigned below.
		super.setUp();

		this.rule = new RuleAlwaysPostfixCapitalLForLongConstants();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two literals ending in l; L and unsuffixed literals pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysPostfixCapitalLForLongConstants.java");
		// Only the count is checked, so also flagging a capital L literal would push this above 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
