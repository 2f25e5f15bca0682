package com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidNumericalLiterals;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

/**
 * Test of rule AvoidNumericalLiterals
 */
public class AvoidNumericalLiteralsTestCase extends JavaTestCase{


    /*
     * (non-Javadoc)
     * @see com.ibm.rsar.analysis.codereview.java.rules.product.tests.util.JavaTestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception{
        // The base setup must come first so the parameter added below lands on the rule used by
        // analyze.
        super.setUp();
        this.rule = new RuleAvoidNumericalLiterals();
        // The ignore list is comma separated; entries such as [0-9] and 0[LlFfDd] read as
        // patterns, so literals like 7, 10, 0L, 0.0f, 1f and -1 are ignored. With this list
        // exactly 4 results are expected, and changing any entry changes that count.
        this.rule.addParameter(new AnalysisParameter("ignoreList","[0-9],10,0[LlFfDd],0.0[FfDd],1[Ff],-1"));
    }

    /**
     *
     * test for class AvoidNumericalLiterals
     */
    public void testAnalyze() throws Exception{
        //parse the file and find the classes to analyze
        Collection<AbstractAnalysisResult> results = analyze("/src/com/ibm/xtools/analysis/codereview/java/rules/tests/data/declarations/AvoidNumericalLiterals.java"); //$NON-NLS-1$

        //verify the requested elements found
        assertEquals(4, results.size());
    }



}
