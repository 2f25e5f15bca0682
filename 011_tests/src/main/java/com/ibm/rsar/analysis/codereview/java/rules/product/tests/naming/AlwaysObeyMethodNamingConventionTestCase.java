package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysObeyMethodNamingConvention;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags method names that start with upper case or contain an underscore.
 */
public class AlwaysObeyMethodNamingConventionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// This rule is given no pattern parameter; it still has to flag names that start upper
		// case or hold an underscore.
		this.rule = new RuleAlwaysObeyMethodNamingConvention();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// Run and do_work; the constructor and doWork pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysObeyMethodNamingConvention.java");
		// Run starts upper case and do_work holds an underscore; the constructor must not count,
		// even though it starts upper case.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
