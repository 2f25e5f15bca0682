package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareHashcodeWithStandardSignature;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags hashCode methods that lack the signature public int hashCode().
 */
public class AlwaysDeclareHashcodeWithStandardSignatureTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareHashcodeWithStandardSignature();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// one standard hashCode, two non-standard ones
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareHashcodeWithStandardSignature.java");
		// The two non-standard hashCode methods count; the standard public int hashCode() gives no
		// result.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
