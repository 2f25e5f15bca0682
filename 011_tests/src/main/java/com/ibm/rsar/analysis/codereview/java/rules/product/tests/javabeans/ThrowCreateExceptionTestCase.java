package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleThrowCreateExceptionInCreateMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags create methods of home interfaces that do not throw CreateException.
 */
public class ThrowCreateExceptionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleThrowCreateExceptionInCreateMethods();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a remote and a local create without it; a correct create and findAll pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/ThrowCreateException.java");
		// Remote and local homes are both checked, one result each; the correct create and findAll
		// must add none.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
