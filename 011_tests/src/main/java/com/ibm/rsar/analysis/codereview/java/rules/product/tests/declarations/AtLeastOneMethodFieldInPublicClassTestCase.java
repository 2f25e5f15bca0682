package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAtLeastOneMethodFieldInPublicClass;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags public classes without a public or protected method or field.
 */
public class AtLeastOneMethodFieldInPublicClassTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Called first, so the rule assigned next is not replaced by the base setup.
		super.setUp();

		this.rule = new RuleAtLeastOneMethodFieldInPublicClass();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two public classes with only private or package members
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AtLeastOneMethodFieldInPublicClass.java");
		// Only the count is asserted; flagging a class that has a protected member, or missing a
		// private-only class, moves it off 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
