package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleAvoidReturningThis;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags beans that return this.
 */
public class AvoidReturningThisTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is created on each setUp call, so no state carries over.
		this.rule = new RuleAvoidReturningThis();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// return this and return (this); other returns and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/AvoidReturningThis.java");
		// The parenthesized form must be unwrapped; matching only a bare this would give 1.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
