/*
 * Tests RuleAvoidMethodNameSameAsClass against one data file. setUp stores the rule in the
 * inherited rule field, and testAnalyze asserts the number of results that analyze returns for
 * that file.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidMethodNameSameAsClass;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidMethodsSameNameAsClassTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setup comes first, and the rule is assigned after it.
		super.setUp();

		this.rule = new RuleAvoidMethodNameSameAsClass();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidMethodsSameNameAsClass.java");
		// The data file is expected to give three results, and this count follows its contents.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
