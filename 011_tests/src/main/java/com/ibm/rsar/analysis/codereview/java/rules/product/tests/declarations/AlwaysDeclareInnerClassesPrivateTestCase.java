package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareInnerClassesPrivate;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags public or protected inner classes.
 */
public class AlwaysDeclareInnerClassesPrivateTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysDeclareInnerClassesPrivate();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// public, protected and nested public inner classes; private and package ones pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysDeclareInnerClassesPrivate.java");
		// Three: public, protected and a nested public inner class; private and package-private
		// ones give no result.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
