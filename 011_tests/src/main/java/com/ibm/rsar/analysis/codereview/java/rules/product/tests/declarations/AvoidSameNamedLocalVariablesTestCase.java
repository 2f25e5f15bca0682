package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidSameNamedLocalVariables;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidSameNamedLocalVariables
 */
public class AvoidSameNamedLocalVariablesTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the same-named local variables data file
		// must yield exactly 6 results.
		super.setUp();
		// A new rule instance per test keeps the expected count of 6 independent of other tests.
		this.rule = new RuleAvoidSameNamedLocalVariables();
	}

	/**
	 *
	 * test for class AvoidSameNamedLocalVariables
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidSameNamedLocalVariables.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(6, results.size());
	}



}
