/*
 * Checks the re-implemented-interface rule: setUp puts a new rule on the inherited test fixture,
 * then testAnalyze runs it over a sample source file and asserts the number of results and the
 * line each one reports. The line check walks the results in iteration order against a fixed
 * array, so it depends on the collection yielding them in that same order.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidReImplementingAnInterface;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.util.Collection;
import java.util.Iterator;

/**
 * Test of rule AvoidReImplementingAnInterface
 */
public class AvoidReImplementingAnInterfaceTestCase extends JavaTestCase{


	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception{
		super.setUp();
		this.rule = new RuleAvoidReImplementingAnInterface();
	}

	/**
	 *
	 * test for class AvoidReImplementingAnInterface
	 */
	public void testAnalyze() throws Exception{
		//parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidReImplementingAnInterface.java"); //$NON-NLS-1$

		//verify the requested elements found
		assertEquals(3, results.size());
		// test result line numbers
		int[] lineNumbers = { 40, 44, 49 };
		// Ties the size check to the array length, so editing the expected lines without updating
		// the sample file fails here with a message rather than indexing past the array in the
		// loop.
		assertEquals("Incorrect number of results found",
				lineNumbers.length, results.size());
		Iterator<AbstractAnalysisResult> resultIt = results.iterator();
		int count = 0;
		while (resultIt.hasNext()) {
			// The cast assumes every result is a ResourceAnalysisResult; any other kind throws
			// ClassCastException and fails the test.
			ResourceAnalysisResult nextResult = (ResourceAnalysisResult) resultIt.next();
			Integer theLine = nextResult.getLineNumber();
			assertEquals("Detected Error in wrong case", lineNumbers[count], theLine
					.intValue());
			count += 1;
		}
	}



}
