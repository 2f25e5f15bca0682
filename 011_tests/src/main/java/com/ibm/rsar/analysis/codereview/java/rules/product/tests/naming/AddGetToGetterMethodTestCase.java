package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAddGetToGetterMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags getter methods whose name does not start with get.
 */
public class AddGetToGetterMethodTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleAddGetToGetterMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two getters without get; get, boolean, computed, factory and toString methods pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AddGetToGetterMethod.java");
		// Boolean, computed, factory and toString methods are not plain getters here, so only the
		// two misnamed ones count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
