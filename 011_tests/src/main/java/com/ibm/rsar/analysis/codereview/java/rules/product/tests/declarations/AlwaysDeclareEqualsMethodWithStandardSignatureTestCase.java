package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareEqualsMethodWithStandardSignature;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags equals methods that lack the signature public boolean equals(Object).
 */
public class AlwaysDeclareEqualsMethodWithStandardSignatureTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareEqualsMethodWithStandardSignature();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// one standard equals, two non-standard ones
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareEqualsMethodWithStandardSignature.java");
		// The two non-standard equals count; the standard equals(Object) gives no result.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
