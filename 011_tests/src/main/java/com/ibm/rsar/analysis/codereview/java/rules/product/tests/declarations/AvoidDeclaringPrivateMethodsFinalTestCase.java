package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringPrivateMethodsFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags private methods declared final.
 */
public class AvoidDeclaringPrivateMethodsFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built per setUp call, so state does not carry between test methods.
		this.rule = new RuleAvoidDeclaringPrivateMethodsFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two private final methods; private and public final ones pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringPrivateMethodsFinal.java");
		// Both modifiers are required; matching on either private or final alone would raise this
		// above 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
