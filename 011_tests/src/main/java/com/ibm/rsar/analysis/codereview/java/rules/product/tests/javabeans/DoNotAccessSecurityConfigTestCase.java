package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDoNotAccessSecurityConfig;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags beans that use java.security types.
 */
public class DoNotAccessSecurityConfigTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is created per setUp call, so no state is shared between test methods.
		this.rule = new RuleDoNotAccessSecurityConfig();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// an assignment, a declaration and a call; java.security.cert and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DoNotAccessSecurityConfig.java");
		// Matching is by exact package, so uses of java.security.cert are not counted; matching by
		// prefix would raise this above 3.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
