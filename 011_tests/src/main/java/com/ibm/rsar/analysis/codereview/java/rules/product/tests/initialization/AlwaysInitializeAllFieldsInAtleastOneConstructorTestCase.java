/*
 * Checks RuleAlwaysInitializeAllFieldsInAtleastOneConstructor on two sample sources: a main sample
 * and a variant whose constructors split the field assignments. setUp gives each test a new rule
 * instance after the base setup, and each test asserts its own result count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.initialization;

import com.ibm.rsar.analysis.codereview.java.rules.product.initialization.RuleAlwaysInitializeAllFieldsInAtleastOneConstructor;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AlwaysInitializeAllFieldsInAtleastOneConstructorTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleAlwaysInitializeAllFieldsInAtleastOneConstructor();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/initialization/AlwaysInitializeAllFieldsInAtleastOneConstructor.java");
		// One result is expected from the main sample.
		assertEquals(1, results.size());
	}


	/**
	 * This test is separate, so the split case's count is asserted on its own, with a rule freshly
	 * built by setUp.
	 */
	public void testAnalyzeSplit() throws Exception {
		// Two constructors that each set one of the two fields do not satisfy the rule.
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/initialization/AlwaysInitializeAllFieldsInAtleastOneConstructorSplit.java");
		// Zero results here would mean the split assignments were accepted as covering both
		// fields.
		assertEquals(1, results.size());
	}

}
