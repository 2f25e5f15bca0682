/*
 * Runs RuleAlwaysDeclareSimpledateformatWithLocale against a sample file and expects two findings.
 * The rule class comes from the declarations package, although this test sits under constructors.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.constructors;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareSimpledateformatWithLocale;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AlwaysDeclareSimpledateformatWithLocaleTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		rule = new RuleAlwaysDeclareSimpledateformatWithLocale();
	}

	/**
	 * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.constructors.AlwaysDeclareSimpledateformatWithLocaleTestCase#analyze(java.lang.String)}
	 */
   public void testAnalyze() throws Exception
	{
		String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/constructors/AlwaysDeclareSimpledateformatWithLocale.java";
		Collection<AbstractAnalysisResult> results = analyze(sFilename);
		// Only the number of findings is compared, so the test cannot tell which two places in the
		// sample were reported.
		assertEquals(2, results.size());
	}
}
