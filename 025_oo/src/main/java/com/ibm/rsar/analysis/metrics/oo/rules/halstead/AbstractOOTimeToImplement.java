/*
 * Base for time-to-implement rules. Methods, types and domains all get
 * HalsteadUtil.calculateTimeToImplement, which divides effort by a fixed constant. Concrete
 * subclasses must still implement analyzeOther and getDataCollectorId.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOOTimeToImplement extends AbstractHalsteadRule {

    /**
     * The element is ignored. An effort of about 3333.3 gives about 0.0514.
     */
    @Override
    protected MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element) {
        return HalsteadUtil.calculateTimeToImplement(info);
    }

    @Override
    protected MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element) {
        return HalsteadUtil.calculateTimeToImplement(info);
    }

    @Override
    protected MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element) {
        return HalsteadUtil.calculateTimeToImplement(info);
    }
}
