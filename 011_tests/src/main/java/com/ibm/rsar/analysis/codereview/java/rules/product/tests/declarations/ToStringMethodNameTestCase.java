/*
 * Checks RuleToStringMethodName against one sample file. setUp, called by JUnit before each test,
 * runs the base setup and then stores a fresh rule. testAnalyze then asserts the result count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleToStringMethodName;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class ToStringMethodNameTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleToStringMethodName();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/ToStringMethodName.java");
		// Exactly one result must come back from analyzing the sample.
		assertEquals(1, results.size());
	}


}
