/*
 * Checks that RuleAvoidImplementingRunnableWithOutRunMethod reports one result on its sample file.
 * setUp installs the rule after the base setup creates or reuses the data project, and testAnalyze
 * sends the sample path through analyze and checks the count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads;

import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.threads.RuleAvoidImplementingRunnableWithOutRunMethod;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * TestCase for AvoidImplementingRunnableWithOutRunMethodTestCase synchronization rule message
 * 
 */
public class AvoidImplementingRunnableWithOutRunMethodTestCase extends JavaTestCase
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		// Sets the shared plugin and, once per run, the project that analyze reads files from.
		super.setUp();

		this.rule = new RuleAvoidImplementingRunnableWithOutRunMethod();
	}

	/**
	 * returns 1 item
	 * 
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		// call the analyze of the rule
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/threads/AvoidImplementingRunnableWithOutRunMethod.java");

		// A missing sample file fails earlier, in analyze's existence check.
		assertEquals(1, results.size());
	}
}
