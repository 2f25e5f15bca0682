package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleEnforceEJBFindMethodReturnType;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbFind methods with a wrong return type or return value.
 */
public class EnforceEJBFinderMethodReturnTypeTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is created per setUp call, so each test method starts from a new instance.
		this.rule = new RuleEnforceEJBFindMethodReturnType();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a wrong key type, a wrong return value, a List finder; the rest pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/EnforceEJBFinderMethodReturnType.java");
		// There is one result per faulty finder; checking only declared types would miss the wrong
		// return value and give 2.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
