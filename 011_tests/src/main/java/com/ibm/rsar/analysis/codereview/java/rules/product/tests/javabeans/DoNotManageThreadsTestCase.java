package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDoNotManageThreads;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags beans that call Thread or ThreadGroup methods.
 */
public class DoNotManageThreadsTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule per setUp call, so state does not carry between test methods.
		this.rule = new RuleDoNotManageThreads();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// calls on a Thread and a ThreadGroup; a Runnable and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DoNotManageThreads.java");
		// Using a Runnable is not reported; counting it would give 3.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
