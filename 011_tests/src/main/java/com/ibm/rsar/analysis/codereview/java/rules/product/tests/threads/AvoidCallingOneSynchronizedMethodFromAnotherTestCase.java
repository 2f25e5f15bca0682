/*
 * Expects RuleAvoidCallingOneSynchronizedMethodFromAnother to report three results on its sample
 * file. setUp installs the rule after the base setup prepares the project, and testAnalyze runs it
 * through analyze, which returns the results stored in that run's history.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads;

import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.threads.RuleAvoidCallingOneSynchronizedMethodFromAnother;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * TestCase for AvoidCallingOneSynchronizedMethodFromAnotherTestCase synchronization rule message
 * 
 */
public class AvoidCallingOneSynchronizedMethodFromAnotherTestCase extends JavaTestCase
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		// The base setup copies the plugin data into a workspace project on the first call only.
		super.setUp();

		this.rule = new RuleAvoidCallingOneSynchronizedMethodFromAnother();
	}

	/**
	 * Returns 3 Result 
	 * 
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		// call the analyze of the rule
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/threads/AvoidCallingOneSynchronizedMethodFromAnother.java");

		// Three separate results must be recorded for this one file.
		assertEquals(3, results.size());
	}
}
