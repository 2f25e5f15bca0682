/*
 * Runs RuleDeclaringReadObjectMethod over one sample file in the shared data project and checks
 * its result count. setUp must store the rule before testAnalyze calls analyze, which sets the
 * rule's owner, runs it and returns that rule's results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.serialization;

import com.ibm.rsar.analysis.codereview.java.rules.product.serialization.RuleDeclaringReadObjectMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
* TestCase for DeclaringReadObjectMethodTestCase serialization rule message
*
*/
public class DeclaringReadObjectMethodTestCase extends JavaTestCase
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
		// Runs first so the shared data project exists before any analyze call.
		super.setUp();

		this.rule = new RuleDeclaringReadObjectMethod();
	}

	/**
	 * return 2 objects
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/serialization/DeclaringReadObjectMethod.java");

		assertEquals(2, results.size());
	}
}
