package com.ibm.rsar.analysis.codereview.rdz.export;

import com.ibm.icu.text.Collator;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

import java.util.Comparator;

/**
 * Orders analysis elements (providers, categories, rules) by label, then by id, in the collation
 * of the default locale.
 */
public class AnalysisElementComparator implements Comparator<AbstractAnalysisElement>
{
    private final Collator collator = Collator.getInstance();

    /**
     * {@inheritDoc}
     */
    public int compare(AbstractAnalysisElement e1, AbstractAnalysisElement e2)
    {
        // String.valueOf turns a null label or id into the text "null", which then sorts like any
        // other label instead of throwing. Equal labels fall back to the id.
        int order = collator.compare(String.valueOf(e1.getLabel()), String.valueOf(e2.getLabel()));
        return order != 0 ? order : collator.compare(String.valueOf(e1.getId()), String.valueOf(e2.getId()));
    }
}
