package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidUnusedPrivateMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidUnusedPrivateMethods
 */
public class AvoidUnusedPrivateMethodsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the unused private methods data file must
		// yield exactly 2 results.
		super.setUp();
		// Adding a call to, or a new unused private method in, the data file changes the expected
		// count of 2.
		this.rule = new RuleAvoidUnusedPrivateMethods();
	}

	/**
	 *
	 * test for class AvoidUnusedPrivateMethods
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidUnusedPrivateMethods.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(2, results.size());
	}



}
