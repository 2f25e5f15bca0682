/*
 * Checks RuleAlwaysFollowStandardSignatureForClone against one sample source file. setUp puts a
 * new rule in the inherited rule field, and testAnalyze runs the shared analyze helper on the
 * sample and expects exactly two findings.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests.cloneable;

import com.ibm.rsar.analysis.codereview.java.rules.product.cloneable.RuleAlwaysFollowStandardSignatureForClone;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

public class AlwaysFollowStandardSignatureForCloneTestCase extends JavaTestCase
{
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        rule = new RuleAlwaysFollowStandardSignatureForClone();
    }

    /**
     * Test method for {@link com.ibm.rsar.analysis.codereview.java.rules.product.tests.cloneable.AlwaysFollowStandardSignatureForCloneTestCase#analyze(java.lang.String)}
     */
    public void testAnalyze() throws Exception
    {
        String sFilename = "/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/cloneable/AlwaysFollowStandardSignatureForClone.java"; //none return type, with parameter in clone, not support , not Cloneable
        Collection<AbstractAnalysisResult> results = analyze(sFilename);
        // Only the count is checked, so a change that swaps which places are flagged but still
        // gives two findings would pass.
        assertEquals(2, results.size());
    }
}
