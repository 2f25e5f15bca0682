package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysHaveAbstractMethodInAbstractClass;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags abstract classes without an abstract method.
 */
public class AlwaysHaveAbstractMethodInAbstractClassTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule instance per test, set after the base setup.
		this.rule = new RuleAlwaysHaveAbstractMethodInAbstractClass();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two abstract classes without abstract methods; one with, one concrete
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysHaveAbstractMethodInAbstractClass.java");
		// Two abstract classes lacking an abstract method; the one that has one and the concrete
		// class pass.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
