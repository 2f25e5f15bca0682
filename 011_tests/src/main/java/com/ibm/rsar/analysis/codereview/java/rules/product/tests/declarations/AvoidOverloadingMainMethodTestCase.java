package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidOverloadingMainMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidOverloadingMainMethod
 */
public class AvoidOverloadingMainMethodTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the overloaded main data file must yield
		// exactly 4 results.
		super.setUp();
		// A fresh rule instance keeps the expected count of 4 tied only to the data file.
		this.rule = new RuleAvoidOverloadingMainMethod();
	}

	/**
	 *
	 * test for class AvoidOverloadingMainMethod
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidOverloadingMainMethod.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(4, results.size());
	}



}
