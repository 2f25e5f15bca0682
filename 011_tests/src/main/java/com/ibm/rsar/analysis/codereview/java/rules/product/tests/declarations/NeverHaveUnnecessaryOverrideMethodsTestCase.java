/*
 * Checks RuleNeverHaveUnnecessaryOverrideMethods on a sample source. JUnit invokes setUp before
 * each test; it calls the base setup first and then stores a fresh rule instance. testAnalyze then
 * asserts the count of results for the sample.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleNeverHaveUnnecessaryOverrideMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NeverHaveUnnecessaryOverrideMethodsTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleNeverHaveUnnecessaryOverrideMethods();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/NeverHaveUnnecessaryOverrideMethods.java");
		// Exactly one result is required; any other count fails the test.
		assertEquals(1, results.size());
	}
}
