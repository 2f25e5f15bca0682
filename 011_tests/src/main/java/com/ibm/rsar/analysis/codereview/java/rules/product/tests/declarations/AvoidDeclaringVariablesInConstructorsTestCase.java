package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidDeclaringVariablesInConstructors;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidDeclaringVariablesInConstructors
 */
public class AvoidDeclaringVariablesInConstructorsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs first so that the rule assigned below is not replaced or left
		// unprepared by it; testAnalyze expects exactly 2 results from the constructors data file
		// for this rule.
		super.setUp();
		// Each test case owns a fresh rule instance, so results from one test never carry over to
		// the next.
		this.rule = new RuleAvoidDeclaringVariablesInConstructors();
	}

	/**
	 *
	 * test for class AvoidDeclaringVariablesInConstructors
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidDeclaringVariablesInConstructors.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(2, results.size());
	}



}
