/*
 * Tests RuleAlwaysStoreSerializeableObjectsInHttpsession with two sample files: the main sample
 * must yield exactly one finding and the Inherited sample none. Under JUnit 3, setUp runs before
 * each test method, so each test analyzes with its own new rule instance.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness;

import com.ibm.rsar.analysis.codereview.java.rules.product.correctness.RuleAlwaysStoreSerializeableObjectsInHttpsession;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AlwaysStoreSerializeableObjectsInHttpsessionTestCase extends JavaTestCase
{
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		rule = new RuleAlwaysStoreSerializeableObjectsInHttpsession();
	}

	/**
	 * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness.AlwaysStoreSerializeableObjectsInHttpsessionTestCase#analyze(java.lang.String)}
	 */
	public void testAnalyze() throws Exception
	{
		String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/AlwaysStoreSerializeableObjectsInHttpsession.java"; 
		Collection<AbstractAnalysisResult> results = analyze(sFilename);
		// The main sample must give one finding; only the count is checked, not its location.
		assertEquals(1, results.size());
	}

	public void testAnalyzeInherited() throws Exception
	{
		// Serializable reached through Externalizable, an interface extending it, is not flagged.
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/AlwaysStoreSerializeableObjectsInHttpsessionInherited.java");
		// Expecting zero makes this a negative case: any finding at all, even on an unrelated line
		// of this sample, fails the test.
		assertEquals(0, results.size());
	}
}
