package com.ibm.rsar.analysis.metrics.cpp.util;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.utility.OOMetricsUtility;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import java.util.Set;

/**
 * A utility class that has several common total calculations.  This includes
 * common things like average and sum.
 */
public class TotalUtility {

    /**
     * Default constructor.  Visibility prevents this class from
     * being instantiated.
     */
    private TotalUtility() {
    }

    /**
     * Calculates the average of all data within the domain set.  The sum of the elements the rule
     * is interested in is divided by the size of the whole set.
     * @param rule the rule to execute for
     * @param domainSet the set of domain resources to check
     * @param model the metrics model to use
     * @return the average
     */
    public static double average(AbstractMetricsRule rule, Set<? extends ElementData> domainSet, AbstractOOMetricsModel model) {
        double value = sum(rule, domainSet, model);
        int size = domainSet.size();
        // With an empty set the sum, which is 0.0, is returned unchanged, avoiding a division by
        // zero. For example, a sum of 9 over 3 domains gives 3.0, even if only one of them was of
        // interest.
        if (size > 0) {
            value /= size;
        }
        return value;
    }

    /**
     * Calculates the sum of all data within the domain set.
     * @param rule the rule to execute for
     * @param domainSet the set of domain resources to check
     * @param model the metrics model to use
     * @return the sum
     */
    public static double sum(AbstractMetricsRule rule, Set<? extends ElementData> domainSet, AbstractOOMetricsModel model) {
        double value = 0.0;

        for (ElementData element : domainSet) {
            // Elements the rule is not interested in add nothing but still remain in the average's
            // divisor.
            if (rule.interestedIn(element)) {
                value += OOMetricsUtility.getValue(rule, model, element);
            }
        }

        return value;
    }
}
