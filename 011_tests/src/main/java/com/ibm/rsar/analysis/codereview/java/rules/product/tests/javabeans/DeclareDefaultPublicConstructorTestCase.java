package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleDeclareDefaultPublicConstructor;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags beans without a public no-argument constructor.
 */
public class DeclareDefaultPublicConstructorTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs before the rule is assigned, so the base setup cannot replace it.
		super.setUp();

		this.rule = new RuleDeclareDefaultPublicConstructor();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a bean with only an argument constructor and one with a private one
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareDefaultPublicConstructor.java");
		// A private no-argument constructor does not satisfy the rule; accepting any no-argument
		// constructor would give 1.
		assertEquals(2, results.size());
	} // end testAnalyze()

	/**
	 * Uses its own data file, so its result is counted apart from the explicit cases.
	 */
	public void testAnalyzeImplicit() throws Exception
	{
		// a public bean gets a public default constructor, a package-private one does not
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/DeclareDefaultPublicConstructorImplicit.java");
		// A result of 1 rests on the language rule that an implicit constructor takes the access
		// of its class.
		assertEquals(1, results.size());
	}
} // end class
