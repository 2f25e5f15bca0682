package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDeclareBeanClassesNonFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags final bean classes.
 */
public class DeclareBeanClassNonFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built per setUp call, so test methods share no state.
		this.rule = new RuleDeclareBeanClassesNonFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two final beans; non-final beans and a final plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareBeanClassNonFinal.java");
		// The final plain class must pass; flagging every final class would give 3.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
