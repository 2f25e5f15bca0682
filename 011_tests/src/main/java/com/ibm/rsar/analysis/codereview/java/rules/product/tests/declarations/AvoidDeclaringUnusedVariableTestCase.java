package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringUnusedVariable;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags local variables that are never used.
 */
public class AvoidDeclaringUnusedVariableTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built per setUp call, so no state is shared between test methods.
		this.rule = new RuleAvoidDeclaringUnusedVariable();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// three unused locals; used locals and a loop counter pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringUnusedVariable.java");
		// The loop counter must not be reported; flagging it would give 4.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
