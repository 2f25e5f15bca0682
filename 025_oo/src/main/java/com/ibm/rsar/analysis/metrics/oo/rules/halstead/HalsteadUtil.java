/*
 * Static formulas that derive Halstead metrics from the counts in an OOHalsteadInfo. Length and
 * vocabulary are plain sums. Volume builds on both, effort multiplies volume by difficulty, and
 * time and delivered bugs are both derived from effort.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;

public final class HalsteadUtil {
    
    /**
     * Used only as the divisor in calculateTimeToImplement.
     */
    private static double IMPLEMENTATION_TIME_CONSTANT = 64800.0;
    
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private HalsteadUtil() {
        //nothing to do here.
    }
    
    /**
     * When the total operand count is zero, this returns NULL_INFORMATION instead of dividing.
     * Otherwise the result is (distinct operators / 2) × total operands / distinct operands. For
     * example, 10, 20 and 6 give 5 × 20 / 6 ≈ 16.67.
     */
    public static MetricsInformation calculateDifficulty(OOHalsteadInfo info) {
        double operandCount = info.getOperandCount();
        MetricsInformation retVal = MetricsInformation.NULL_INFORMATION;
        if (operandCount > 0) {
            retVal = new MetricsInformation(((info.getUniqueOperatorCount()/2.0) * operandCount)
                    /info.getUniqueOperandCount());
        }
        return retVal;
    }
    
    /**
     * Reads the value from calculateDifficulty, which may be whatever NULL_INFORMATION carries. It
     * inverts only a nonzero value; otherwise it returns NULL_INFORMATION.
     */
    public static MetricsInformation calculateProgramLevel(OOHalsteadInfo info) {
        double difficulty = calculateDifficulty(info).getValue().doubleValue();
        MetricsInformation retVal = MetricsInformation.NULL_INFORMATION;
        if (difficulty != 0) {
            retVal = new MetricsInformation(1/difficulty);
        }
        return retVal;
    }
    
    public static MetricsInformation calculateProgramLength(OOHalsteadInfo info) {
        return new MetricsInformation(info.getOperatorCount() + info.getOperandCount());
    }
    
    public static MetricsInformation calculateProgramVocabulary(OOHalsteadInfo info) {
        return new MetricsInformation(info.getUniqueOperandCount() + info.getUniqueOperatorCount());
    }
    
    /**
     * Uses length × log2(vocabulary). With length 50 and vocabulary 16 the result is 50 × 4 = 200.
     * When there are no operators or operands, both are 0; log of 0 is negative infinity, so the
     * product is NaN.
     */
    public static MetricsInformation calculateProgramVolume(OOHalsteadInfo info) {
        return new MetricsInformation(calculateProgramLength(info).getValue().doubleValue()
                * log2(calculateProgramVocabulary(info).getValue().doubleValue()));
    }
    
    /**
     * Multiplies volume by difficulty. For example, 200 × 16.67 ≈ 3333.3. When difficulty falls
     * back to NULL_INFORMATION, its value is used as is.
     */
    public static MetricsInformation calculateEffortToImplement(OOHalsteadInfo info) {
        return new MetricsInformation(calculateProgramVolume(info).getValue().doubleValue()
                * calculateDifficulty(info).getValue().doubleValue());
    }

    public static MetricsInformation calculateTimeToImplement(OOHalsteadInfo info) {
        return new MetricsInformation(calculateEffortToImplement(info).getValue().doubleValue()
                /IMPLEMENTATION_TIME_CONSTANT);
    }
    
    /**
     * The exponent is the float quotient 2.0f/3.0f widened to double, so it is close to but not
     * exactly two thirds. For example, 3333.3 raised to that exponent is about 223.2, and dividing
     * by 3000 gives about 0.0744.
     */
    public static MetricsInformation calculateNumberOfDeliveredBugs(OOHalsteadInfo info) {
        return new MetricsInformation(Math.pow(calculateEffortToImplement(info).getValue().doubleValue(),(2.0f/3.0f))/3000);
    }
    
    /**
     * Computes log base 2 by dividing natural logarithms.
     */
    private static double log2(double d) {
        return Math.log(d)/Math.log(2);
    }
}
