package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleAtLeastOneEJBPostCreateMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags entity beans without an implemented ejbPostCreate method.
 */
public class AtLeastOneEJBPostCreateMethodTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Called first, so the base setup cannot overwrite the rule set below.
		super.setUp();

		this.rule = new RuleAtLeastOneEJBPostCreateMethod();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// an entity without ejbPostCreate and one with an empty one; a session bean passes
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/AtLeastOneEJBPostCreateMethod.java");
		// An empty ejbPostCreate counts as missing; treating any declared one as present would
		// give 1.
		assertEquals(2, results.size());
	} // end testAnalyze()

	/**
	 * Kept in its own data file, so its result is counted apart from the main case.
	 */
	public void testAnalyzeAbstract() throws Exception
	{
		// an abstract ejbPostCreate has no body and is not counted as implemented
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/AtLeastOneEJBPostCreateMethodAbstract.java");
		// A result of 1 means a bodiless ejbPostCreate is handled like an absent one.
		assertEquals(1, results.size());
	}
} // end class
