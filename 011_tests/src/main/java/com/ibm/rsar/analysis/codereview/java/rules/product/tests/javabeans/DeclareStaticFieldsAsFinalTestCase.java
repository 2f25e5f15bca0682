package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDeclareStaticFieldsAsFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags static fields of beans that are not final.
 */
public class DeclareStaticFieldsAsFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs first, so the base setup cannot replace the rule below.
		super.setUp();

		this.rule = new RuleDeclareStaticFieldsAsFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two static non-final declarations; final, instance and plain-class fields pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareStaticFieldsAsFinal.java");
		// Only bean classes are checked; also counting the plain class's static fields would raise
		// this above 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
