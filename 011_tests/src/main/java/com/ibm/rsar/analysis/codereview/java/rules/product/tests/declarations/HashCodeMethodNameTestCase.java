/*
 * Checks RuleHashCodeMethodName on one sample file. setUp, run by JUnit before each test, calls
 * the base setup and stores a new rule. testAnalyze then asserts the result count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleHashCodeMethodName;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class HashCodeMethodNameTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleHashCodeMethodName();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/HashCodeMethodName.java");
		// Exactly one result must come back from analyzing the sample.
		assertEquals(1, results.size());
	}


}
