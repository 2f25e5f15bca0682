package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareMethodParameterFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags methods with a parameter that is not final.
 */
public class AlwaysDeclareMethodParameterFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareMethodParameterFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two methods with a non-final parameter; final, abstract and interface methods pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareMethodParameterFinal.java");
		// Counted per method, not per parameter; final parameters and abstract or interface
		// methods give none.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
