package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysObeyNonStaticFieldNamingConvention;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags instance fields whose name does not match the pattern.
 */
public class AlwaysObeyNonStaticFieldNamingConventionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// As a whole name, [a-z][A-Za-z0-9]* needs a lower-case start and only letters and digits
		// after it; count fits.
		this.rule = new RuleAlwaysObeyNonStaticFieldNamingConvention();
		// add parameters to rule
		rule.addParameter(new AnalysisParameter("pattern", "[a-z][A-Za-z0-9]*"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two badly named instance fields; count and a static field pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysObeyNonStaticFieldNamingConvention.java");
		// The static field is not an instance field, so only the two misnamed instance fields
		// count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
