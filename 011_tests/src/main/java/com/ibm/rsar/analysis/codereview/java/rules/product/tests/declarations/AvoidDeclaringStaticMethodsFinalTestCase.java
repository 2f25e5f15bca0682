package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringStaticMethodsFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags static methods declared final.
 */
public class AvoidDeclaringStaticMethodsFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The base setup goes first, so it cannot overwrite the rule set below.
		super.setUp();

		this.rule = new RuleAvoidDeclaringStaticMethodsFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two static final methods; static and final ones pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringStaticMethodsFinal.java");
		// Requires static and final together; checking either modifier alone raises this above 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
