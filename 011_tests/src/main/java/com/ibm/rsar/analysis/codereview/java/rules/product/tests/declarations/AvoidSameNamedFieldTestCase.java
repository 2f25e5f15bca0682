package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidSameNamedFields;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidSameNamedFields
 */
public class AvoidSameNamedFieldTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the same-named fields data file must yield
		// exactly 10 results.
		super.setUp();
		// A fresh rule per test keeps the count of 10 tied only to the data file.
		this.rule = new RuleAvoidSameNamedFields();
	}

	/**
	 *
	 * test for class AvoidSameNamedFields
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidSameNamedFields.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(10, results.size());
	}



}
