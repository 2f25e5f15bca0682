package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidHidingInheritedPrivateMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidHidingInheritedPrivateMethods
 */
public class AvoidHidingInheritedPrivateMethodsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the private-method hiding data file must
		// yield exactly 1 result.
		super.setUp();
		// A fresh rule instance per test means expected counts depend only on the data file, not
		// on earlier runs.
		this.rule = new RuleAvoidHidingInheritedPrivateMethods();
	}

	/**
	 *
	 * test for class AvoidHidingInheritedPrivateMethods
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidHidingInheritedPrivateMethods.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(1, results.size());
	}



}
