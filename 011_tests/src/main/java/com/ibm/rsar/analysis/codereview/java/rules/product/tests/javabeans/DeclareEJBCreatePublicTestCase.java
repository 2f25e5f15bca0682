package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleEJBCreateMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbCreate methods that are not public, or are final or static.
 */
public class DeclareEJBCreatePublicTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Called first, so the rule set below is not replaced by the base setup.
		super.setUp();

		this.rule = new RuleEJBCreateMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// non-public, final and static ejbCreate; a public one and another method pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareEJBCreatePublic.java");
		// Each faulty method gives its own result; checking visibility alone would miss the final
		// and static cases and give 1.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
