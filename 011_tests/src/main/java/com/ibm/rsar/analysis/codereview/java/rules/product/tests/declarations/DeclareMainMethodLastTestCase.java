/*
 * Checks RuleDeclareMainMethodLast against a single sample file. setUp installs a new rule
 * instance after the base setup, and testAnalyze counts the analysis results for that file.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeclareMainMethodLast;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class DeclareMainMethodLastTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleDeclareMainMethodLast();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/DeclareMainMethodLast.java");
		// The assertion needs exactly one result from the sample; zero or two fail it.
		assertEquals(1, results.size());
	}

}
