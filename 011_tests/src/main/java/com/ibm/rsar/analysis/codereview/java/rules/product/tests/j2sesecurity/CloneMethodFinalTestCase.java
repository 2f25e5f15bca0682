package com.ibm.rsar.analysis.codereview.java.rules.product.tests.j2sesecurity;

import com.ibm.rsar.analysis.codereview.java.rules.product.security.RuleCloneMethodFinal;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags clone methods of Cloneable classes that are not final.
 */
public class CloneMethodFinalTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The base setup comes first, so it cannot overwrite the rule assigned next.
		super.setUp();

		this.rule = new RuleCloneMethodFinal();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a public and a protected non-final clone; a final clone and a non-Cloneable class pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/j2sesecurity/CloneMethodFinal.java");
		// Protected clones count as well as public ones; checking only public methods would give
		// 1.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
