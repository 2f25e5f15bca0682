/*
 * Tests RuleAlwaysStartInterfaceNameWithCapitalLetter against one data source file. setUp stores a
 * new rule instance in the inherited rule field, and testAnalyze passes the file path to analyze
 * and counts the results it returns.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysStartInterfaceNameWithCapitalLetter;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AlwaysStartInterfaceNameWithCapitalLetterTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setUp runs first, before the rule is assigned.
		super.setUp();

		this.rule = new RuleAlwaysStartInterfaceNameWithCapitalLetter();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysStartInterfaceNameWithCapitalLetter.java");
		// The data file is expected to yield exactly one result, so any edit to that file can
		// change this count.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
