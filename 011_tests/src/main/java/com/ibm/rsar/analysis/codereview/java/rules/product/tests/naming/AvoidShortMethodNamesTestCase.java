/*
 * Tests RuleAvoidShortMethodNames with a MINLENGTH parameter. setUp builds the rule and configures
 * that parameter, and testAnalyze checks the number of results analyze returns for a single data
 * file.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidShortMethodNames;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidShortMethodNamesTestCase extends JavaTestCase
{
	
	
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setup runs before the rule is created and configured.
		super.setUp();
		this.rule = new RuleAvoidShortMethodNames();
		// MINLENGTH is passed as the string "5", and the expected count below relies on this
		// value.
		rule.addParameter(new AnalysisParameter("MINLENGTH", "5"));
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidShortMethodNames.java");
		// One result is expected, so a change to either the data file or MINLENGTH can alter this
		// number.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
