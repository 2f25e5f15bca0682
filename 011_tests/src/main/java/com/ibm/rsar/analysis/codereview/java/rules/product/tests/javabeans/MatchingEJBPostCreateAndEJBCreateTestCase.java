package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleMatchingEJBPostCreateAndEJBCreate;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbCreate and ejbPostCreate methods without a matching partner.
 */
public class MatchingEJBPostCreateAndEJBCreateTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// JUnit 3 runs setUp before each test method, so every test gets a fresh rule, built once
		// the base fixture from super.setUp() exists.
		this.rule = new RuleMatchingEJBPostCreateAndEJBCreate();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// one matched pair, one unmatched ejbCreate, one unmatched ejbPostCreate
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/MatchingEJBPostCreateAndEJBCreate.java");
		// Only the count is checked: each unmatched method gives one result, and the matched pair
		// gives none.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
