package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringUnusedField;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags private instance fields that no method uses.
 */
public class AvoidDeclaringUnusedFieldTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is created on each setUp call, so each test method gets its own instance.
		this.rule = new RuleAvoidDeclaringUnusedField();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two unused private fields; used, static and public fields pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringUnusedField.java");
		// Only private instance fields count; also flagging the static or public fields would
		// raise this above 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
