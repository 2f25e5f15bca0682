/*
 * Tests RuleAvoidShortClassNames with a configured parameter. setUp creates the rule and gives it
 * a MINLENGTH parameter, and testAnalyze runs analyze on one data file and checks how many results
 * come back.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidShortClassNames;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidShortClassNamesTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setup is done before the rule and its parameter are set.
		super.setUp();

		// The parameter is added to this instance after it is stored in rule, so it only affects
		// this test's rule.
		this.rule = new RuleAvoidShortClassNames();
		// add parameters to rule
		rule.addParameter(new AnalysisParameter("MINLENGTH", "5"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidShortClassNames.java");
		// The count of one depends on both the data file and the MINLENGTH value of "5".
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
