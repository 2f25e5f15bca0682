package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleAtLeastOneEJBCreateMethodForMessageBean;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags message-driven beans without an implemented ejbCreate method.
 */
public class AtLeastOneEJBCreateMethodForMessageBeanTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		// Runs before the rule is assigned, so the base setup cannot replace it.
		super.setUp();

		this.rule = new RuleAtLeastOneEJBCreateMethodForMessageBean();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// a bean without ejbCreate and one with an empty ejbCreate; a session bean passes
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/AtLeastOneEJBCreateMethodForMessageBean.java");
		// An empty ejbCreate counts as missing; accepting any declared ejbCreate would give 1.
		assertEquals(2, results.size());
	} // end testAnalyze()

	/**
	 * A separate data file keeps the abstract case from mixing with the two results above.
	 */
	public void testAnalyzeAbstract() throws Exception
	{
		// an abstract ejbCreate has no body and is not counted as implemented
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/AtLeastOneEJBCreateMethodForMessageBeanAbstract.java");
		// One result means a bodiless ejbCreate is treated the same as an absent one.
		assertEquals(1, results.size());
	}
} // end class
