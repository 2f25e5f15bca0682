package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleEJBPostCreateMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbPostCreate methods that are not public, or are final or static.
 */
public class DeclareEJBPostCreatePublicTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The base setup runs first, so it cannot overwrite the rule assigned next.
		super.setUp();

		this.rule = new RuleEJBPostCreateMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a protected and a final ejbPostCreate; a public one and a session bean pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareEJBPostCreatePublic.java");
		// Protected counts as not public, and final is flagged even on a public method; dropping
		// either check gives 1.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
