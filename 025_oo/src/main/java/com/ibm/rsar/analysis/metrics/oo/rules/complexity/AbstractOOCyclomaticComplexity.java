/*
 * Computes cyclomatic complexity results for analyzed elements. analyze reads four boolean rule
 * parameters once. Then, for each element that interestedIn accepts, it dispatches by kind to a
 * computation, adjusts severity and adds the result to the provider, all in a single pass. A
 * method's value is its base complexity plus whichever case, catch, conditional and operator
 * counts the parameters switch on. Types and domains divide that same sum by a method count to
 * give an average per method. Other elements are left to the subclass through analyzeOther. The id
 * from getDataCollectorId both locates the data and is added to the required collectors.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.complexity;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractComplexityMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.info.OOComplexityInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This rule analyzes cyclomatic complexity numbers.
 *
 */
public abstract class AbstractOOCyclomaticComplexity extends AbstractOOMetricsRule {

	/**
	 * These four constants name rule parameters read in analyze. Their values go through
	 * Boolean.parseBoolean, so only "true" in any letter case turns a count on, and any other
	 * value, null included, leaves it off.
	 */
	protected static final String INCLUDE_OPERATOR = "INCLUDE_OPERATOR";

	protected static final String INCLUDE_CONDITIONAL = "INCLUDE_CONDITIONAL";

	protected static final String INCLUDE_CATCHES = "INCLUDE_CATCHES";

	protected static final String INCLUDE_CASES = "INCLUDE_CASES";

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule#analyze
	 * (com.ibm.rsaz.analysis.core.history.AnalysisHistory,
	 * com.ibm.rsaz.analysis.architecture.core.data.ResourceData)
	 */
	public void analyze(AnalysisHistory history, ResourceData resource) {

		AbstractOOMetricsProvider provider = (AbstractOOMetricsProvider) getProvider();
		AbstractOOMetricsModel model = provider.getModel();
		Set<Map.Entry<ElementData, IComplexityInfo>> dataSet = getAnalysisData().getEntrySet();

		// The flags are parsed once per analyze call and passed unchanged to every element's
		// computation.
		boolean includeCases = Boolean.parseBoolean(getParameter(INCLUDE_CASES).getValue());
		boolean includeCatches = Boolean.parseBoolean(getParameter(INCLUDE_CATCHES).getValue());
		boolean includeConditional = Boolean.parseBoolean(getParameter(INCLUDE_CONDITIONAL).getValue());
		boolean includeOperator = Boolean.parseBoolean(getParameter(INCLUDE_OPERATOR).getValue());

		for (Map.Entry<ElementData, IComplexityInfo> data : dataSet) {

			ElementData element = data.getKey();
			// Each value from the collector must be an OOComplexityInfo, or the cast throws.
			OOComplexityInfo info = (OOComplexityInfo) data.getValue();

			// Rejected elements get no result. Accepted ones are handled in data set order, with
			// no grouping by kind.
			if (interestedIn(element)) {
				MetricsInformation temp;

				if (element instanceof MethodData) {
					temp = analyzeFunction(info, (MethodData) element, includeCases, includeCatches, includeConditional, includeOperator);
					adjustSeverity(model, temp, element);
					provider.addMetricsInformation(this, element, temp);
				} else if (element instanceof TypeData) {
					temp = analyzeType(info, (TypeData) element, includeCases, includeCatches, includeConditional, includeOperator);
					adjustSeverity(model, temp, element);
					provider.addMetricsInformation(this, element, temp);
				} else if (element instanceof DomainData) {
					temp = analyzeDomain(info, (DomainData) element, includeCases, includeCatches, includeConditional, includeOperator);
					adjustSeverity(model, temp, element);
					provider.addMetricsInformation(this, element, temp);
				} else {
					temp = analyzeOther(info, element, includeCases, includeCatches, includeConditional, includeOperator);
					adjustSeverity(model, temp, element);
					provider.addMetricsInformation(this, element, temp);
				}
			}
		}
	}

	/**
	 * The same id locates the analysis data and is added in getBasicRequiredDataCollectorsID, so
	 * the two stay consistent.
	 */
	protected abstract String getDataCollectorId();

	/**
	 * Unlike getAnalysisData, this lookup is not final, so a subclass may change which collector
	 * supplies the data.
	 */
	protected AbstractMeasurementDataCollector getDataCollector() {
		return (AbstractMeasurementDataCollector) AnalysisDataCollectorsManager.getDataCollector(getDataCollectorId());
	}

	protected final AbstractComplexityMeasurementAnalysisData getAnalysisData() {
		return (AbstractComplexityMeasurementAnalysisData) getDataCollector().getAnalysisData();
	}

	/**
	 * @param info information on this element
	 * @param element element under inspection
	 * @param includeCases
	 * @param includeCatches
	 * @param includeConditional
	 * @param includeOperator
	 * @return metric information for an arbitrary element
	 */
	protected abstract MetricsInformation analyzeOther(OOComplexityInfo info, ElementData element, boolean includeCases, boolean includeCatches, boolean includeConditional, boolean includeOperator);

	/**
	 * @param info information on this element
	 * @param element element under inspection
	 * @param includeCases
	 * @param includeCatches
	 * @param includeConditional
	 * @param includeOperator
	 * @return metric information for a domain
	 */
	protected MetricsInformation analyzeDomain(OOComplexityInfo info, DomainData element, boolean includeCases, boolean includeCatches, boolean includeConditional, boolean includeOperator) {
		// Base complexity always counts; the four optional counts are added only when their flags
		// are set.
		int total = info.getBaseComplexity();
		int cyclomaticMethodCount = info.getCyclomaticMethodCount();
		double value = 0.0;
		// With no counted methods the result stays 0.0, which avoids dividing by zero; the
		// optional counts are not even summed in that case.
		if (cyclomaticMethodCount > 0) {
			if (includeCases) {
				total += info.getCaseComplexity();
			}
			if (includeCatches) {
				total += info.getCatchComplexity();
			}
			if (includeConditional) {
				total += info.getConditionalComplexity();
			}
			if (includeOperator) {
				total += info.getOperatorComplexity();
			}

			// Dividing by a double keeps the fraction. For example, base 10 plus 4 included cases
			// over 7 methods gives 14 / 7.0 = 2.0, and base 10 over 4 methods gives 2.5.
			value = total / (double) cyclomaticMethodCount;
		}

		return new MetricsInformation(value);
	}

	/**
	 * @param info information on this element
	 * @param element element under inspection
	 * @param includeCases
	 * @param includeCatches
	 * @param includeConditional
	 * @param includeOperator
	 * @return metric information for a type
	 */
	private MetricsInformation analyzeType(OOComplexityInfo info, TypeData element, boolean includeCases, boolean includeCatches, boolean includeConditional, boolean includeOperator) {
		// The divisor here is the number of methods on the TypeData itself, not a count stored in
		// info as it is for domains.
		int memberFunctionCount = element.getMethods().size();
		int total = info.getBaseComplexity();
		double value = 0.0;
		// A type with no methods yields 0.0 and skips the division.
		if (memberFunctionCount > 0) {
			if (includeCases) {
				total += info.getCaseComplexity();
			}
			if (includeCatches) {
				total += info.getCatchComplexity();
			}
			if (includeConditional) {
				total += info.getConditionalComplexity();
			}
			if (includeOperator) {
				total += info.getOperatorComplexity();
			}

			// For example, base 6 plus 3 included catches over 2 methods gives 9 / 2.0 = 4.5.
			value = total / (double) memberFunctionCount;
		}

		return new MetricsInformation(value);
	}

	/**
	 * @param info information on this element
	 * @param element element under inspection
	 * @param includeCases
	 * @param includeCatches
	 * @param includeConditional
	 * @param includeOperator
	 * @return metric information for a function
	 */
	private MetricsInformation analyzeFunction(OOComplexityInfo info, MethodData element, boolean includeCases, boolean includeCatches, boolean includeConditional, boolean includeOperator) {
		// A method result is the plain sum with no averaging. For example, base 3 plus 2 catches
		// with only INCLUDE_CATCHES set gives 5.
		int total = info.getBaseComplexity();

		if (includeCases) {
			total += info.getCaseComplexity();
		}
		if (includeCatches) {
			total += info.getCatchComplexity();
		}
		if (includeConditional) {
			total += info.getConditionalComplexity();
		}
		if (includeOperator) {
			total += info.getOperatorComplexity();
		}

		// The int total becomes the metric value directly.
		return new MetricsInformation(total);
	}

	/**
	 * Merges the superclass's basic collector ids with this rule's own collector id; the set drops
	 * a duplicate if the superclass already lists it.
	 */
	@Override
	public Set<String> getBasicRequiredDataCollectorsID() {

		Set<String> dataCollectorIds = new HashSet<String>(2);

		dataCollectorIds.addAll(super.getBasicRequiredDataCollectorsID());
		dataCollectorIds.add(getDataCollectorId());

		return dataCollectorIds;
	}

}
