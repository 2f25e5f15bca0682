package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringEmptyClasses;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags classes and interfaces without members.
 */
public class AvoidDeclaringEmptyClassesTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs before the rule is assigned, so the base setup cannot replace it.
		super.setUp();

		this.rule = new RuleAvoidDeclaringEmptyClasses();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a nested empty class, an empty class, an empty interface
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringEmptyClasses.java");
		// Interfaces and nested types both count; a rule that skipped either kind would give 2.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
