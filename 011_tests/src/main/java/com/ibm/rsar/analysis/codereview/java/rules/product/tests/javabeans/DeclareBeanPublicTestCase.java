package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleBeanPublic;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags bean classes that are not public.
 */
public class DeclareBeanPublicTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is created on each setUp call, so each test method gets a new instance.
		this.rule = new RuleBeanPublic();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a nested and a top-level non-public bean; a public bean and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareBeanPublic.java");
		// Nested beans count too; checking only top-level types would give 1.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
