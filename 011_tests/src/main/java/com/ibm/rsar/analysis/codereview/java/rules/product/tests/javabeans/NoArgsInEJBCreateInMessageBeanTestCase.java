package com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans;

import com.ibm.rsar.analysis.codereview.java.rules.product.javabeans.RuleNoArgsInEJBCreateInMessageDrivenBean;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Tests the rule that flags ejbCreate methods with arguments in message-driven beans.
 */
public class NoArgsInEJBCreateInMessageBeanTestCase extends JavaTestCase
{
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		// Created after super.setUp(), and again before each test, so no rule state carries from
		// one test to the next.
		this.rule = new RuleNoArgsInEJBCreateInMessageDrivenBean();
	} // end setUp()

	public void testAnalyze() throws Exception
	{
		// two ejbCreate with arguments; a no-argument one and a session bean pass
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/javabeans/NoArgsInEJBCreateInMessageBean.java");
		// Each ejbCreate with arguments counts once, while the no-argument method and the session
		// bean add nothing, giving 2.
		assertEquals(2, results.size());
	} // end testAnalyze()
} // end class
