package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDeclareBeanClassesNonAbstract;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags abstract bean classes.
 */
public class DeclareBeanClassNonAbstractTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs first, so the base setup cannot replace the rule assigned below.
		super.setUp();

		this.rule = new RuleDeclareBeanClassesNonAbstract();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two abstract beans; a concrete bean and an abstract plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareBeanClassNonAbstract.java");
		// The abstract plain class keeps this at 2; flagging every abstract class would give 3.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
