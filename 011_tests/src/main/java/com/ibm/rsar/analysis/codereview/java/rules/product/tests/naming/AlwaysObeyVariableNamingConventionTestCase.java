package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysObeyVariableNamingConvention;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags local variables whose name does not match the pattern.
 */
public class AlwaysObeyVariableNamingConventionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// As a whole name, [a-z][A-Za-z0-9]* needs a lower-case start and only letters and digits
		// after it; count fits.
		this.rule = new RuleAlwaysObeyVariableNamingConvention();
		// add parameters to rule
		rule.addParameter(new AnalysisParameter("pattern", "[a-z][A-Za-z0-9]*"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// Total and first_name; count, a final local and a loop variable pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysObeyVariableNamingConvention.java");
		// Total fails on its capital and first_name on its underscore; the final local and the
		// loop variable must add nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
