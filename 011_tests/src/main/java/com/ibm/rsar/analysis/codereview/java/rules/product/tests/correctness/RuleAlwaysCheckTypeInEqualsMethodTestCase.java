/*
 * Checks RuleAlwaysCheckTypeInEqualsMethod across four sample files. It analyzes each file with
 * the same rule instance, pools all findings into one list and asserts on the combined total.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness;

import com.ibm.rsar.analysis.codereview.java.rules.product.correctness.RuleAlwaysCheckTypeInEqualsMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.List;

public class RuleAlwaysCheckTypeInEqualsMethodTestCase extends JavaTestCase
{
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		rule = new RuleAlwaysCheckTypeInEqualsMethod();
	}

	/**
	 * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness.RuleAlwaysCheckTypeInEqualsMethodTestCase#analyze(java.lang.String)}
	 */
	public void testAnalyze() throws Exception
	{
		// The 5 is only an initial capacity; the list grows if more results arrive, so it sets no
		// limit on the count.
		List<AbstractAnalysisResult> multipleResults = new ArrayList<AbstractAnalysisResult>(5);
		String sFilename1 = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/RuleAlwaysCheckTypeInEqualsMethod1.java"; 
		multipleResults.addAll(analyze(sFilename1));
		String sFilename2 = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/RuleAlwaysCheckTypeInEqualsMethod2.java"; 
		multipleResults.addAll(analyze(sFilename2));
		String sFilename3 = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/RuleAlwaysCheckTypeInEqualsMethod3.java"; 
		multipleResults.addAll(analyze(sFilename3));
		String sFilename4 = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/correctness/RuleAlwaysCheckTypeInEqualsMethod4.java"; 
		multipleResults.addAll(analyze(sFilename4));
		
		// The two findings could come from any mix of the four files, such as both from file 1 or
		// one each from two files; the test cannot tell which.
		assertEquals(2, multipleResults.size());
	}
}
