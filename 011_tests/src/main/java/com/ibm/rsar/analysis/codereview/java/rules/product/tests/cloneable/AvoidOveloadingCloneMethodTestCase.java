/*
 * Runs RuleAvoidOveloadingCloneMethod over its sample source file and expects exactly four
 * findings. setUp stores a new rule instance in the inherited rule field, and analyze then applies
 * it.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.cloneable;

import com.ibm.rsar.analysis.codereview.java.rules.product.cloneable.RuleAvoidOveloadingCloneMethod;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AvoidOveloadingCloneMethodTestCase extends JavaTestCase
{
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        rule = new RuleAvoidOveloadingCloneMethod();
    }

    /**
     * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.cloneable.AvoidOveloadingCloneMethodTestCase#analyze(java.lang.String)}
     */
    public void testAnalyze() throws Exception
    {
        String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/cloneable/AvoidOveloadingCloneMethod.java";
        Collection<AbstractAnalysisResult> results = analyze(sFilename);
        // Editing the sample file can change this count; only the total is compared, not which
        // declarations were reported.
        assertEquals(4, results.size());
    }

}
