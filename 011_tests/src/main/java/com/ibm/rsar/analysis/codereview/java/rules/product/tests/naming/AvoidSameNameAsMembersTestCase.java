/*
 * Tests RuleAvoidSameNameAsMembers against one data file. setUp places the rule in the inherited
 * rule field, and testAnalyze compares the size of analyze's result collection with a fixed count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAvoidSameNameAsMembers;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidSameNameAsMembersTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setUp runs before the rule is created.
		super.setUp();

		this.rule = new RuleAvoidSameNameAsMembers();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AvoidSameNameAsMembers.java");
		// One result is expected from this file, and edits to the data file can change the count.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
