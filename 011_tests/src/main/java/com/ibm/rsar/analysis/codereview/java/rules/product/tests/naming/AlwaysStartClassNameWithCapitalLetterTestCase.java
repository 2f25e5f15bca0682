package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysStartClassNameWithCapitalLetter;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags class names that start with a lower case letter.
 */
public class AlwaysStartClassNameWithCapitalLetterTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleAlwaysStartClassNameWithCapitalLetter();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// an inner and a top-level class; an interface and Fine pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysStartClassNameWithCapitalLetter.java");
		// Inner and top-level classes are both checked, one result each; the interface and Fine
		// must add nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
