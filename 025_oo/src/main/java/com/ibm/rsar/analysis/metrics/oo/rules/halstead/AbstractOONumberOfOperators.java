/*
 * Base for rules that report the raw total operator count. Methods, types and domains each wrap
 * info.getOperatorCount() in a MetricsInformation, with no further calculation. Concrete
 * subclasses must still supply analyzeOther and the collector id.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOONumberOfOperators extends AbstractHalsteadRule {

    /**
     * The element is unused. The value is the collector's operator total as stored in info.
     */
    @Override
    protected MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element) {
        return new MetricsInformation(info.getOperatorCount());
    }

    @Override
    protected MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element) {
        return new MetricsInformation(info.getOperatorCount());
    }

    @Override
    protected MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element) {
        return new MetricsInformation(info.getOperatorCount());
    }
}
