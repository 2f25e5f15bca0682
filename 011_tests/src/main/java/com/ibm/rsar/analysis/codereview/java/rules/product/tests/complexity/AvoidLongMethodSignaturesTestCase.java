/*
 * Checks RuleAvoidLongMethodSignatures on one sample file with its PARAM_COUNT parameter set to 4
 * and expects exactly one finding. setUp builds the rule and then configures it, so the parameter
 * is in place before testAnalyze calls analyze.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity;

import com.ibm.rsar.analysis.codereview.java.rules.product.complexity.RuleAvoidLongMethodSignatures;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidLongMethodSignaturesTestCase extends JavaTestCase
{
    /**
     * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        rule = new RuleAvoidLongMethodSignatures();
        // The value is passed as the string "4". The single expected finding below holds for this
        // setting, so changing it may change the count.
        rule.addParameter(new AnalysisParameter("PARAM_COUNT", "4"));
    }

    /**
     * Test method for 
     * {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.AvoidLongMethodSignaturesTestCase#analyze(java.lang.String)}
     */
    public void testAnalyze() throws Exception
    {
        String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/complexity/AvoidLongMethodSignatures.java";
        Collection<AbstractAnalysisResult> results = analyze(sFilename);
        assertEquals(1, results.size());
    }
}
