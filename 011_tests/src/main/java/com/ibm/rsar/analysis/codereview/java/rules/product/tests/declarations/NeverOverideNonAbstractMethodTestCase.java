/*
 * Checks RuleNeverOverrideNonAbstractMethodWithAbstract on one sample source. setUp runs the base
 * setup and then stores a new rule instance before each test, and testAnalyze counts the results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleNeverOverrideNonAbstractMethodWithAbstract;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NeverOverideNonAbstractMethodTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleNeverOverrideNonAbstractMethodWithAbstract();
	}

	public void testAnalyze() throws Exception {
		// The path names the data file exactly as it is spelled, so it must match that file for
		// analysis to find it.
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/NeverOverideNonAbstractMethod.java");
		assertEquals(1, results.size());
	}
}
