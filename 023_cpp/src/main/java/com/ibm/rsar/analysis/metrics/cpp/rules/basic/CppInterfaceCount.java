/*
 * Computes an interface count for a C/C++ resource by adding up the values the metrics model
 * already holds for this rule for each domain of the resource. Resources whose sum is zero report
 * NULL_INFORMATION instead of a zero metric. The project total is delegated to
 * TotalUtility.average.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOInterfaceCount;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Collection;
import java.util.Set;

/**
 * Number Of Interfaces implementation for C\C++
 */
public class CppInterfaceCount extends AbstractOOInterfaceCount implements CppMetricsRule {

    /* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOInterfaceCount#analyzeOther
     * (com.ibm.rsaz.analysis.architecture.core.data.ElementData)
     */
    @Override
    protected MetricsInformation analyzeOther(ElementData element) {
        int value = 0;
        // Only C/C++ resources are aggregated; any other element keeps value 0 and so gets
        // NULL_INFORMATION.
        if (element instanceof CPPResourceData) {
            // Returns the value from the model
            AbstractOOMetricsModel model = (AbstractOOMetricsModel) ((AbstractOOMetricsProvider) getProvider()).getModel();
            // Per-domain results for this same rule are read back from the model, so they must
            // have been computed before the resource is analyzed.
            Collection<DomainData> domains = ((CPPResourceData) element).getDomains();
            if (domains != null) {
                for (DomainData domain : domains) {
                    // A null result for a domain adds nothing, so domains without a stored value
                    // are simply skipped.
                    MetricsInformation temp = model.getMetricsInformation(this, domain);
                    if (temp != null) {
                        // intValue drops any fraction, so domain values 2.0 and 3.0 give 5.
                        value = value + temp.getValue().intValue();
                    }
                }
            }
        }

        // A sum of 0 is reported as NULL_INFORMATION, whether there were no domains or every
        // domain reported 0.
        return (value != 0) ? new MetricsInformation(value) : MetricsInformation.NULL_INFORMATION;
    }

    /* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOInterfaceCount#calculateTotal(
     *  java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
     */
    @Override
    public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
        // Unlike the count rules beside it, which sum their totals, this rule averages the
        // per-resource values.
        return TotalUtility.average(this, translationUnits, model);
    }

    @Override
    public String getAbbreviation() {
        return Messages.interface_count_abbreviation;
    }
}
