package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareComparetoMethodWithStandardSignature;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags compareTo methods of a Comparable that do not take the type argument (Object when raw).
 */
public class AlwaysDeclareComparetoMethodWithStandardSignatureTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareComparetoMethodWithStandardSignature();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// typed and raw Comparables, one wrong compareTo in each, a compareTo outside a Comparable
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareComparetoMethodWithStandardSignature.java");
		// One wrong compareTo in the typed and one in the raw Comparable; the compareTo outside a
		// Comparable adds nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
