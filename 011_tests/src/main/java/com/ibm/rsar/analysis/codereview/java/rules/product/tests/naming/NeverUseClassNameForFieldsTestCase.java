/*
 * Tests RuleNeverUseClassNameForFields against one data file. setUp stores the rule in the
 * inherited rule field, and testAnalyze asserts the count of results that analyze returns.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleNeverUseClassNameForFields;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NeverUseClassNameForFieldsTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setup is done before the rule field is set.
		super.setUp();

		this.rule = new RuleNeverUseClassNameForFields();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/NeverUseClassNameForFields.java");
		// One result is expected, and editing the data file can change this count.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
