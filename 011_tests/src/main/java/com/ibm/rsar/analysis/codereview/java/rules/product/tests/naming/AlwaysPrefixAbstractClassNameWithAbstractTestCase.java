package com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.RuleAlwaysPrefixAbstractClassNameWithAbstract;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags abstract classes whose name does not start with Abstract.
 */
public class AlwaysPrefixAbstractClassNameWithAbstractTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Set after super.setUp(); setUp runs before every test, so each test starts with a new
		// rule.
		this.rule = new RuleAlwaysPrefixAbstractClassNameWithAbstract();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// Shape and Base; AbstractShape, a concrete class and an interface pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/naming/AlwaysPrefixAbstractClassNameWithAbstract.java");
		// Shape and Base are abstract without the prefix; the concrete class and the interface are
		// not abstract classes, so 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
