package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleThrowRemoteException;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags methods of remote interfaces that do not throw RemoteException.
 */
public class ThrowRemoteExceptionTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleThrowRemoteException();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a remote object and a remote home method; a local interface passes
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/ThrowRemoteException.java");
		// A remote object method and a remote home method count once each; the local interface
		// must add nothing.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
