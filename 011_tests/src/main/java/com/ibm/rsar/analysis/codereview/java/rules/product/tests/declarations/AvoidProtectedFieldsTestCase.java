package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidProtectedFields;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidProtectedFields
 */
public class AvoidProtectedFieldsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the protected fields data file must yield
		// exactly 1 result.
		super.setUp();
		// Changing the data file's protected field declarations changes the expected count of 1.
		this.rule = new RuleAvoidProtectedFields();
	}

	/**
	 *
	 * test for class AvoidProtectedFields
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidProtectedFields.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(1, results.size());
	}



}
