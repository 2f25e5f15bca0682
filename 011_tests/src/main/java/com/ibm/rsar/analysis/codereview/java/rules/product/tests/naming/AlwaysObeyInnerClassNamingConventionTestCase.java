package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysObeyInnerClassNamingConvention;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags inner classes whose name does not match the pattern.
 */
public class AlwaysObeyInnerClassNamingConventionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// As a whole name, [A-Z][A-Za-z0-9]* takes a capital first, then only letters and digits,
		// so an underscore never fits.
		this.rule = new RuleAlwaysObeyInnerClassNamingConvention();
		// add parameters to rule
		rule.addParameter(new AnalysisParameter("pattern", "[A-Z][A-Za-z0-9]*"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two badly named inner classes; a good inner class and a top-level class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysObeyInnerClassNamingConvention.java");
		// The top-level class is not an inner class, so only the two misnamed inner classes count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
