package com.ibm.rsar.analysis.metrics.oo.model;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.data.MetricsMarkerData;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the OO model for caching metrics result information 
 */
public abstract class AbstractOOMetricsModel {
	
	/**
	 * Element to rule map
	 */
	private Map<ElementData, Map<AbstractMetricsRule, MetricsInformation>> elementToInfo = new HashMap<ElementData, Map<AbstractMetricsRule, MetricsInformation>>(10);
	
	/**
	 * Rule specific parameter information
	 */
	private Map<AbstractMetricsRule, Map<String, Double>> parameterMap;
	
	/**
	 * Root element
	 */
	private AnalysisHistoryElement rootHistoryElement;
	
	/**
	 * Rule to element map
	 */
	protected Map<AbstractMetricsRule, Set<OOElementToRule>> ruleToMapping = new HashMap<AbstractMetricsRule, Set<OOElementToRule>>(32); 

	/**
	 * Returns the element info map.  The first key is the element and second is the rule. 
	 * @return Map<ElementData, Map<AbstractMetricsRule, MetricsInformation>>
	 */
	public Map<ElementData, Map<AbstractMetricsRule, MetricsInformation>> getElementToInfo(){
		// Returns the live map, so callers can change the cache directly.
		return this.elementToInfo;
	}
	
	/**
	 * Public constructor
	 * @param owningProvider the provider instance that this model is associated with
	 * @param history  the result object representing the history for this class
	 */
	public AbstractOOMetricsModel(AbstractAnalysisProvider owningProvider, AnalysisHistory history){
		super();
		this.parameterMap = new HashMap<AbstractMetricsRule, Map<String,Double>>(32);
		// The root history element is looked up once, when the model is built.
		this.rootHistoryElement= history.getHistoryElement(owningProvider);
	}
	
	
	
	/**
	 * Returns the value of the specified parameter
	 * @param rule rule to check for parameter
	 * @param parameterName name of parameter to get
	 * @return the parameter as a double. null otherwise
	 */
	public  Double getParameterValue(AbstractMetricsRule rule, String parameterName){
		
		// Parsed values are cached per rule, so a later change to the rule's parameter is not
		// seen.
		Map<String,Double> parameters = this.parameterMap.get(rule);
		Double value = null;
		if (parameters != null){
			
			// first check the map
			value = parameters.get(parameterName);
			// A cached null and an absent key look the same, so a parameter that fails to parse is
			// read from the rule again on every call.
			if (value == null){
			
				// ok now check the rule itself
				AnalysisParameter actualParameter = rule.getParameter(parameterName);
				if (actualParameter != null){
					try {
						// Uses the US locale, so "1,000.5" parses as 1000.5 whatever the default
						// locale. A value that fails to parse leaves the result null.
						value = NumberFormat.getNumberInstance(Locale.US).parse(actualParameter.getValue()).doubleValue();
						parameters.put(parameterName, value);
					} catch (ParseException e) {
					}
				}
			}
		}else{
			// check the actual rule
			AnalysisParameter actualParameter = rule.getParameter(parameterName);
			if (actualParameter != null){
				try {
					value = NumberFormat.getNumberInstance(Locale.US).parse(actualParameter.getValue()).doubleValue();
					// The map for a rule is created only when its first parameter parses, so a
					// rule whose parameters never parse gets no entry.
					parameters = new HashMap<String, Double>(4);
					parameters.put(parameterName, value);
					this.parameterMap.put(rule, parameters);
				} catch (ParseException e) {
				}
			}
		}
		return value;
	}
		
	/**
	 * Returns the metrics information of all rules for the given element
	 * @param element the element to look up
	 * @return the rule to information map, or null if none exists
	 */
	public Map<AbstractMetricsRule, MetricsInformation> getMetricsInformation(ElementData element) {
		return this.elementToInfo.get(element);
	}

	/**
	 * Returns the metrics information of the given rule for the given element
	 * @param rule the rule to look up
	 * @param element the element to look up
	 * @return the metrics information, or null if none exists
	 */
	public MetricsInformation getMetricsInformation(AbstractMetricsRule rule, ElementData element){
		
		MetricsInformation info = null;
		
		Map<AbstractMetricsRule, MetricsInformation> data = this.elementToInfo.get(element);
		if (data != null){
			info = data.get(rule);
		}
		return info;
	}

	/**
	 * Adds metrics information for the provided element to the specified rule
	 * @param rule
	 * @param element
	 * @param metricsInformation the information to add
	 */
	public void addMetricsInformation(AbstractMetricsRule rule, ElementData element, MetricsInformation metricsInformation) {
		// A null element or null information is skipped without notice, but a null rule is stored
		// as a key.
		if( element!= null && metricsInformation != null ){
			Map<AbstractMetricsRule, MetricsInformation> info = this.elementToInfo.get(element);
			if (info == null){
				info  = new HashMap<AbstractMetricsRule, MetricsInformation>(10);
				this.elementToInfo.put(element, info);
			}
			// Replaces any earlier information for the same rule and element.
			info.put(rule, metricsInformation);
		}
	}
	
	/**
	 * Indicates to the calling rule if the specified element is a valid instance for the un-managed rule
	 * @param element the element to check 
	 * @return true if the specified rule is associated with the given model instance
	 */
	protected abstract boolean isValidRule(AbstractAnalysisElement element);
	
	/**
	 * Creates the mapping from the given rule to the model elements
	 * @param managedRule the rule to create the mapping for
	 * @return the set of element to rule mappings
	 */
	protected abstract Set<OOElementToRule> createRuleToElementMapping(AbstractMetricsRule managedRule);
	
	/**
	 * Indicates if the given element has children.  It is up to the model to determine what a child is.
	 * The framework is only responsible for running the model.
	 * @param element the element to check
	 * @return true if the provided element has children
	 */
	public abstract boolean hasChildren(ElementData element);
	
	/**
	 * Returns the children for the given element.  It is up to the model to determine parent child relationships. 
	 * @param element the element get children for
	 * @return The set of element children
	 */
	public abstract Collection<ElementData> getChildren(ElementData element);
	
	/**
	 * 
	 * @return rootHistoryElement
	 */
	public AnalysisHistoryElement getRootHistoryElement(){
		return this.rootHistoryElement;
	}
	
	/**
	 * Returns the abstract representation from the rules to the  elements mapping for the given abstract rule
	 * If the mapping is not known then it is created. 
	 * @param specificRule the specific rule instance to get the mapping for 
	 * @return the set of abstracted model to rule mappings
	 */
	public Set<OOElementToRule> getRuleToElementMapping(AbstractMetricsRule specificRule){
		
		Set<OOElementToRule> mapping = this.ruleToMapping.get(specificRule);
		if (mapping == null){
			// The result is cached even if it is null, but a null is seen as missing on the next
			// call, so the mapping is rebuilt each time.
			mapping = createRuleToElementMapping(specificRule);
			this.ruleToMapping.put(specificRule,mapping);
		}
		return mapping;
	}
	
	/**
	 * Extracts marker data from the given element.
	 * @param element the element to extract information from
	 * @return the marker data of the element
	 */
	protected abstract MetricsMarkerData getMetricsMarkerData(ElementData element);
}
