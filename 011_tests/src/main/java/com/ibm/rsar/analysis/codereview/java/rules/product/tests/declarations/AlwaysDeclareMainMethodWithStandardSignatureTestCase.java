package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareMainMethodWithStandardSignature;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags main methods that lack the signature public static void main(String[]).
 */
public class AlwaysDeclareMainMethodWithStandardSignatureTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareMainMethodWithStandardSignature();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// an instance main and a varargs main; the standard main passes
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareMainMethodWithStandardSignature.java");
		// An instance main and a varargs main each count once; the standard main does not.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
