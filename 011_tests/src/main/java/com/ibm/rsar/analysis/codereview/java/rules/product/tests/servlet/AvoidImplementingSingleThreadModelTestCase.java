/*
 * Checks that RuleNeverImplementSingleThreadModelInServlets reports one result on its servlet
 * sample file. The base setup supplies the data project, setUp installs a fresh rule, and analyze
 * runs it under a new history.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.servlet;

import com.ibm.rsar.analysis.codereview.java.rules.product.servlet.RuleNeverImplementSingleThreadModelInServlets;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
* TestCase for AvoidImplementingSingleThreadModelTestCase servlet rule message
*
*/
public class AvoidImplementingSingleThreadModelTestCase extends JavaTestCase
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// analyze reads this field to set the provider as owner and to look up results.
		this.rule = new RuleNeverImplementSingleThreadModelInServlets();
	}

	/**
	 * return 1 objects
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = super.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/servlet/AvoidImplementingSingleThreadModel.java");

		// Counts only the results recorded for this rule in the new history.
		assertEquals(1, results.size());
	}
}
