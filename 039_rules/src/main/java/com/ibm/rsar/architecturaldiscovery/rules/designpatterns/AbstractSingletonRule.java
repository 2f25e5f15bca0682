package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.FieldData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Rule for detecting the Singleton design pattern.
 */
public abstract class AbstractSingletonRule extends AbstractArchitecturalDiscoveryRule {

	private String historyId;
	
	@Override
	public void analyze(AnalysisHistory history) {
		
		historyId = history.getHistoryId();
			
		@SuppressWarnings("unchecked")
		Collection<TypeData> typeDatas = getTypesMap().values();
		for (TypeData type : typeDatas) {
			analyzeType(type);
		}

		historyId = null;
	}
	
	/**
	 * This method will analyze a type and determine if it is a Singleton.  This determination will be based
	 * on checking for the following key factors:
	 * 
	 * 1.)  The class is concrete
	 * 2.)  Does NOT have a public constructor
	 * 3.)  Does have a static instance field
	 * 4.)  EITHER the instance field is public OR
	 * 4.)  the instance field is private or protected and the class has a getInstance method.
	 * 
	 * @param type - the type being investigated.
	 */
	private void analyzeType(TypeData type) {
		
		// Abstract types and interfaces are never reported as singletons.
		if (!type.isConcrete()) {
			return;
		}
		else if (type.hasPublicConstructor()) {
			return;
		}
		
		// A missing instance field, or a non-static one, means the type is not reported.
		FieldData instanceField = type.getInstanceField();
		if (instanceField == null){
			return;
		}
		else if (!instanceField.isStatic()){
			return;
		}
		else if (instanceField.isPublic()) {

			List<TypeData> results = new ArrayList<TypeData>(10);

			results.add(type);
			
			ArchitecturalDiscoveryResult.createResult(this, historyId, results, new ArrayList<AssociationData>(10), 1);
		}
		else if (instanceField.isPrivate() || instanceField.isProtected()) {

			if (type.hasGetInstanceMethod()) {
				List<TypeData> results = new ArrayList<TypeData>(10);
				results.add(type);
				ArchitecturalDiscoveryResult.createResult(this, historyId, results, new ArrayList<AssociationData>(10), 1);
			}

		}
	}	

	public abstract Set<String> getBasicRequiredDataCollectorsID();
}
