package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeclarationsBooleanObject;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule DeclarationsBooleanObject
 */
public class DeclarationsBooleanObjectTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		// The base setup runs before the rule is set; the Boolean object data file must yield
		// exactly 2 results.
		super.setUp();
		// Changing the Boolean declarations in the data file changes the expected count of 2.
		this.rule = new RuleDeclarationsBooleanObject();
	}

	/**
	 *
	 * test for class DeclarationsBooleanObject
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/DeclarationsBooleanObject.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(2, results.size());
	}



}
