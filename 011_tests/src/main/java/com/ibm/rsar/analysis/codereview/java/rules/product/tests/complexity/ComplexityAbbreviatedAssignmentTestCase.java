/*
 * Runs RuleComplexityAbbreviatedAssignment over one sample file and expects exactly six findings.
 * setUp places a new rule in the inherited rule field before the test.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity;

import com.ibm.rsar.analysis.codereview.java.rules.product.complexity.RuleComplexityAbbreviatedAssignment;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class ComplexityAbbreviatedAssignmentTestCase extends JavaTestCase
{
    /**
     * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        rule = new RuleComplexityAbbreviatedAssignment();
    }

    /**
     * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.ComplexityAbbreviatedAssignmentTestCase#analyze(java.lang.String)}
     */
    public void testAnalyze() throws Exception
    {
        String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/complexity/ComplexityAbbreviatedAssignment.java"; //+, -, *, /, <<, >>
        Collection<AbstractAnalysisResult> results = analyze(sFilename);
        // Six is the same number as the operators listed beside the file name. Because only the
        // total is compared, one missed case plus one extra finding would still pass.
        assertEquals(6, results.size());
    }

}
