/*
 * Applies RuleAvoidTooManyConstructors, with its COUNT parameter set to 3, to one sample file and
 * expects a single finding. setUp creates and configures the rule before testAnalyze runs analyze.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity;

import com.ibm.rsar.analysis.codereview.java.rules.product.complexity.RuleAvoidTooManyConstructors;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidTooManyConstructorsTestCase extends JavaTestCase
{
    /**
     * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        rule = new RuleAvoidTooManyConstructors();
        // COUNT is given as the string "3". The single expected finding in testAnalyze holds for
        // the sample analyzed with this value, so raising or lowering it may change the total.
        rule.addParameter(new AnalysisParameter("COUNT", "3"));
    }

    /**
     * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.AvoidTooManyConstructorsTestCase#analyze(java.lang.String)}
     */
    public void testAnalyze() throws Exception
    {
        String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/complexity/AvoidTooManyConstructors.java";
        Collection<AbstractAnalysisResult> results = analyze(sFilename);
        assertEquals(1, results.size());
    }
}
