package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareConstantLocalVariableFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags primitive local variables that are never changed and not final.
 */
public class AlwaysDeclareConstantLocalVariableFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareConstantLocalVariableFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two unchanged locals; final, assigned, incremented and object locals pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareConstantLocalVariableFinal.java");
		// Only the two unchanged primitive locals count; final, reassigned, incremented and object
		// locals give none.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
