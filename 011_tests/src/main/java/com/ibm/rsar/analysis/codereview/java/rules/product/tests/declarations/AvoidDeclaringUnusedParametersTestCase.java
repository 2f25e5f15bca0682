package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringUnusedParameters;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags method parameters that the body does not use.
 */
public class AvoidDeclaringUnusedParametersTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs first, so the base setup cannot replace the rule assigned below.
		super.setUp();

		this.rule = new RuleAvoidDeclaringUnusedParameters();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// five unused parameters in four methods; the used ones and main pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringUnusedParameters.java");
		// Results are counted per parameter, not per method: five results across four methods
		// means one method adds two.
		assertEquals(5, results.size());
	} // end testAnalyze()
} // end class
