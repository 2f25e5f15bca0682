package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidPublicFields;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidPublicFields
 */
public class AvoidPublicFieldsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the public fields data file must yield
		// exactly 2 results.
		super.setUp();
		// A new rule per test keeps the expected count of 2 tied only to the data file.
		this.rule = new RuleAvoidPublicFields();
	}

	/**
	 *
	 * test for class AvoidPublicFields
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidPublicFields.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(2, results.size());
	}



}
