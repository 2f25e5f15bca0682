/*
 * Tests RuleNamingMethodDifferByCaps against one data file. setUp assigns the rule to the
 * inherited rule field, and testAnalyze checks how many results analyze returns for that file.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleNamingMethodDifferByCaps;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class NamingMethodDifferByCapsTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setup comes before the rule is set.
		super.setUp();

		this.rule = new RuleNamingMethodDifferByCaps();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/NamingMethodDifferByCaps.java");
		// Two results are expected, and this number is tied to the data file's contents.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
