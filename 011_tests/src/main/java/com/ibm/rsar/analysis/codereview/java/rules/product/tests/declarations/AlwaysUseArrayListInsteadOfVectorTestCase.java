package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysUseArrayListInsteadOfVector;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags local variables declared as Vector.
 */
public class AlwaysUseArrayListInsteadOfVectorTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// A new rule is built on each setUp call, so no state is shared between test methods.
		this.rule = new RuleAlwaysUseArrayListInsteadOfVector();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// three Vector locals; a Vector field, a List local and an ArrayList local pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AlwaysUseArrayListInsteadOfVector.java");
		// A result of 3 means fields are skipped; flagging the Vector field as well would give 4.
		assertEquals(3, results.size());
	} // end testAnalyze()
} // end class
