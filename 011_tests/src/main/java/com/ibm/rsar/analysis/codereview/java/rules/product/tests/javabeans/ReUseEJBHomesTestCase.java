package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleReUseEJBHomes;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags EJB home variables declared outside init.
 */
public class ReUseEJBHomesTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A fresh rule per test, set only after the base fixture from super.setUp() is ready.
		this.rule = new RuleReUseEJBHomes();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two home locals outside init; one in init and an EJBHome local pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/ReUseEJBHomes.java");
		// The home local in init and the EJBHome local must add nothing, so only the other two
		// locals count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
