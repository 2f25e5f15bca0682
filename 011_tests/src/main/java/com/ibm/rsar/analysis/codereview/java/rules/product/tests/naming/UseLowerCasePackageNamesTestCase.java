/*
 * Tests RuleLowerCasePackageName. setUp stores the rule in the inherited rule field, and
 * testAnalyze runs analyze on one data file and checks the result count.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleLowerCasePackageName;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class UseLowerCasePackageNamesTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The parent setup runs before the rule field is set.
		super.setUp();

		this.rule = new RuleLowerCasePackageName();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// The data file name is LowercasePackage.java and does not follow the class name, unlike
		// the other tests here.
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/LowercasePackage.java");
		// Exactly one result is expected from this file.
		assertEquals(1, results.size());
	} // end testAnalyze()
} // end class
