/*
 * Runs RuleAlwaysUseSynchronizeForRunImplementingMethods on one sample file from the data project
 * and expects a single result. setUp installs the rule, and the inherited analyze wraps the file
 * in a resource, registers it with a provider under a fresh history, and runs the rule.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads;

import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.threads.RuleAlwaysUseSynchronizeForRunImplementingMethods;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * TestCase for AlwaysUseSynchronizeForRunImplementingMethodsTestCase synchronization rule message
 * 
 */
public class AlwaysUseSynchronizeForRunImplementingMethodsTestCase extends JavaTestCase
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Each test gets a new rule instance, so no results carry over between tests.
		this.rule = new RuleAlwaysUseSynchronizeForRunImplementingMethods();
	}

	/**
	 * Return 1 item
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		// call the analyze of the rule
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/threads/AlwaysUseSynchronizeForRunImplementingMethods.java");

		// The file has to yield exactly one finding for this rule. Zero or two fails the test.
		assertEquals(1, results.size());
	}
}
