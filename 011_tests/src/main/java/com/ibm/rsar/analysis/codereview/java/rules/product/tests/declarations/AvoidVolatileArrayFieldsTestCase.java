package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidVolatileArrayFields;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidVolatileArrayFields
 */
public class AvoidVolatileArrayFieldsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the volatile array fields data file must
		// yield exactly 2 results.
		super.setUp();
		// A fresh rule per test keeps the count of 2 independent of other test runs.
		this.rule = new RuleAvoidVolatileArrayFields();
	}

	/**
	 *
	 * test for class AvoidVolatileArrayFields
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidVolatileArrayFields.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(2, results.size());
	}



}
