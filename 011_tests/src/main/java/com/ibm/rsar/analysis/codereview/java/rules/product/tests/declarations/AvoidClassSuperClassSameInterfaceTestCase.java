package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidClassSuperClassSameInterface;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags classes that implement an interface a superclass already implements.
 */
public class AvoidClassSuperClassSameInterfaceTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// The base setup comes first, so it cannot overwrite the rule set below.
		super.setUp();

		this.rule = new RuleAvoidClassSuperClassSameInterface();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// Runnable re-implemented by a subclass and a grandchild; Cloneable passes
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidClassSuperClassSameInterface.java");
		// There is one result per class that re-implements an interface, so Runnable alone
		// accounts for both.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
