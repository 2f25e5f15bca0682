/*
 * Finds Observer pattern instances in three passes over shared state that analyze resets on each
 * call. First it looks for an abstract type named Observer whose abstract one-argument Update
 * method takes a type offering Attach and Detach on that observer and a no-argument Notify; each
 * such pair is recorded, and their direct subtypes are collected as candidate observers and
 * subjects. Next, each candidate observer that depends on a candidate subject is paired with it.
 * Finally every subject with recorded observers yields one result holding those observers and the
 * subject, linked by uses associations.
 */
package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Detects the Observer pattern design.
 *
 */
public abstract class AbstractObserverRule extends AbstractArchitecturalDiscoveryRule {
	
	private static final String OBSERVER = "Observer"; //$NON-NLS-1$
	private static final String UPDATE = "Update"; //$NON-NLS-1$
	private static final String ATTACH = "Attach"; //$NON-NLS-1$
	private static final String DETACH = "Detach"; //$NON-NLS-1$
	private static final String NOTIFY = "Notify"; //$NON-NLS-1$

	private String historyId;
	/**
	 * Direct subtypes of each matched abstract observer; filled in the first pass and read in the
	 * second.
	 */
	private Set<TypeData> observers = null;
	/**
	 * Direct subtypes of each matched abstract subject; a concrete observer is only paired with a
	 * type in this set.
	 */
	private Set<TypeData> subjects = null;
	/**
	 * Maps each subject to the observers recorded for it, in insertion order; a key only appears
	 * once it has at least one observer.
	 */
	private Map<TypeData, List<TypeData>> subjectToObserversMap = null;

	@Override
	public void analyze(AnalysisHistory history) {
		historyId = history.getHistoryId();
		
		observers = new HashSet<TypeData>(10);
		subjects = new HashSet<TypeData>(10);
		subjectToObserversMap = new HashMap<TypeData, List<TypeData>>(3);
		TypesDataMap typesMap = getTypesMap();
		
		// look for abstract Observer.  It should meet the following criteria:
		// 1.)  Be an abstract type named Observer
		// 2.)  Have an abstract Update method
		// 3.)  That method should have a single parameter that is an abstract subject;
		//		this subject should have an Attach, Detach, and Notify method;  the Attach and
		//		Detach methods will have a single parameter that is the observer (i.e. the abstract
		//		class).
		for (Iterator<?> typesIterator = typesMap.values().iterator(); typesIterator.hasNext();) {
			TypeData possibleAbstractObserver = (TypeData)typesIterator.next();
			if (OBSERVER.equals(possibleAbstractObserver.getName()) && possibleAbstractObserver.isAbstract()) {
				Collection<MethodData> methods = possibleAbstractObserver.getMethods();
				boolean foundMethod = false;
				// Stops at the first Update method that qualifies, so each abstract observer type
				// is paired with one subject at most.
				for (Iterator<MethodData> iterator = methods.iterator(); iterator.hasNext() && !foundMethod;) {
					MethodData methodData = iterator.next();
					if (UPDATE.equals(methodData.getName()) && methodData.isAbstract() && methodData.getNumberOfParameters() == 1) {
						TypeData possibleAbstractSubject = methodData.getParamType(0, typesMap);
						if (possibleAbstractSubject != null && typeIsAnAbstractSubject(possibleAbstractSubject, possibleAbstractObserver)) {
							foundMethod = true;
							observers.addAll(possibleAbstractObserver.getDirectSubtypesInScope());
							subjects.addAll(possibleAbstractSubject.getDirectSubtypesInScope());
							addObserverSubjectRelationship(possibleAbstractObserver, possibleAbstractSubject);
						}
					}
				}
			}
		}
		
		// if we found an abstract observer, subtypes, and abstract subject, then see
		// if one of the observer subtypes depends on a subtype of our abstract
		// subject
		for (Iterator<TypeData> iterator = observers.iterator(); iterator.hasNext();) {
			TypeData observer = iterator.next(); 
			@SuppressWarnings("unchecked")
			Collection<TypeData> possibleSubjects = observer.getDependencies();
			// Only dependencies that are in the subjects set are paired; the others are ignored.
			for (Iterator<TypeData> possibleSubjectIterator = possibleSubjects.iterator(); possibleSubjectIterator.hasNext();) {
				TypeData possibleSubject = possibleSubjectIterator.next();
				if (subjects.contains(possibleSubject)) {
					addObserverSubjectRelationship(observer, possibleSubject);
				}
			}
		}
		
		// This local hides the subjects field and ranges over the map's keys, which also include
		// the abstract subjects from the first pass.
		Set<TypeData> subjects = subjectToObserversMap.keySet();
		for (Iterator<TypeData> subjectIterator = subjects.iterator(); subjectIterator.hasNext();) {
			TypeData subject = subjectIterator.next();
			List<TypeData> observersToSubjectList = subjectToObserversMap.get(subject);
			if (observersToSubjectList != null) {
				AssociationDataPool dataPool = (AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash"); //$NON-NLS-1$
				List<AssociationData> associations = new ArrayList<AssociationData>(10);
				
				Iterator<TypeData> observersToSubjectListIterator = observersToSubjectList.iterator();
				while (observersToSubjectListIterator.hasNext()) {
					associations.add(dataPool.createOrFindUses(observersToSubjectListIterator.next(), subject));
				}
				// The subject is appended after the associations are built, so it gets no uses
				// link to itself; this changes the list stored in the map.
				observersToSubjectList.add(subject);
				ArchitecturalDiscoveryResult.createResult(this, historyId, observersToSubjectList, associations, 1);
			}
		}
	}
	
	/**
	 * @return true if the given potential subject is an Abstract Subject class of the given
	 * observer
	 */
	private boolean typeIsAnAbstractSubject(TypeData potentialSubject, TypeData observer) {
		boolean retVal = false;
		@SuppressWarnings("unchecked")
		Collection<MethodData> methods = potentialSubject.getMethods();
		boolean foundAttach = false;
		boolean foundDetach = false;
		boolean foundNotify = false;
		// The loop ends as soon as all three methods are found; later methods are not examined.
		for (Iterator<MethodData> iterator = methods.iterator(); iterator.hasNext() && !retVal;) {
			MethodData method = iterator.next();
			if (method.getNumberOfParameters() == 1 && ATTACH.equals(method.getName())) {
				TypeData param = method.getParamType(0, getTypesMap());
				if (param != null) {
					// Each Attach with one resolvable parameter overwrites the flag, so for
					// methods in the order Attach(Observer), Attach(Other), Detach(Observer),
					// Notify() the flag ends false and the type is not a subject.
					foundAttach = observer.equals(param) ? true : false;
				}
			}
			if (method.getNumberOfParameters() == 1 && DETACH.equals(method.getName())) {
				TypeData param = method.getParamType(0, getTypesMap());
				if (param != null) {
					foundDetach = observer.equals(param) ? true : false;
				}
			}
			if (method.getNumberOfParameters() == 0 && NOTIFY.equals(method.getName())) {
				foundNotify = true;
			}
			retVal = (foundAttach && foundDetach && foundNotify);
		}
		return retVal;
	}
	

	
	/**
	 * Adds the observer to the subject's list, creating a list of capacity 3 on the first pair for
	 * that subject.
	 */
	private void addObserverSubjectRelationship(TypeData observer, TypeData subject) {
		List<TypeData> subjectObserversList = subjectToObserversMap.get(subject);
		if (subjectObserversList != null) {
			subjectObserversList.add(observer);
			subjectToObserversMap.put(subject, subjectObserversList);
		}
		else {
			subjectObserversList = new ArrayList<TypeData>(3);
			subjectObserversList.add(observer);
			subjectToObserversMap.put(subject, subjectObserversList);
		}
	}
}
