package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidClassExtendObject;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags classes that explicitly extend Object.
 */
public class AvoidClassExtendObjectTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built on every setUp call, so each test method starts from a new instance.
		this.rule = new RuleAvoidClassExtendObject();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// extends Object and extends java.lang.Object; other classes pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidClassExtendObject.java");
		// Both spellings must match; matching only the simple name Object would give 1.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
