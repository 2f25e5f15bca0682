/*
 * Checks RuleNeverHaveProtectedFieldInFinalClass on a sample source. JUnit invokes setUp before
 * each test; it first calls the base setup and then places a fresh rule in the inherited field.
 * testAnalyze then counts the results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleNeverHaveProtectedFieldInFinalClass;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NeverHaveProtectedFieldInFinalClassTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleNeverHaveProtectedFieldInFinalClass();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/NeverHaveProtectedFieldInFinalClass.java");
		// The test fails unless analysis of the sample returns exactly one result.
		assertEquals(1, results.size());
	}
}
