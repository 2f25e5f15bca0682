/*
 * Tests RuleAvoidMethodNamesThatOnlyDifferToClassNamebyCase. setUp creates the rule and stores it
 * in the field inherited from JavaTestCase, and testAnalyze runs analyze on one fixed data file
 * and asserts how many results come back.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidMethodNamesThatOnlyDifferToClassNamebyCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidMethodNamesThatOnlyDifferToClassNamebyCaseTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setUp is called before the rule is assigned.
		super.setUp();

		this.rule = new RuleAvoidMethodNamesThatOnlyDifferToClassNamebyCase();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidMethodNamesThatOnlyDifferToClassNamebyCase.java");
		// Exactly one result is expected, so the data file and this number must be changed
		// together.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
