/*
 * Checks RuleDeMorgansLaws, with one added parameter, on a sample source. setUp builds the rule
 * and attaches the parameter before any analysis runs. testAnalyze then expects eight results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeMorgansLaws;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class RuleDeMorgansLawsTestCase extends JavaTestCase {
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		rule = new RuleDeMorgansLaws();
		// The parameter is attached after the rule is created and before testAnalyze runs; its
		// value is passed as the string "3", not as a number.
		rule.addParameter(new AnalysisParameter("NOT_TOLERANCE", "3")); //$NON-NLS-1$ $NON-NLS-2$

		
	}
	
	public void testAnalyze() throws Exception {
		Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/RuleDeMorgansLaws.java");
		// Eight results are expected for this sample with the parameter as set in setUp.
		assertEquals(8, results.size());
	}


}
