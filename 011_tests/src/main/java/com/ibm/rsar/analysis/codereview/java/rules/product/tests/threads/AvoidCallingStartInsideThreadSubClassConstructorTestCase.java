/*
 * Checks that RuleAvoidCallingStartInsideThreadSubClassConstructor reports two results on its
 * sample file. The base setup provides the data project, setUp stores the rule, and analyze sets
 * the rule's owner, runs it and returns its results from a new history.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads;

import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.threads.RuleAvoidCallingStartInsideThreadSubClassConstructor;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * TestCase for AvoidCallingStartInsideThreadSubClassConstructorTestCase synchronization rule message
 * 
 */
public class AvoidCallingStartInsideThreadSubClassConstructorTestCase extends JavaTestCase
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

		// Without this assignment analyze would have no rule to own, run or query.
		this.rule = new RuleAvoidCallingStartInsideThreadSubClassConstructor();
	}

	/**
	 * Return 2 items
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		// call the analyze of the rule
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/threads/AvoidCallingStartInsideThreadSubClassConstructor.java");

		// Both results come from the one sample file.
		assertEquals(2, results.size());
	}
}
