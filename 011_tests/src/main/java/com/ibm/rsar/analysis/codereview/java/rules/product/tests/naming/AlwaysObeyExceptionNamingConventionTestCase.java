package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysObeyExceptionNamingConvention;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags exception classes whose name does not match the pattern.
 */
public class AlwaysObeyExceptionNamingConventionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// The pattern is added right after the rule is created in each setUp. As a whole name,
		// [A-Z][A-Za-z0-9]*Exception fits BadInputException but not badInput.
		this.rule = new RuleAlwaysObeyExceptionNamingConvention();
		// add parameters to rule
		rule.addParameter(new AnalysisParameter("pattern", "[A-Z][A-Za-z0-9]*Exception"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two exceptions not named ...Exception; a well named one, an Error and a plain class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysObeyExceptionNamingConvention.java");
		// The Error subclass and the plain class must add nothing, so only the two misnamed
		// exceptions count.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
