package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleAvoidPassingThisAsArg;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags beans that pass this as a method argument.
 */
public class AvoidPassingThisAsArgTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built per setUp call, so each test method starts from a new instance.
		this.rule = new RuleAvoidPassingThisAsArg();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two calls with this; other arguments and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/AvoidPassingThisAsArg.java");
		// The plain class keeps this at 2; applying the rule to every class would raise it.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
