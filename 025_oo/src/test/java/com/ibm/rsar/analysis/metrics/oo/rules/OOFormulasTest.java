package com.ibm.rsar.analysis.metrics.oo.rules;

import static org.junit.Assert.assertEquals;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.info.OOComplexityInfo;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.complexity.AbstractOOCyclomaticComplexity;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import org.junit.Test;

/**
 * The branches of the object-oriented metric formulas: severity thresholds, the averaged cyclomatic complexity
 * and the Halstead formulas.
 */
public class OOFormulasTest {

	/** Exposes the formulas of the rule bases. */
	private static final class Rule extends AbstractOOCyclomaticComplexity {
		/**
		 * Wraps the protected severity and domain helpers so the tests can call them.
		 */
		String minimum(double value, double minimum) {
			return getMinimumSeverity(value, minimum);
		}

		String maximum(double value, double maximum) {
			return getMaximumSeverity(value, maximum);
		}

		double domain(OOComplexityInfo info, boolean cases, boolean catches, boolean conditional, boolean operator) {
			// The element passed is null, so these sums must be built without reading it.
			return analyzeDomain(info, null, cases, catches, conditional, operator).getValue().doubleValue();
		}

		protected MetricsInformation analyzeOther(OOComplexityInfo info, ElementData element, boolean cases, boolean catches,
				boolean conditional, boolean operator) {
			// The abstract members are stubbed with null or a fixed value.
			return null;
		}

		protected String getDataCollectorId() {
			return null;
		}

		public String getAbbreviation() {
			return "CC"; //$NON-NLS-1$
		}
	}

	@Test
	public void severityOfMinimumAndMaximum() {
		Rule rule = new Rule();
		assertEquals("2", rule.minimum(4, 5)); // below the minimum //$NON-NLS-1$
		assertEquals("1", rule.minimum(9, 5)); // below twice the minimum //$NON-NLS-1$
		// 10 equals twice the minimum, so it is past the warning band.
		assertEquals("0", rule.minimum(10, 5)); //$NON-NLS-1$
		assertEquals("2", rule.maximum(11, 10)); // over the maximum //$NON-NLS-1$
		assertEquals("1", rule.maximum(6, 10)); // over half the maximum //$NON-NLS-1$
		// 5 is not above half of 10, so it is OK.
		assertEquals("0", rule.maximum(5, 10)); //$NON-NLS-1$
	}

	@Test
	public void domainComplexityAveragesOverItsMethods() {
		Rule rule = new Rule();
		OOComplexityInfo info = new OOComplexityInfo();
		assertEquals(0.0, rule.domain(info, true, true, true, true), 0); // no method: no division
		info.addCyclomaticMethodCount(4);
		info.addBaseComplexity(6);
		info.addCaseComplexity(2);
		info.addCatchComplexity(1);
		info.addConditionalComplexity(3);
		info.addOperatorComplexity(4);
		// With every flag false only the base complexity counts: 6 over 4 methods is 1.5.
		assertEquals(6 / 4.0, rule.domain(info, false, false, false, false), 0);
		// With every flag true all parts count: 16 over 4 methods is 4.0.
		assertEquals((6 + 2 + 1 + 3 + 4) / 4.0, rule.domain(info, true, true, true, true), 0);
		// Cases and operators only: 6 + 2 + 4 = 12, over 4 methods is 3.0.
		assertEquals((6 + 2 + 4) / 4.0, rule.domain(info, true, false, false, true), 0);
	}

	@Test
	public void halsteadFormulas() {
		OOHalsteadInfo info = new OOHalsteadInfo();
		assertEquals(0.0, HalsteadUtil.calculateDifficulty(info).getValue().doubleValue(), 0); // no operand
		assertEquals(0.0, HalsteadUtil.calculateProgramLevel(info).getValue().doubleValue(), 0); // no difficulty
		info.setOperatorCount(10); // N1
		info.setOperandCount(6); // N2
		info.setUniqueOperatorCount(4); // n1
		info.setUniqueOperandCount(3); // n2
		// Difficulty is n1/2 times N2/n2: 4/2 * 6/3 = 4.
		assertEquals(4 / 2.0 * 6 / 3, HalsteadUtil.calculateDifficulty(info).getValue().doubleValue(), 1e-9);
		// Program level is the reciprocal of difficulty: 1/4.
		assertEquals(1 / 4.0, HalsteadUtil.calculateProgramLevel(info).getValue().doubleValue(), 1e-9);
		// Length is N1 + N2: 10 + 6 = 16.
		assertEquals(16, HalsteadUtil.calculateProgramLength(info).getValue().doubleValue(), 0);
		// Vocabulary is n1 + n2: 4 + 3 = 7.
		assertEquals(7, HalsteadUtil.calculateProgramVocabulary(info).getValue().doubleValue(), 0);
		// Volume is length times log2 of vocabulary: 16 * log2(7), about 44.9.
		assertEquals(16 * Math.log(7) / Math.log(2), HalsteadUtil.calculateProgramVolume(info).getValue().doubleValue(), 1e-9);
	}
}
