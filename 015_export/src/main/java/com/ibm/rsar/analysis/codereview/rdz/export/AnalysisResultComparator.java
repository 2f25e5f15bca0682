package com.ibm.rsar.analysis.codereview.rdz.export;

import com.ibm.icu.text.Collator;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.util.Comparator;

/**
 * Orders analysis results by resource path, then line number, then label; results without a
 * resource come first.
 */
public class AnalysisResultComparator implements Comparator<AbstractAnalysisResult>
{
    private final Collator collator = Collator.getInstance();

    /**
     * {@inheritDoc}
     */
    public int compare(AbstractAnalysisResult r1, AbstractAnalysisResult r2)
    {
        // A result without a resource has the path "", which collates before every real path, so
        // such results come first.
        int order = collator.compare(path(r1), path(r2));
        // Line numbers are compared only when both results carry one; otherwise equal paths go
        // straight to the label.
        if (order == 0 && r1 instanceof ResourceAnalysisResult && r2 instanceof ResourceAnalysisResult)
        {
            // Integer.compare cannot overflow the way subtracting the two line numbers could.
            order = Integer.compare(((ResourceAnalysisResult) r1).getLineNumber(), ((ResourceAnalysisResult) r2).getLineNumber());
        }
        return order != 0 ? order : collator.compare(String.valueOf(r1.getLabel()), String.valueOf(r2.getLabel()));
    }

    private static String path(AbstractAnalysisResult result)
    {
        if (result instanceof ResourceAnalysisResult && ((ResourceAnalysisResult) result).getResource() != null)
        {
            return ((ResourceAnalysisResult) result).getResource().getFullPath().toString();
        }
        return ""; //$NON-NLS-1$
    }
}
