/*
 * Checks that RuleImplementingExternalizable reports exactly one result on its sample file, using
 * the inherited analyze helper with the rule that setUp stores.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.serialization;

import com.ibm.rsar.analysis.codereview.java.rules.product.serialization.RuleImplementingExternalizable;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
* TestCase for ImplementingExternalizable serialization rule message
*
*/
public class ImplementingExternalizableTestCase extends JavaTestCase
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
		// The base setup creates the data project only on its first call, so later tests reuse it.
		super.setUp();

		this.rule = new RuleImplementingExternalizable();
	}

	/**
	 * return 1 object
	 * 
	 * @throws Exception
	 */
	public void testAnalyze() throws Exception
	{
		// The path is resolved inside the data project, and analyze asserts the file exists before
		// running the rule.
		Collection<AbstractAnalysisResult> results = super
				.analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/serialization/ImplementingExternalizable.java");

		assertEquals(1, results.size());
	}
}
