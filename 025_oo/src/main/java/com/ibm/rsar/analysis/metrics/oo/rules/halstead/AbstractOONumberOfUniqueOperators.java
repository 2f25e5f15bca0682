/*
 * Base for rules that report the number of distinct operators. Methods, types and domains each
 * wrap info.getUniqueOperatorCount() directly, without any HalsteadUtil calculation. Concrete
 * subclasses must still implement analyzeOther and getDataCollectorId.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOONumberOfUniqueOperators extends AbstractHalsteadRule {

    /**
     * The element is unused. The value is the distinct-operator count already held in info.
     */
    @Override
    protected MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element) {
        return new MetricsInformation(info.getUniqueOperatorCount());
    }

    @Override
    protected MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element) {
        return new MetricsInformation(info.getUniqueOperatorCount());
    }

    @Override
    protected MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element) {
        return new MetricsInformation(info.getUniqueOperatorCount());
    }
}
