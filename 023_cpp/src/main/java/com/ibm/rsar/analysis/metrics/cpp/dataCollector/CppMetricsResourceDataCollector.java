package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.data.MetricsMarkerData;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.data.CppDomainMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTranslationUnitMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTypeMetricsData;
import com.ibm.rsar.architecture.cpp.collector.MethodDataCollector;
import com.ibm.rsar.architecture.cpp.collector.ResourceDataCollector;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;
import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptionsDelegate;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTCompositeTypeSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTDeclarator;
import org.eclipse.cdt.core.dom.ast.IASTFileLocation;
import org.eclipse.cdt.core.dom.ast.IASTFunctionDeclarator;
import org.eclipse.cdt.core.dom.ast.IASTFunctionDefinition;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTSimpleDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTCompositeTypeSpecifier;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTNamespaceDefinition;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ITranslationUnit;

/**
 * Composite data collector (AbstractLeafDataCollector)
 * Collects the CppResourceData for Metrics Computing purposes
 */
public class CppMetricsResourceDataCollector extends AbstractLeafDataCollector
		implements DataCollectionOptionsDelegate {

	/**
	 * Identifier of the collector
	 */
	public static final String DEFINED_ID = "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector"; //$NON-NLS-1$


	/**
	 * Modifies the context data of the AbstractLeafDataCollector to fit the specific
	 * metrics needs and collects the data requested 
	 */
	public void collect() {

		// The context data is reused across runs and created only on first use;
		// populateContextData clears it before refilling.
		CppMetricsResourceContextData contextData = (CppMetricsResourceContextData) getContextData();
		if (contextData == null) {
			contextData = (CppMetricsResourceContextData) createContextData();
		}
		
		// The measurements need the AST nodes the architecture collectors keep only in heavy weight mode,
		// which the metrics provider asks for: a run without it (architectural discovery alone) measures nothing.
		AbstractDataCollector methodDataCollector = (AbstractDataCollector) AnalysisDataCollectorsManager.getDataCollector(MethodDataCollector.class.getName());
		if (methodDataCollector == null || !methodDataCollector.getOptions().stream().anyMatch(UseHeavyWeightOption.class::isInstance)) {
			return;
		}

		ResourceDataCollector resourceDataCollector = (ResourceDataCollector) AnalysisDataCollectorsManager
				.getDataCollector(getCompositeDataCollectorId());

		ContextData compositeContextData = resourceDataCollector
				.getContextData();
		if (compositeContextData instanceof CppResourceContextData) {

			populateContextData(contextData, (CppResourceContextData) compositeContextData);	

			// Start intermediate collectors
			startLeafCollection();
		}
		else{
			// Calls getClass() on the composite context, so a null context throws
			// NullPointerException here instead of being logged.
			Log.severe(CppMetricsResourceDataCollector.class.getName() + Messages.wrong_data_1 + compositeContextData.getClass() + Messages.wrong_data_2
					+ CppResourceContextData.class.getCanonicalName());
		}
	}
	

	/**
	 * Populates the composite context data with the information that will be used for the measurement.
	 * @param contextData the collector context data
	 * @param compositeContextData the composite resource context data used in the collection of the CPP elements.
	 */
	private void populateContextData(
			CppMetricsResourceContextData contextData,
			CppResourceContextData compositeContextData) {
		
		// Clears the context data and inserts the current resource context data
		contextData.clear();
		// The resource context is stored before any lookups, because populateDomainInformation
		// reads associated nodes through it.
		contextData.setResourceContextData(compositeContextData);
		
		CodeReviewResource resource = compositeContextData.getResource();
		CPPResourceData resourceData = compositeContextData.getData();
		IASTTranslationUnit tUnit = resource.getResourceCompUnit();
		ICElement cFile = CoreModel.getDefault().create(compositeContextData.getResource()
				.getResource());
		// Assumes CoreModel maps the resource to a translation unit; any other element causes a
		// ClassCastException.
		ITranslationUnit trUnit = (ITranslationUnit) cFile;

		((CppMetricsMarkerMap)getAnalysisData()).put(resourceData, new MetricsMarkerData(0, 0, resource.getResource()));
		
		// Creates and store in the metricsMap the information of the current translation unit
		CppTranslationUnitMetricsData currentTUnitData = new CppTranslationUnitMetricsData(String.valueOf(trUnit.getCodeReader().buffer));
		currentTUnitData.setPreprocessorStatements(tUnit.getAllPreprocessorStatements());
		currentTUnitData.setResource(resourceData);
		// The translation unit entry is keyed by the resource data, which is how the line
		// measurement collector later looks it up.
		contextData.put(resourceData, currentTUnitData);
		
		Set<DomainData> domains = resourceData.getDomains();

		if (domains != null){
			for (DomainData domain : resourceData.getDomains()){
				// Initializes the metrics data map for the current domain data and all its subData
				populateDomainInformation(contextData, resourceData, domain);
			}
		}

	}

	/**
	 * Initializes the metrics data for the input domain and all its subData
	 * @param contextData The collector context data
	 * @param resourceData the resource data
	 * @param domain the domain data
	 */
	private void populateDomainInformation(
			CppMetricsResourceContextData contextData,
			CPPResourceData resourceData,
			DomainData domain) {
		
		// Obtain the AST Node for the current domain
		IASTNode domainNode = contextData.getResourceContextData().getAssociatedNode(domain);
		
		Collection<TypeData> types = domain.getTypes();
		Collection<MethodData> functions = domain.getNonMemberMethodData();
		List<DomainData> subDomains = domain.getDirectSubdomainsInScope();
		
		CppDomainMetricsData domainMetricsData = new CppDomainMetricsData();
		// The domain entry is stored before its children are visited, so it exists even when no
		// declarations or types are found.
		contextData.put(domain, domainMetricsData);

		IASTDeclaration[] declarations; 
		
		// Gets the namespace declarations
		if (domainNode instanceof ICPPASTNamespaceDefinition){
			IASTFileLocation fileLocation = ((ICPPASTNamespaceDefinition)domainNode).getFileLocation();
			// These two results are discarded; the calls have no effect on the collected data.
			fileLocation.getNodeOffset();
			fileLocation.getNodeLength();
			declarations = ((ICPPASTNamespaceDefinition)domainNode).getDeclarations();
		}
		else{
			// Gets the translation unit declarations
			CodeReviewResource resource = contextData.getResourceContextData().getResource();
			// A domain without a namespace definition node is treated as the global scope and
			// takes the translation unit's top-level declarations.
			declarations = resource.getResourceCompUnit().getDeclarations();
		}
				
		if (declarations != null){

			CppResourceContextData resourceContextData = contextData.getResourceContextData();
			
			for (int i = 0; i < declarations.length; i++) {
				// Only declarations physically in this file and not tied to any collected element
				// are kept, so the measurement can count lines that belong to no type or function.
				if (declarations[i].isPartOfTranslationUnitFile() && !resourceContextData.hasAssociatedElement(declarations[i])){
					
					// Adds the declarations of this file that have no associated element to the domain data
					domainMetricsData.addAssociatedNode(resourceContextData.getData(), declarations[i]);

				}
			}			
		}
		
		// Add information about the types of the domain
		if (types != null){
			for (TypeData type : types){
				if (type.getResourceData().equals(resourceData)){
					populateTypeInformation(contextData, resourceData, type);
				}
			}
		}
		// Add information about the functions of the domain
		if (functions != null){
			for (MethodData method : functions){
				if (method.getResourceData().equals(resourceData)){
					populateMethodInformation(contextData, resourceData, method);
				}
			}
		}

		// Add information about the subdomains of the domain
		if (subDomains != null){
			for (DomainData subDomain: subDomains){
			// Add information of the subdomain types, functions and subdomains data
				if (subDomain.getResources().contains(resourceData)){
					// Subdomains are populated after types and functions, recursing only into
					// namespaces present in this resource.
					populateDomainInformation(contextData, resourceData, subDomain);
				}
			}
		}
		
	}

	/**
	 * Initializes the metrics data for the input type and all its subData
	 * @param contextData The collector context data
	 * @param resourceData the resource data
	 * @param typeData the TypeData
	 */
	private void populateTypeInformation(
			CppMetricsResourceContextData contextData, CPPResourceData resourceData, TypeData typeData) {

		// Obtain a AST Node for the current type
		IASTNode typeNode = contextData.getResourceContextData().getAssociatedNode(typeData);
		
		// Check if is a struct, class or union definitions (composite type declarations with definition)
		if (typeNode instanceof IASTSimpleDeclaration) {

			IASTDeclSpecifier declSpecifier = ((IASTSimpleDeclaration) typeNode).getDeclSpecifier();
			if (declSpecifier instanceof IASTCompositeTypeSpecifier) {

				IASTCompositeTypeSpecifier compositeTypeSpecifier = (IASTCompositeTypeSpecifier) declSpecifier;

				int compType = compositeTypeSpecifier.getKey();
				// Only class, struct and union definitions get type metrics; forward declarations
				// and other declaration kinds get none and no marker.
				if (compType == ICPPASTCompositeTypeSpecifier.k_class
						|| compType == IASTCompositeTypeSpecifier.k_struct
						|| compType == IASTCompositeTypeSpecifier.k_union) {
					
					IASTFileLocation fileLocation = typeNode.getFileLocation();
					// Obtains the number of attributes defined
					int attributes = countAttributes(compositeTypeSpecifier);
					// The marker records node length first and offset second, the same order used
					// for methods.
					CppTypeMetricsData metricsData = null;
					((CppMetricsMarkerMap)getAnalysisData()).put(typeData, new MetricsMarkerData(fileLocation.getNodeLength(), fileLocation.getNodeOffset(), resourceData.getResource()));
		
					// Creates a specific type for the metrics data
					switch (compType) {
						case IASTCompositeTypeSpecifier.k_union:
							metricsData = new CppTypeMetricsData(attributes, typeNode);
							break;
						case ICPPASTCompositeTypeSpecifier.k_class:
							metricsData = new CppTypeMetricsData(attributes, typeNode);
							break;
						case IASTCompositeTypeSpecifier.k_struct:
							metricsData = new CppTypeMetricsData(attributes, typeNode);
							break;
						default:
							break;
					}
					
					// Every branch of the switch creates the same data, so metricsData is non-null
					// whenever the key check above passed.
					if (metricsData != null){
						contextData.put(typeData, metricsData);
					}
				}
			}

			// Nested types and functions
			Collection<TypeData> nestedTypes = typeData.getNestedTypes();		
			Collection<MethodData> methods = typeData.getMethods();
			
			if (nestedTypes != null){
				// Unlike the line measurement collector, nested types and methods are not filtered
				// by resource here, so entries may be created for elements of other files.
				for (TypeData nestedType : nestedTypes){
					
					// Add information of the nested type
					populateTypeInformation(contextData, resourceData, nestedType);
				}
			}
			if (methods != null){
				for (MethodData method : methods){
					
					// Add information of the member functions
					populateMethodInformation(contextData, resourceData, method);
				}
			}
		}
	}

	/**
	 * Counts the number of attributes of the compositeTypeSpecifier 
	 * @param compositeTypeSpecifier
	 * @return the number of attributes
	 */
	private int countAttributes(IASTCompositeTypeSpecifier compositeTypeSpecifier) {
		
		int result = 0;
		
		IASTDeclaration[] declarations = compositeTypeSpecifier.getMembers();
		
		if (declarations != null){
			
			for (int i = 0; i < declarations.length; i++) {
				IASTDeclaration declaration = declarations[i];
				
				// If the declarator is not a function declarator
				// increases the counter
				if (declaration instanceof IASTSimpleDeclaration){
					// Each non-function declarator counts once, so "int a, b;" adds 2 while "void
					// f();" adds 0; nested type definitions without a declarator add nothing.
					IASTDeclarator[] declarators = ((IASTSimpleDeclaration) declaration).getDeclarators();
					for (int j = 0; j < declarators.length; j++) {
						if (!(declarators[j] instanceof IASTFunctionDeclarator)){
							result ++;
						}
					}
				}
			}
		}		
		
		return result;
		
	}

	/**
	 * Initializes the metrics data for the input method and all its subData
	 * @param contextData The collector context data
	 * @param resourceData the resource data
	 * @param methodData the MethodData
	 */
	private void populateMethodInformation(CppMetricsResourceContextData contextData, CPPResourceData resourceData, MethodData methodData) {
		
		// Obtain a AST Node for the current method
		IASTNode methodNode = contextData.getResourceContextData().getAssociatedNode(methodData);
		
		// Add information of the function only if its node is a definition or a simple declaration
		if (methodNode instanceof IASTFunctionDefinition
				|| methodNode instanceof IASTSimpleDeclaration) {
			
			
			IASTFileLocation fileLocation = methodNode.getFileLocation();
			((CppMetricsMarkerMap)getAnalysisData()).put(methodData, new MetricsMarkerData(fileLocation.getNodeLength(), fileLocation.getNodeOffset(), resourceData.getResource()));
			contextData.put(methodData, new CppMethodMetricsData(methodNode));	
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector#getCompositeDataCollectorId()
	 */
	public String getCompositeDataCollectorId() {
		// The composite collector is looked up by the class name of ResourceDataCollector, which
		// collect() relies on when it casts.
		return ResourceDataCollector.class.getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsaz.analysis.core.data.DataCollectionOptionsDelegate#getOptionsToDelegate()
	 */
	public Set<? extends DataCollectionOptions> getOptionsToDelegate() {
		return getOptions();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector#createAnalysisData()
	 */
	public AnalysisData createAnalysisData() {
		return new CppMetricsMarkerMap();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector#getLabel()
	 */
	public String getLabel() {		
		return Messages.resource_data_collector_label;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector#createContextData()
	 */
	public ContextData createContextData() {
		return new CppMetricsResourceContextData();
	}

	/**
	 * Maps each element, including the translation unit, to its marker data; later puts for the
	 * same element replace earlier ones.
	 */
	public class CppMetricsMarkerMap extends HashMap<ElementData, MetricsMarkerData> implements AnalysisData  {

		/**
		 * SerialVersionUID
		 */
		private static final long serialVersionUID = 7720909475249526999L;
	}
}
