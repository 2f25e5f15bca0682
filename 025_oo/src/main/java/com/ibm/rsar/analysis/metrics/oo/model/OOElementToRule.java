package com.ibm.rsar.analysis.metrics.oo.model;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.data.MetricsMarkerData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class represents the mapping from the OO model to the OO rule.
 */
public class OOElementToRule {

	/**
	 * The rule this element is mapped to
	 */
	private AbstractMetricsRule rule;
	
	/**
	 * This element is mapped to 
	 */
	private ElementData element;
	
	/**
	 * The owning models parent
	 */
	private OOElementToRule parent;
	
	/**
	 * The markerData
	 */
	private MetricsMarkerData markerData;
	
	/**
	 * The metrics model instance that this mapping is associated with
	 */
	private AbstractOOMetricsModel metricsModel;
	

	/**
	 * @return the parent
	 */
	public OOElementToRule getParent() {
		return parent;
	}

	/**
	 * @param parent the parent to set
	 */
	public void setParent(OOElementToRule parent) {
		this.parent = parent;
	}
	/**
	 * Constructor 
	 * @param model the metrics model
	 * @param rule the rule this data is mapped to
	 * @param element the element this data is mapped to
	 * @param markerData the marker data associated with the element
	 */
	public OOElementToRule(AbstractOOMetricsModel model, AbstractMetricsRule rule, ElementData element, MetricsMarkerData markerData){
		this.rule = rule;
		this.element = element;
		this.markerData = markerData;
		this.metricsModel = model;
	}
	
	/**
	 * @return get the children of the current mapping
	 */
	public List<OOElementToRule> getChildren(){

		// A new list of new wrappers is built on every call, so the result is not cached.
		ArrayList<OOElementToRule> children = new ArrayList<OOElementToRule>(4);
		List<DomainData> domains = Collections.emptyList();
		Collection<TypeData> types = Collections.emptyList();
		Collection<MethodData> functions = Collections.emptyList();
		Collection<ElementData> others = Collections.emptyList();

		if (this.element instanceof DomainData){
			DomainData domain = (DomainData)this.element;
			domains = domain.getDirectSubdomainsInScope();
			types = domain.getTypes();
			functions = domain.getNonMemberMethodData();
		}else if (this.element instanceof TypeData){
			TypeData type = (TypeData)this.element;
			types = type.getNestedTypes();
			functions = type.getMethods();
		}else{
			// Only elements that are neither domains nor types fall through to the model, which
			// includes methods; hasChildren treats methods differently.
			others = this.metricsModel.getChildren(this.element);
		}

		// wrap all the domains
		for (DomainData domain : domains){
			// Each child keeps the parent's rule and model, and its parent link points back to
			// this wrapper.
			OOElementToRule temp = new OOElementToRule(this.metricsModel, this.rule, domain, this.metricsModel.getMetricsMarkerData(domain));
			temp.setParent(this);
			children.add(temp);
		}
		
		// wrap all the types
		for (TypeData type : types){
			OOElementToRule temp = new OOElementToRule(this.metricsModel, this.rule, type, this.metricsModel.getMetricsMarkerData(type));
			temp.setParent(this);
			children.add(temp);
		}

		// wrap all the functions
		for (MethodData function : functions){
			OOElementToRule temp = new OOElementToRule(this.metricsModel, this.rule, function, this.metricsModel.getMetricsMarkerData(function));
			temp.setParent(this);
			children.add(temp);
		}

		// wrap all the others
		for (ElementData theElement : others){
			// The order is subdomains, then types, then functions, then model children.
			OOElementToRule temp = new OOElementToRule(this.metricsModel, this.rule, theElement, this.metricsModel.getMetricsMarkerData(theElement));
			temp.setParent(this);
			children.add(temp);
		}
		return children;
	}
	
	/**
	 * Indicates whether the mapped element has immediate children.
	 * @return true if the element has children
	 */
	public boolean hasChildren(){
		List<DomainData> domains = Collections.emptyList();
		Collection<TypeData> types = Collections.emptyList();
		Collection<MethodData> functions = Collections.emptyList();

		if (this.element instanceof DomainData){
			DomainData domain = (DomainData)this.element;
			domains = domain.getDirectSubdomainsInScope();
			types = domain.getTypes();
			functions = domain.getNonMemberMethodData();
		}else if (this.element instanceof TypeData){
			TypeData type = (TypeData)this.element;
			types = type.getNestedTypes();
			functions = type.getMethods();
		}else if (this.element instanceof MethodData){
			// methods have no children
		}else{
			// let the model decide
			return this.metricsModel.hasChildren(this.element);
		}

		// Only sizes are checked, so the result may disagree with getChildren when a collection is
		// filled lazily.
		if (domains.size()> 0 || types.size()> 0  || functions.size()> 0){
			return true;
		}

		return false;
	}
	
	/**
	 * @return the rule
	 */
	public AbstractMetricsRule getRule() {
		return rule;
	}

	/**
	 * @return the element
	 */
	public ElementData getElement() {
		return element;
	}

	/**
	 * @return the markerData
	 */
	public MetricsMarkerData getMarkerData() {
		return markerData;
	}
}
