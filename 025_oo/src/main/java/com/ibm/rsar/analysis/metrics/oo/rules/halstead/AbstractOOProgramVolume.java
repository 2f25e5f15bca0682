/*
 * Base for program-volume rules. Methods, types and domains all get
 * HalsteadUtil.calculateProgramVolume, which is length times log2 of vocabulary. Concrete
 * subclasses still supply analyzeOther and the collector id.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOOProgramVolume extends AbstractHalsteadRule {

    /**
     * The element is ignored. A length of 50 with a vocabulary of 16 gives 50 × 4 = 200.
     */
    @Override
    protected MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element) {
        return HalsteadUtil.calculateProgramVolume(info);
    }

    @Override
    protected MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element) {
        return HalsteadUtil.calculateProgramVolume(info);
    }

    @Override
    protected MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element) {
        return HalsteadUtil.calculateProgramVolume(info);
    }
}
