/*
 * Base for program-length rules. Methods, types and domains all get
 * HalsteadUtil.calculateProgramLength, the sum of total operators and total operands. Concrete
 * subclasses still supply analyzeOther and the collector id.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

public abstract class AbstractOOProgramLength extends AbstractHalsteadRule {

    /**
     * The element is ignored. For example, 30 operators and 20 operands give 50.
     */
    @Override
    protected MetricsInformation analyzeDomain(OOHalsteadInfo info, DomainData element) {
        return HalsteadUtil.calculateProgramLength(info);
    }

    @Override
    protected MetricsInformation analyzeType(OOHalsteadInfo info, TypeData element) {
        return HalsteadUtil.calculateProgramLength(info);
    }

    @Override
    protected MetricsInformation analyzeFunction(OOHalsteadInfo info, MethodData element) {
        return HalsteadUtil.calculateProgramLength(info);
    }
}
