/*
 * Checks that RuleAvoidLongSynchronizationInServlets finds one result in its sample file. setUp
 * builds the shared project once and stores the rule, and testAnalyze passes the sample path to
 * analyze and compares the count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.servlet;

import com.ibm.rsar.analysis.codereview.java.rules.product.servlet.RuleAvoidLongSynchronizationInServlets;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
* TestCase for AvoidLongSynchronizationInServletsTestCase synchronization rule message
*
*/
public class AvoidLongSynchronizationInServletsTestCase extends JavaTestCase
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		// Must precede the rule assignment and any analyze call, since analyze asserts the project
		// is not null.
		super.setUp();

		this.rule = new RuleAvoidLongSynchronizationInServlets();
	}

	/**
	 * Return 1
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/servlet/AvoidLongSynchronizationInServlets.java");

		assertEquals(1, results.size());
	}
}
