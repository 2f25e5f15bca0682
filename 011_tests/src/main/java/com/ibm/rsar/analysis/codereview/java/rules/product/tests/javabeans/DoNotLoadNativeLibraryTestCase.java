package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDoNotLoadNativeLibrary;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags beans that call System.load or System.loadLibrary.
 */
public class DoNotLoadNativeLibraryTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built on each setUp call, so every test method gets a new instance.
		this.rule = new RuleDoNotLoadNativeLibrary();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// load and loadLibrary; another System call and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DoNotLoadNativeLibrary.java");
		// Only load and loadLibrary count; flagging every System call would give 3.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
