package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidHidingInheritedStaticMethods;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidHidingInheritedStaticMethods
 */
public class AvoidHidingInheritedStaticMethodsTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the static-method hiding data file must
		// yield exactly 1 result.
		super.setUp();
		// Each run builds a new rule, so the expected count of 1 depends only on the data file
		// contents.
		this.rule = new RuleAvoidHidingInheritedStaticMethods();
	}

	/**
	 *
	 * test for class AvoidHidingInheritedStaticMethods
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidHidingInheritedStaticMethods.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(1, results.size());
	}



}
