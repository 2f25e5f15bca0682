/*
 * Tests RuleAvoidSameNameAsField. setUp assigns a new rule to the inherited rule field, and
 * testAnalyze runs analyze on one data file and checks the result count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidSameNameAsField;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidSameNameAsFieldTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setup is run before the rule field is set.
		super.setUp();

		this.rule = new RuleAvoidSameNameAsField();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidSameNameAsField.java");
		// A single result is expected, and the number is tied to what the data file contains.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
