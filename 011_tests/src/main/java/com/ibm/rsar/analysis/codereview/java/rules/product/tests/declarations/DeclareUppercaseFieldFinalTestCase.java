/*
 * Checks RuleUseFinalUpperCaseField on the UseUppercaseFieldFinal sample source. The overriding
 * setUp runs the base setup and then stores a new rule instance. testAnalyze then analyzes the
 * sample.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleUseFinalUpperCaseField;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class DeclareUppercaseFieldFinalTestCase extends JavaTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleUseFinalUpperCaseField();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/UseUppercaseFieldFinal.java");
		// Two results are expected, so the sample must produce exactly two findings, not one.
		assertEquals(2, results.size());
	}
}
