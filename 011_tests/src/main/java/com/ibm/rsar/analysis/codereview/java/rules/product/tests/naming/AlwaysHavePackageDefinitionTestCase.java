package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysHavePackageDefinition;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags compilation units without a package declaration.
 */
public class AlwaysHavePackageDefinitionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleAlwaysHavePackageDefinition();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// one file without a package declaration
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysHavePackageDefinition.java");
		// The next call reuses the AddGetToGetterMethod data file as the negative case, so moving
		// it or dropping its package declaration breaks this test too.
		assertEquals(1, results.size());
		// a file with a package declaration is not flagged
		assertEquals(0, analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AddGetToGetterMethod.java").size());
	} // end testAnalyze()
} // end class
