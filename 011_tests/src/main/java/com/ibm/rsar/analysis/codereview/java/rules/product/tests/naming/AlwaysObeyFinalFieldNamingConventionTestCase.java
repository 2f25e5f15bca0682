package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysObeyFinalFieldNamingConvention;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags final fields whose name does not match the pattern.
 */
public class AlwaysObeyFinalFieldNamingConventionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// As a whole name, [A-Z][A-Z0-9_]* takes a capital first, then only capitals, digits and
		// underscores, so MAX_SIZE and LIMIT fit.
		this.rule = new RuleAlwaysObeyFinalFieldNamingConvention();
		// add parameters to rule
		rule.addParameter(new AnalysisParameter("pattern", "[A-Z][A-Z0-9_]*"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two final fields not in upper case; MAX_SIZE, LIMIT and a non-final field pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysObeyFinalFieldNamingConvention.java");
		// The non-final field is not a final field, so whatever its name, only the two lower-case
		// final fields count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
