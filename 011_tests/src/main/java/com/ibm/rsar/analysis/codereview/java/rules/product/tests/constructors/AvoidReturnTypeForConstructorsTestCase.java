/*
 * Checks RuleAvoidReturnTypeForConstructors against its sample file and expects exactly two
 * findings. setUp installs a fresh rule in the inherited rule field before the test runs.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.constructors;

import com.ibm.rsar.analysis.codereview.java.rules.product.constructors.RuleAvoidReturnTypeForConstructors;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidReturnTypeForConstructorsTestCase extends JavaTestCase
{

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		rule = new RuleAvoidReturnTypeForConstructors();
	}

	public void testAnalyze() throws Exception
	{
		String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/constructors/AvoidReturnTypeForConstructors.java";
		Collection<AbstractAnalysisResult> results = analyze(sFilename);
		// The test fails if the sample yields any other number of findings, whatever lines they
		// are on.
		assertEquals(2, results.size());
	}

}
