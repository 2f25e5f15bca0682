/*
 * Base for delivered-bug rules. Methods, types and domains all get
 * HalsteadUtil.calculateNumberOfDeliveredBugs, which is effort raised to roughly two thirds and
 * divided by 3000. Concrete subclasses must still implement analyzeOther and getDataCollectorId.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOONumberOfDeliveredBugs extends AbstractHalsteadRule {

    /**
     * The element is ignored; only the counts in info feed the estimate.
     */
    @Override
    protected MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element) {
        return HalsteadUtil.calculateNumberOfDeliveredBugs(info);
    }

    @Override
    protected MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element) {
        return HalsteadUtil.calculateNumberOfDeliveredBugs(info);
    }

    @Override
    protected MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element) {
        return HalsteadUtil.calculateNumberOfDeliveredBugs(info);
    }
}
