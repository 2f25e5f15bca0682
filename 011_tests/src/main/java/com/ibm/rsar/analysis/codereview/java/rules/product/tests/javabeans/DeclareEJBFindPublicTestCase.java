package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleEJBFindMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbFind methods that are not public, or are final or static.
 */
public class DeclareEJBFindPublicTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built per setUp call, so each test method starts from a new instance.
		this.rule = new RuleEJBFindMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a non-public and a static ejbFind; a public one and findLocal pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareEJBFindPublic.java");
		// Matching must be on the ejbFind prefix; matching on find alone could also catch
		// findLocal and raise the count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
