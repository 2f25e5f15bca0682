package com.ibm.rsar.analysis.codereview.java.rules.product.tests.loop;

import com.ibm.rsar.analysis.codereview.java.rules.product.loop.RuleAvoidAssignmentInWhileLoopCondition;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags assignments in the condition of a while loop.
 */
public class AvoidAssignmentInWhileLoopConditionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleAvoidAssignmentInWhileLoopCondition();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two assignments in while conditions; one in a body and a for pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/loop/AvoidAssignmentInWhileLoopCondition.java");
		// Only the condition is checked, so the assignment in the body and the for loop must add
		// nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
