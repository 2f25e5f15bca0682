package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAddSetToSetterMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags setter methods whose name does not start with set.
 */
public class AddSetToSetterMethodTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleAddSetToSetterMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two setters without set; a set method, a += and a constant assignment pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AddSetToSetterMethod.java");
		// A += update and a constant assignment are not plain setters here, so only the two
		// misnamed ones count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
