/*
 * Turns the C++ class, struct and union definitions of one domain into CPPTypeData entries and
 * hands each type's member declarations to the child collectors. collect() takes the domain and
 * resource context data from its parent collectors. It first runs the children once over the
 * domain's top-level declarations with no enclosing type, then walks those declarations. For each
 * composite definition it resolves the binding in the index, reuses or creates the type entry in
 * the analysis map keyed by that binding, links the entry to its domain and resource, records its
 * fields, runs the children on its members and recurses into them so nested types are collected
 * too. The type context data is shared with the children and is rewritten before every child run.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsar.architecture.cpp.collections.CPPTypesDataMap;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsar.architecture.cpp.data.CPPDomainData;
import com.ibm.rsar.architecture.cpp.data.CPPFieldData;
import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsar.architecture.cpp.data.collections.CppDomainContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppTypeContextData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTCompositeTypeSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTDeclarator;
import org.eclipse.cdt.core.dom.ast.IASTFileLocation;
import org.eclipse.cdt.core.dom.ast.IASTSimpleDeclaration;
import org.eclipse.cdt.core.dom.ast.ICompositeType;
import org.eclipse.cdt.core.dom.ast.IField;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTCompositeTypeSpecifier;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * <p>
 * This data collector collects type data: classes, structs and unions.
 * When the collector is in heavy weight mode, each type is also added to the
 * resource context data map together with its declaration.
 * <br>
 * 
 * <b>The data structure</b>
 * <pre> 
 * {@link TypesDataMap} is used as Analysis Data map.
 * {@link CPPTypeData} is used as analysis Data and context Data. 
 *      TypeData can be linked with several DomainData.
 * </pre>
 */
public class TypeDataCollector extends AbstractLeafDataCollector {
	public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"; //$NON-NLS-1$
	private static final String OPEN_BRACKET = "{";		 //$NON-NLS-1$

	public static final String DEFAULT_TYPE = Messages.DEFAULT_TYPE;

	public void collect() {
		try {
			// The parent chain is fixed: this collector's composite parent must be a
			// DomainDataCollector, and that collector's parent must be a ResourceDataCollector, or
			// these casts throw.
			DomainDataCollector domainDataCollector = (DomainDataCollector) AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());
			CppDomainContextData domainContextData = (CppDomainContextData) domainDataCollector.getContextData();
			ResourceDataCollector resourceDataCollector = (ResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector(domainDataCollector.getCompositeDataCollectorId());
			CppResourceContextData resourceContextData = (CppResourceContextData) resourceDataCollector.getContextData();
			
			// Handle non member functions
			this.handleNonMemberFunctions(domainContextData.getDeclarations(), domainContextData, resourceContextData);
			
			// Handle declarations
			this.handleDeclarations(domainContextData.getDeclarations(), domainContextData, resourceContextData);
		} catch (CoreException e) {
			// An index lookup failure stops the walk for this domain. It is logged and collect()
			// returns normally, and types already added stay in the map.
			Log.severe(e.getLocalizedMessage(), e);
		} finally {
			// DON'T FORGET!!!!
			if (this.getContextData() != null) {
				// This runs on success and on failure alike, so the shared type context data is
				// torn down after every call to collect().
				this.getContextData().tearDown();
			}
		}
		
	}
	/**
	 * Gives the child collectors one pass over the domain's top-level declarations with the type
	 * data set to null, meaning there is no enclosing type. Nothing runs when the collector has no
	 * children.
	 */
	private void handleNonMemberFunctions(IASTDeclaration[] declarations, CppDomainContextData domainContextData, CppResourceContextData resourceContextData) {
		if (!this.getChildren().isEmpty()) {
			CppTypeContextData typeContextData = (CppTypeContextData)this.getContextData();
			typeContextData.setData(null);
			typeContextData.setDeclarations(declarations);
			startLeafCollection();
		}		
	}
	
	/**
	 * Look for the composite type definition in a specified domain.
	 */
	private void handleDeclarations(IASTDeclaration[] declarations, CppDomainContextData domainContextData, CppResourceContextData resourceContextData) throws CoreException {
		// A null array is skipped. Only simple declarations that are part of the translation
		// unit's own file are examined, so declarations from included headers are passed over.
		if (declarations != null) {
			for (int i = 0; i < declarations.length; i++) {
				if (declarations[i].isPartOfTranslationUnitFile() && declarations[i] instanceof IASTSimpleDeclaration) {
					handleSimpleDeclaration((IASTSimpleDeclaration)declarations[i], domainContextData, resourceContextData);
				}
			}
		}
	}

	private void handleSimpleDeclaration(IASTSimpleDeclaration simpleDeclaration, CppDomainContextData domainContextData, CppResourceContextData resourceContextData) throws CoreException {
		if (simpleDeclaration != null) {
			IASTDeclSpecifier declSpecifier = simpleDeclaration.getDeclSpecifier();
			//find type
			if (declSpecifier instanceof IASTCompositeTypeSpecifier) {
				IASTCompositeTypeSpecifier compositeTypeSpecifier = (IASTCompositeTypeSpecifier)declSpecifier;
				int compType = compositeTypeSpecifier.getKey();
				// Only the class, struct and union keys pass. A definition such as struct P { int
				// x; }; is handled, while a forward declaration is not, because its specifier is
				// not composite.
				if (compType == ICPPASTCompositeTypeSpecifier.k_class || compType == ICPPASTCompositeTypeSpecifier.k_struct || compType == ICPPASTCompositeTypeSpecifier.k_union) {
					Object type = resourceContextData.getIndex().findBinding(compositeTypeSpecifier.getName()); // get the type
					// If the index returns null or a binding that is not an ICompositeType, the
					// declaration is skipped.
					if (type instanceof ICompositeType) {
						handleCompositeType(simpleDeclaration, domainContextData, resourceContextData, compositeTypeSpecifier, compType, (ICompositeType)type);
					}
				}
			}
		}
	}

	/**
	 * The map is keyed by the binding, so a type reached twice keeps the entry, name and location
	 * from its first visit. Its domain and resource links, and the heavy weight map entry, are set
	 * again on every visit.
	 */
	private void handleCompositeType(IASTSimpleDeclaration simpleDeclaration, CppDomainContextData domainContextData, CppResourceContextData resourceContextData, IASTDeclSpecifier declSpecifier, int compType, ICompositeType cppType) throws CoreException {
		CPPTypeData typeData;
		TypesDataMap typesMap = (TypesDataMap)getAnalysisData();
		typeData = (CPPTypeData)typesMap.get(cppType);
		if (typeData == null) {
			// For example, type Point in domain geo gets the name geo::Point.
			String name = getFullyQualifiedTypeName(cppType, domainContextData.getData());
			IASTFileLocation fileLocation = simpleDeclaration.getFileLocation();
			IResource resource = resourceContextData.getResource().getResource();
			// Without a file location, the type is stored at offset 0 with length 0.
			if (fileLocation != null) {
				typeData = new CPPTypeData(name, cppType, resource, fileLocation.getNodeOffset(), fileLocation.getNodeLength());
			} else {
				typeData = new CPPTypeData(name, cppType, resource, 0, 0); 
			}
			// The parser's specifier key is stored unchanged, and CPPTypeData's isClass, isStruct
			// and isUnion compare it with their own constants.
			typeData.setCompositeType(compType);
			typesMap.put(cppType, typeData);
		}
		// Add type to the domain's (namespace's) data
		domainContextData.getData().addType(typeData);
		typeData.setDomain(domainContextData.getData());
		
		// Add the type to the data collection of the resource file
		typeData.setResourceData(resourceContextData.getData());
		
		//add to resourceContextData map.
		//note that data is added using a node
		if(isInUseHeavyWeightMode()){
			// Heavy weight mode keeps the declaration node alongside the type in the resource's
			// map.
			resourceContextData.addToMap(typeData, simpleDeclaration);
		}

		//check if there are members
		if (declSpecifier instanceof IASTCompositeTypeSpecifier) {
			IASTCompositeTypeSpecifier compositeTypeSpecifier = (IASTCompositeTypeSpecifier)declSpecifier;

			// Look for fields (IField)
			setFields(compositeTypeSpecifier, typeData, resourceContextData.getIndex());

			// Pass the member declarations to the child collectors
			IASTDeclaration[] declarations = compositeTypeSpecifier.getMembers();
			// The children run on this type's members before nested types are visited. The
			// recursive call below then overwrites the shared context data with each nested type
			// in turn.
			if (!this.getChildren().isEmpty()) {
				CppTypeContextData typeContextData = (CppTypeContextData)this.getContextData();
				typeContextData.setData(typeData);
				typeContextData.setDeclarations(declarations);
				startLeafCollection();
			}
			
			// Recursing into the members collects nested types as entries of their own. Because
			// the name is built from the domain only, a struct Inner defined inside class Outer in
			// domain ns is named ns::Inner.
			handleDeclarations(declarations, domainContextData, resourceContextData);
		}
	}

	/**
	 * Only the first declarator of each member declaration is resolved, so for int a, b; only a
	 * becomes a field. Members whose binding is not an IField, such as member functions, are
	 * skipped. The const flag is read from the declaration's specifier.
	 */
	private void setFields(IASTCompositeTypeSpecifier compositeTypeSpecifier, CPPTypeData typeData, IIndex index) throws CoreException {
		IASTDeclaration[] members = compositeTypeSpecifier.getMembers();
		for (int i = 0; i < members.length; i++){
			if(members[i] instanceof IASTSimpleDeclaration){
				IASTDeclarator[] memberDeclarators = ((IASTSimpleDeclaration)members[i]).getDeclarators();
				if(memberDeclarators.length > 0){
					Object obj = index.findBinding(memberDeclarators[0].getName());
					if (obj instanceof IField) {
						IField field = (IField)obj;
						CPPFieldData fieldData = new CPPFieldData(field.getName(), field);
						typeData.addField(fieldData);
						fieldData.setIsConstant(((IASTSimpleDeclaration)members[i]).getDeclSpecifier().isConst());
					}

				}
			}
		}
	}

	/**
	 * To get the full name from a composite type.
	 * 
	 * @param cppType the type.
	 * @return the full name.
	 */
	private String  getFullyQualifiedTypeName(ICompositeType cppType, CPPDomainData domain) {
		String name = cppType.getName();
		// A null name, or one starting with an open brace, becomes empty. So in domain geo, type
		// Point gives geo::Point, and such a type gives geo::.
		if (name == null || name.startsWith(OPEN_BRACKET)) {
			name = "";
		}
		return domain.getName() + "::" + name;
	}

	@Override
	public AnalysisData createAnalysisData() {
		TypesDataMap typesMap = new CPPTypesDataMap(10);
		return typesMap;
	}

	@Override
	public ContextData createContextData() {
		CppTypeContextData contextData = new CppTypeContextData();
		return contextData;
	}

	@Override
	public void tearDown() {
		// Clear all data collected
		AnalysisData data = getAnalysisData();
		// Empties the collected types map before the base class tears down.
		if (data instanceof Map) {
			((Map<?, ?>)data).clear();
		}
		super.tearDown();
	}
	
	@Override
	public String getLabel() {
		return Messages.TYPE_DATA_COLLECTOR_LABEL;
	}

	@Override
	public String getCompositeDataCollectorId() {
		return "com.ibm.rsar.architecture.cpp.collector.DomainDataCollector"; //$NON-NLS-1$
	}

	@Override
	public boolean understands(DataCollectionOptions options) {
		return (options instanceof UseHeavyWeightOption);
	}

	/**
	 * Returns true as soon as any option in the set is a UseHeavyWeightOption. An empty set gives
	 * false.
	 */
	private boolean isInUseHeavyWeightMode() {
		boolean collectAll = false;
		
		Set<DataCollectionOptions> options = getOptions();
		for (DataCollectionOptions dataCollectionOptions : options) {
			if (dataCollectionOptions instanceof UseHeavyWeightOption) {
				collectAll = true;
				break;
			}
		}
		return collectAll;
	}
}
