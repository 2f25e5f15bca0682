/*
 * Checks RuleDeclareClassFinal against one sample source file. JUnit runs setUp before each test;
 * it calls the base setup and then stores a new rule in the inherited rule field. testAnalyze then
 * analyzes the sample and asserts how many results come back.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeclareClassFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class DeclareClassFinalTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleDeclareClassFinal();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/DeclareClassFinal.java");
		// Exactly one result must come back, so zero or two findings fail the test.
		assertEquals(1, results.size());
	}
}
