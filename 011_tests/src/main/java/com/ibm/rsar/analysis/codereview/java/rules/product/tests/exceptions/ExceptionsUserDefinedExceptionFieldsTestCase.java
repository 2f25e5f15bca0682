/*
 * Checks RuleExceptionsUserDefinedExceptionFields on two sample sources. JUnit runs setUp before
 * each of the two tests, so each test starts with a new rule instance. Each test then analyzes its
 * own file and asserts a result count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.exceptions;

import com.ibm.rsar.analysis.codereview.java.rules.product.exceptions.RuleExceptionsUserDefinedExceptionFields;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class ExceptionsUserDefinedExceptionFieldsTestCase extends JavaTestCase {

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleExceptionsUserDefinedExceptionFields();
	}

	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/exceptions/ExceptionsUserDefinedExceptionFields.java");
		// Three results are expected from the first sample; a change to that file changes this
		// number.
		assertEquals(3, results.size());
	}

	/**
	 * setUp recreates the rule before this test as well, so it does not reuse the rule instance
	 * from testAnalyze.
	 */
	public void testAnalyzeTwoTypes() throws Exception {
		// Only the exception's own field is reported, once, though two types extend Exception.
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/exceptions/ExceptionsUserDefinedExceptionFieldsTwoTypes.java");
		assertEquals(1, results.size());
	}
}
