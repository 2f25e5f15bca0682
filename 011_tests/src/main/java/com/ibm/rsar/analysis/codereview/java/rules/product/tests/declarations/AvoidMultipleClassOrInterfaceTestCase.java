package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidMultipleClassOrInterface;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidMultipleClassOrInterface
 */
public class AvoidMultipleClassOrInterfaceTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the multiple class or interface data file
		// must yield exactly 3 results.
		super.setUp();
		// The count of 3 is tied to the data file, so editing that file requires updating the
		// assertion.
		this.rule = new RuleAvoidMultipleClassOrInterface();
	}

	/**
	 *
	 * test for class AvoidMultipleClassOrInterface
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidMultipleClassOrInterface.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(3, results.size());
	}



}
