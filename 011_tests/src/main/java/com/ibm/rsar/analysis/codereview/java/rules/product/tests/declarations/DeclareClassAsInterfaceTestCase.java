package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeclareClassAsInterface;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule DeclareClassAsInterface
 */
public class DeclareClassAsInterfaceTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the class-as-interface data file must yield
		// exactly 1 result.
		super.setUp();
		// A fresh rule per test keeps the expected count of 1 tied only to the data file.
		this.rule = new RuleDeclareClassAsInterface();
	}

	/**
	 *
	 * test for class DeclareClassAsInterface
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/DeclareClassAsInterface.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(1, results.size());
	}



}
