/*
 * Applies RuleAvoidNegationOperator, configured with NEG_COUNT set to 3, to a sample file and
 * expects exactly one finding.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity;

import com.ibm.rsar.analysis.codereview.java.rules.product.complexity.RuleAvoidNegationOperator;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidNegationOperatorTestCase extends JavaTestCase
{

    /**
     * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        rule = new RuleAvoidNegationOperator();
        // The parameter is added right after construction, so the rule has this setting when the
        // analysis runs. The value is passed as the string "3", and the expected count of one
        // below is tied to it.
        rule.addParameter(new AnalysisParameter("NEG_COUNT", "3"));
    }

    public void testAnalyze() throws Exception
    {
        String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/complexity/AvoidNegationOperator.java";
        Collection<AbstractAnalysisResult> results = analyze(sFilename);
        assertEquals(1, results.size());
    }

}
