package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleVoidReturnTypeForEJBPostCreate;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbPostCreate methods of entity beans that do not return void.
 */
public class VoidReturnTypeForEJBPostCreateTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleVoidReturnTypeForEJBPostCreate();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two non-void ejbPostCreate; a void one and a session bean pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/VoidReturnTypeForEJBPostCreate.java");
		// Two non-void ejbPostCreate give 2; the void one and the session bean must add nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
