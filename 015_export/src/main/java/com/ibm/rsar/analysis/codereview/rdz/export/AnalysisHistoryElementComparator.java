package com.ibm.rsar.analysis.codereview.rdz.export;

import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;

import java.util.Comparator;

/**
 * Orders the elements of an analysis history as AnalysisElementComparator orders the analysis
 * elements they stand for.
 */
public class AnalysisHistoryElementComparator implements Comparator<AnalysisHistoryElement>
{
    private final AnalysisElementComparator elementComparator = new AnalysisElementComparator();

    /**
     * {@inheritDoc}
     */
    public int compare(AnalysisHistoryElement he1, AnalysisHistoryElement he2)
    {
        // Each element is looked up in its own history, so elements from different histories can
        // be compared. Ties on label fall back to id.
        return elementComparator.compare(he1.getHistory().getAnalysisElement(he1), he2.getHistory().getAnalysisElement(he2));
    }
}
