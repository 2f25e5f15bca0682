/*
 * Checks RuleDeclareClassloaderInPrivileged on one sample source. JUnit calls setUp before each
 * test; it runs the base setup first and then stores a fresh rule instance. testAnalyze then
 * analyzes the sample.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeclareClassloaderInPrivileged;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class DeclareClassloaderInPrivilegedTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleDeclareClassloaderInPrivileged();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/DeclareClassloaderInPrivileged.java");
		// The sample must yield exactly one result; no match or a second match fails the test.
		assertEquals(1, results.size());
	}
}
