package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidInvokeObjectEqualsInCompareTo;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidInvokeObjectEqualsInCompareTo
 */
public class AvoidInvokeObjectEqualsInCompareToTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the compareTo data file must yield exactly 1
		// result.
		super.setUp();
		// If the data file gains or loses a flagged call, the expected count in testAnalyze must
		// change with it.
		this.rule = new RuleAvoidInvokeObjectEqualsInCompareTo();
	}

	/**
	 *
	 * test for class AvoidInvokeObjectEqualsInCompareTo
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidInvokeObjectEqualsInCompareTo.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(1, results.size());
	}



}
