/*
 * Runs RuleUseSetInsteadOfList over a sample file and checks two things: how many findings come
 * back, and the source line of each in the order the result collection yields them.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.collections;

import com.ibm.rsar.analysis.codereview.java.rules.product.collections.RuleUseSetInsteadOfList;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.util.Collection;

public class ListInsteadOfSetTestCase extends JavaTestCase
{

	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		rule = new RuleUseSetInsteadOfList();
	}

    public void testAnalyze() throws Exception
    {
    	String sFilename = "src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/collections/ListInsteadOfSet.java";
    	Collection<AbstractAnalysisResult> results = analyze(sFilename);
    	// Check the number and content of results:
    	final int[] expectedLines = new int[]{
    	     // Simple modification
    	     41,51,
    	     // New operations
    	     62,74,
    	     88,
    	     // Complex contexts
    	     99,108,
    	     // Inheritance
    	     119,130,146 };
     	String message = "Incorrect Results found";
    	// Comparing the size first also guards the loop below: when the counts match, listIndex
    	// never runs past the ten entries of expectedLines.
    	assertEquals(message, expectedLines.length, results.size());
    	int listIndex = 0;
    	for (AbstractAnalysisResult result : results)
    	{
        	message = "Detected wrong case";
    		int lineNumber = ((ResourceAnalysisResult) result).getLineNumber();
    		assertEquals(message, expectedLines[listIndex++], lineNumber);				
    	}
    }

}
