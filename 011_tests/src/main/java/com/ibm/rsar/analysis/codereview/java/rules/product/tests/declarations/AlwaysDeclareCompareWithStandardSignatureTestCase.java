package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareCompareWithStandardSignature;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags compare methods of a Comparator that lack the signature public int compare(Object, Object).
 */
public class AlwaysDeclareCompareWithStandardSignatureTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, stored after the base setup has run.
		this.rule = new RuleAlwaysDeclareCompareWithStandardSignature();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a standard compare, two non-standard ones, a compare outside a Comparator
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareCompareWithStandardSignature.java");
		// Only the two non-standard compares count; the standard one and the one outside a
		// Comparator give no result.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
