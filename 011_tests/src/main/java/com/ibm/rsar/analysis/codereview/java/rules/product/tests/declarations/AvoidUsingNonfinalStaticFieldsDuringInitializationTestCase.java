package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidUsingNonfinalStaticFieldsDuringInitialization;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidUsingNonfinalStaticFieldsDuringInitialization
 */
public class AvoidUsingNonfinalStaticFieldsDuringInitializationTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the nonfinal static field initialization
		// data file must yield exactly 3 results.
		super.setUp();
		// A new rule instance per test keeps the expected count of 3 tied only to the data file's
		// contents.
		this.rule = new RuleAvoidUsingNonfinalStaticFieldsDuringInitialization();
	}

	/**
	 *
	 * test for class AvoidUsingNonfinalStaticFieldsDuringInitialization
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidUsingNonfinalStaticFieldsDuringInitialization.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(3, results.size());
	}



}
