package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclarePrivateConstantFieldsFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags private primitive fields that are never changed and not final.
 */
public class AlwaysDeclarePrivateConstantFieldsFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclarePrivateConstantFieldsFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two unchanged private fields; changed, final, public and object fields pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclarePrivateConstantFieldsFinal.java");
		// The two unchanged private fields count; changed, final, public and object fields give
		// none.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
