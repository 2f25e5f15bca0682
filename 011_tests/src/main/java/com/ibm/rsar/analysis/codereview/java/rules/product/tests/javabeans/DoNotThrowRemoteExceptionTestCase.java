package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDoNotThrowRemoteException;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags local interfaces that throw RemoteException.
 */
public class DoNotThrowRemoteExceptionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs before the rule is assigned, so the base setup cannot replace it.
		super.setUp();

		this.rule = new RuleDoNotThrowRemoteException();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// RemoteException in a local object and a local home; a plain interface passes
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DoNotThrowRemoteException.java");
		// Only local interfaces are checked; flagging the plain interface as well would give 3.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
