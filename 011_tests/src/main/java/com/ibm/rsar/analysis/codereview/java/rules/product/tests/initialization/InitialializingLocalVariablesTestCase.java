/*
 * Checks RuleInitialializingLocalVariables on one sample file. setUp stores a fresh rule after the
 * base setup, and testAnalyze asserts the number of results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.initialization;

import com.ibm.rsar.analysis.codereview.java.rules.product.initialization.RuleInitialializingLocalVariables;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class InitialializingLocalVariablesTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleInitialializingLocalVariables();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/initialization/InitialializingLocalVariables.java");
		// Five results are expected from this one file; adding or removing a case in the sample
		// changes the count.
		assertEquals(5, results.size());
	}
}
