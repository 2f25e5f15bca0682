package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleVoidReturnTypeForEJBCreate;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbCreate methods of session and message-driven beans that do not return void.
 */
public class VoidReturnTypeForEJBCreateTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleVoidReturnTypeForEJBCreate();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a session and a message-driven ejbCreate; a void one and an entity pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/VoidReturnTypeForEJBCreate.java");
		// Session and message-driven ejbCreate count once each; the void method and the entity
		// bean must add nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
