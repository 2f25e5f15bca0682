package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleThrowFinderExceptionInFinderMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags find methods of home interfaces that do not throw FinderException.
 */
public class ThrowFinderExceptionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleThrowFinderExceptionInFinderMethods();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a remote and a local finder without it; a correct finder and create pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/ThrowFinderException.java");
		// Remote and local homes are both checked, one result each; the correct finder and the
		// create method must add none.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
