/*
 * Flags uses of based storage that may happen before the storage or its locator is given a value.
 * performRule runs four visitor passes over one AST, and all of them share one
 * BasedStorageInitStatus. The first pass registers each based variable and its locator from the
 * declarations. The next two passes set those entries to initialized from declaration attributes
 * and from ALLOCATE, assignment, READ and LOCATE statements. The last pass reports every
 * identifier use whose base is still uninitialized. Lookups resolve names to declarations, so
 * every occurrence of a name shares one map key.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AllocateControlledPart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AllocateControlledPart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AllocateControlledPart2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AllocateControlledPart3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AllocateControlledPartList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AllocateStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAllocateAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAllocateControlledPart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareName;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IQualifiedReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReadAttributeOptions;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LocateStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LocationReference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LocationReference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LocationReference3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.QualifiedReference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.QualifiedReference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReadAttributeOptions4;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReadAttributeOptionsList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReadStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReferenceList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StorageAttributes5;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StorageAttributes6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

/**
 * The reported nodes are the Identifiers occurrences themselves, so each finding points at its
 * exact use site.
 */
public class InitPointerVarsRule extends AbstractPl1AnalysisRule {
	
    public static final String	copyright	= "Licensed Materials - Property of Example Corp 5724-T07" //$NON-NLS-1$
	+ "(C) Copyright Example Corp. 2011,2012 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
	+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Links based variables and their locators in both directions and keeps an initialized flag
	 * for each. Every method first resolves its argument through getDeclaration, so callers may
	 * pass any occurrence of a name.
	 */
	class BasedStorageInitStatus {
        public static final String	copyright	= "Licensed Materials - Property of Example Corp 5724-T07" //$NON-NLS-1$
        + "(C) Copyright Example Corp. 2011,2012 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
        + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

        /**
         * The value is null when neither the declaration nor an ALLOCATE supplied a locator, so
         * containsKey decides whether a name is based, not the value.
         */
        private HashMap<IIdentifiers, IIdentifiers> baseToLocator = new HashMap<IIdentifiers, IIdentifiers>();
        /**
         * Only non-null locators become keys here. If several based variables share one locator,
         * the one registered last wins.
         */
        private HashMap<IIdentifiers, IIdentifiers> locatorToBase = new HashMap<IIdentifiers, IIdentifiers>();
        /**
         * A flag starts false when its key is first registered and is only ever changed to true. A
         * missing key reads as uninitialized.
         */
        private HashMap<IIdentifiers, Boolean> locatorToInit = new HashMap<IIdentifiers, Boolean>();
        private HashMap<IIdentifiers, Boolean> baseToInit = new HashMap<IIdentifiers, Boolean>();
        
        public void clear() {
        	baseToLocator.clear();
        	locatorToBase.clear();
            locatorToInit.clear();
            baseToInit.clear();
        }
        
        /**
         * Registering the same base again replaces its locator but keeps its flag, so a later
         * ALLOCATE that adds a locator cannot undo an earlier initialization. Example: a base B
         * declared without a locator maps B→null with flag false. A later call with P maps B→P and
         * adds P→B with P false, while B keeps its flag.
         */
        public void setBaseAndLocator(IIdentifiers based, IIdentifiers locator) {    
        	IIdentifiers basedDecl = getDeclaration(based);
            IIdentifiers locatorDecl = getDeclaration(locator);
            
            if(!baseToLocator.containsKey(basedDecl))
                baseToInit.put(basedDecl,false);
            baseToLocator.put(basedDecl, locatorDecl);
            
            // A null locator is recorded only on the base side, so a based variable without a
            // locator still counts as based.
            if(locatorDecl != null) { 
            	if(!locatorToBase.containsKey(locatorDecl))
                    locatorToInit.put(locatorDecl,false);
            	locatorToBase.put(locatorDecl, basedDecl);
            }
        }
        
        /**
         * Does nothing unless the name was registered as based. Otherwise it marks the base and,
         * if its locator is a known key, the locator too.
         */
        public void setBaseInitialized(IIdentifiers based) {       	
        	IIdentifiers decl = getDeclaration(based);
        	if(baseToInit.containsKey(decl)) {
        		baseToInit.put(decl, true);
        		IIdentifiers locator = baseToLocator.get(decl);
        		if(locator != null && locatorToInit.containsKey(locator))
        			locatorToInit.put(locator, true);
        	}        	
        }
        
        /**
         * Mirrors setBaseInitialized: a known locator becomes initialized together with the base
         * it maps to. Names that are not registered locators are ignored, which lets callers pass
         * any assignment target.
         */
        public void setLocatorInitialized(IIdentifiers locator) {       	
        	IIdentifiers decl = getDeclaration(locator);
        	if(locatorToInit.containsKey(decl)) {
        		locatorToInit.put(decl, true);
        		IIdentifiers based = locatorToBase.get(decl);
        		// Only the base most recently mapped to this locator is marked.
        		baseToInit.put(based, true);
        	}        	
        }        
        
        /**
         * Returns null both for an unknown name and for a based variable that has no locator.
         */
        public IIdentifiers getLocator(IIdentifiers based) {
        	IIdentifiers decl = getDeclaration(based);
        	return baseToLocator.get(decl);
        }
        
        /**
         * Callers test for a non-null result to decide whether a name is a locator.
         */
        public IIdentifiers getBased(IIdentifiers locator) {
        	IIdentifiers decl = getDeclaration(locator);
        	return locatorToBase.get(decl);
        }
        
        /**
         * The containsKey guard makes unknown names read false, instead of failing when a missing
         * Boolean is unboxed.
         */
        public boolean isBasedInitialized(IIdentifiers based) {
            IIdentifiers decl = getDeclaration(based);
        	if(!baseToInit.containsKey(decl))
                return false;
            return baseToInit.get(decl);
        }
        
        public boolean isLocatorInitialized(IIdentifiers locator) {
            IIdentifiers decl = getDeclaration(locator);
            if(!locatorToInit.containsKey(decl))
                return false;
            return locatorToInit.get(decl);
        }
        
        /**
         * Tests membership only and ignores the flag, so a based variable with an unknown locator
         * still qualifies.
         */
        public boolean containsBase(IIdentifiers base) {
            IIdentifiers decl = getDeclaration(base);
            return baseToLocator.containsKey(decl);
        }
    }
    
    @Override
    public List<IAst> performRule(ASTNode baseNode) {
        // A fresh status object for each call keeps one AST's findings from leaking into
        // another's.
        final BasedStorageInitStatus basedStorage = new BasedStorageInitStatus();
        List<IAst> results = null;
        
        try {
        	// Collect set of all based variables/locators (could occur outside a method)
        	collectBasedStorage(baseNode, basedStorage);

        	// Update set to include locators that are initialized (in complete initialization statements)
        	updateLocatorInitializations(baseNode, basedStorage);
        	
        	// Update set to include based storage that is initialized (e.g. ALLOCATE, LOCATE statements...)
        	updateBasedStorageInitializations(baseNode, basedStorage);

        	// Collect all references to based storage that is not initialized
        	results = collectUninitializedBasedStorageReferences(baseNode, basedStorage);
        } finally{
            // Clearing in finally empties the maps even when a pass throws. In that case the
            // exception propagates and nothing is returned.
            basedStorage.clear();
        }
        
        return results;
    }
    
    /**
     * Registers as based every declared element that carries a StorageAttributes5 or
     * StorageAttributes6 attribute. The locator comes from the StorageAttributes6 reference when
     * one is present.
     */
    private void collectBasedStorage(ASTNode baseNode, final BasedStorageInitStatus basedStorage) {
    	baseNode.accept(new AbstractVisitor(){
    		public void unimplementedVisitor(String errorMessage) { }

    		public boolean visit(DeclareStatement stmt) {
				for (int i = 0; i < stmt.getDeclarePartRepeatable().size(); i++) {
					IDeclarePart part = stmt.getDeclarePartRepeatable().getDeclarePartAt(i);

					// Each key is a declared element and its value is that element's own attribute
					// list, so a part that declares several names is checked name by name.
					Map<IAst, List<IAttributes>> attributeMap = RuleUtils.getAttributes(part);

					Iterator<IAst> iter = attributeMap.keySet().iterator();
					while(iter.hasNext()) {
						IAst element = iter.next();
						IIdentifiers basedVariable = null;
						IIdentifiers locatorVariable = null;
						if(isBasedVariable(attributeMap.get(element))) {
							basedVariable = getIdentifiers(element);
							locatorVariable = getLocatorVariable(attributeMap.get(element));
							basedStorage.setBaseAndLocator(basedVariable, locatorVariable);
						}
					}
				}
				return true;
			}

    		// Either attribute type is enough, and its position in the list does not matter.
    		private boolean isBasedVariable(List<IAttributes> list) {				
				for(int i = 0; i < list.size(); i++) {
					IAttributes attr = list.get(i);
					if((attr instanceof StorageAttributes5) ||
					   (attr instanceof StorageAttributes6)	)
							return true;
				}
				return false;
			}
    		
    		// The first StorageAttributes6 in the list supplies the locator. A null result is
    		// stored as is by setBaseAndLocator.
    		private IIdentifiers getLocatorVariable(List<IAttributes> list) {				
				for(int i = 0; i < list.size(); i++) {
					if(list.get(i) instanceof StorageAttributes6) {
						StorageAttributes6 attr = (StorageAttributes6) list.get(i);
						return getIdentifiers(attr.getReference());
					}
				}
				return null;
			}
    	});
    }    

    /**
     * Treats a declared locator as initialized unless failsInitializationTest rejects its
     * attributes. Marking the locator also marks its base.
     */
    private void updateLocatorInitializations(ASTNode baseNode, final BasedStorageInitStatus basedStorage) {
    	baseNode.accept(new AbstractVisitor(){
    		public void unimplementedVisitor(String errorMessage) { }

    		public boolean visit(DeclareStatement stmt) {
    			// Update initialized variables
    			for (int i = 0; i < stmt.getDeclarePartRepeatable().size(); i++) {
    				IDeclarePart part = stmt.getDeclarePartRepeatable().getDeclarePartAt(i);    				
    				Map<IAst, List<IAttributes>> attributeMap = RuleUtils.getAttributes(part);

    				Iterator<IAst> iter = attributeMap.keySet().iterator();
    				while(iter.hasNext()) {
    					IAst element = iter.next();
    					
    					// getBased returns null for any name that is not a registered locator, so
    					// most declared names are skipped here.
    					IIdentifiers locator = getIdentifiers(element);
    					if(basedStorage.getBased(locator) != null && !failsInitializationTest(attributeMap.get(element))) 
    							basedStorage.setLocatorInitialized(locator);
    				}
    			}       
    			return true;
    		}
    	});
    }
    
    /**
     * Each handler only sets flags to true. The order of statements in the program is therefore
     * never considered: one initializing statement anywhere clears every use.
     */
    private void updateBasedStorageInitializations(ASTNode baseNode, final BasedStorageInitStatus basedStorage) {
    	baseNode.accept(new AbstractVisitor(){
    		public void unimplementedVisitor(String errorMessage) { }

    		// Every allocated name is collected into baseVariables first. If no part carried a
    		// location reference, the loop below marks them all. If one did,
    		// updateInitializedPointers has already marked the names collected up to and including
    		// the last such part.
    		public boolean visit(AllocateStatement stmt) {
    			AllocateControlledPartList list = stmt.getAllocateControlledPartRepeatable();				
    			List<IIdentifiers> baseVariables = new ArrayList<IIdentifiers>();
    			
    			boolean updatedPointers = false;
    			for(int i = 0; i < list.size(); i++) {
    				IAllocateControlledPart part = list.getAllocateControlledPartAt(i);
    				if(updateInitializedPointers(part, baseVariables, basedStorage))
    					updatedPointers = true;
    			}

    			if(!updatedPointers) { // ALLOCATE (base, locator) only - doesn't specify a data value for it to point to
    				Iterator<IIdentifiers> iter = baseVariables.iterator();
    				while(iter.hasNext()) {
    					IIdentifiers id = iter.next();    						
    					basedStorage.setBaseInitialized(id);
    				}
    				return true;
    			}
    			return true;    				
    		}

    		// Assigning to a locator marks the locator and its base as initialized.
    		public boolean visit(AssignmentStatement0 stmt) {
    			ReferenceList list = stmt.getReferenceRepeatable();
    			for(int i = 0; i < list.size(); i++) {
    				IIdentifiers id = getDeclaration(getIdentifiers(list.getReferenceAt(i)));
    				basedStorage.setLocatorInitialized(id);
    			}
    			return true;
    		}

    		// Handled the same way as the other assignment form.
    		public boolean visit(AssignmentStatement1 stmt) {
    			ReferenceList list = stmt.getReferenceRepeatable();
    			for(int i = 0; i < list.size(); i++) {
    				IIdentifiers id = getDeclaration(getIdentifiers(list.getReferenceAt(i)));
    				basedStorage.setLocatorInitialized(id);
    			}
    			return true;
    		}

    		// Only a ReadAttributeOptions4 option has its reference treated as a locator being
    		// set.
    		public boolean visit(ReadStatement stmt) {
    			ReadAttributeOptionsList list = stmt.getReadAttributeOptionsRepeatable();
    			for(int i = 0; i < list.size(); i++) {
    				IReadAttributeOptions options = list.getReadAttributeOptionsAt(i);
    				if(options instanceof ReadAttributeOptions4) {
    					IIdentifiers ids = getIdentifiers(((ReadAttributeOptions4)options).getReference());
    					basedStorage.setLocatorInitialized(ids);
    				}
    			}
    			return true;
    		}
    		
    		// The referenced based variable is marked directly, which also marks its locator when
    		// one is known.
    		public boolean visit(LocateStatement stmt) {
    			IIdentifiers base = getIdentifiers(stmt.getReference());
    			basedStorage.setBaseInitialized(base);
    			return true;
    		}
    	});
    }
    
    /**
     * Visits every Identifiers node, so each use of an uninitialized base is reported separately.
     */
    private List<IAst> collectUninitializedBasedStorageReferences(ASTNode baseNode, final BasedStorageInitStatus basedStorage) {
    	final List<IAst> results = new ArrayList<IAst>();
    	baseNode.accept(new AbstractVisitor(){
    		public void unimplementedVisitor(String errorMessage) { }
    		
    		public boolean visit(Identifiers ids) {
    			return handleIdentifier(ids);
    		}

    		// A failure on one identifier is logged and the walk goes on, so one bad node does not
    		// lose the other results.
    		private boolean handleIdentifier(IIdentifiers ids) {
    			try {
    				// Three checks apply in turn. The name must be a registered base that is not
    				// initialized, the node must not be the declaration itself, and it must not
    				// sit inside a reference whose name is SIZE.
    				if(basedStorage.containsBase(ids) && !basedStorage.isBasedInitialized(ids))
    					if (!ids.equals(RuleUtils.getIdentifierDeclaration(ids))) // skip the declaration itself
    						if(!isSize(ids)) // allow use of size(locator)
    							results.add((IAst)ids);
    			} catch (Exception e) {
    				Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, getLabel()), e);
    			}
    			return true;
    		}		
    	});
    	return results;
    }
    
	/**
	 * Returns true only when some attribute is a pointer or offset and none is a non-null initial
	 * value. Example: [pointer] gives isLocation true and isInitial false, so the test fails.
	 * [pointer, non-null initial] passes, and a list with neither kind also passes.
	 */
	private static boolean failsInitializationTest(List<IAttributes> list) {		
		boolean isLocation = false;
		boolean isInitial = false;
		
		Iterator<IAttributes> iter = list.iterator();
		while(iter.hasNext()) {
			IAttributes attr = iter.next();
			if(RuleUtils.isPointer(attr) || RuleUtils.isOffset(attr)) 
				isLocation = true;
			if(RuleUtils.isNonNullInitial(attr))
				isInitial = true;
		}	
		return isLocation && !isInitial;		
	}

	/*
	 * Return true if allocate statement that is passed in includes an ALLOCATE (based variable) SET(locator)
	 * and false if ALLOCATE (based variable, locator) which does not specify a data value for it to point to
	 */
	protected boolean updateInitializedPointers(IAllocateControlledPart part, List<IIdentifiers> basedVariables, BasedStorageInitStatus basedStorage) {		
		// Parts 0 and 1 carry allocate attributes that may name a location. Parts 2 and 3 only add
		// their name and report false.
		if(part instanceof AllocateControlledPart0) {
			AllocateControlledPart0 controlled = (AllocateControlledPart0)part;
			IAllocateAttributes attributes = controlled.getAllocateAttributes();
			// The name is added before the attribute check, so it is already in the list when the
			// helper marks that list.
			basedVariables.add(getDeclaration(getIdentifiers(controlled.getReference())));
			return updateInitializedPointers(attributes, basedVariables, basedStorage);
		}
		else if(part instanceof AllocateControlledPart1) {
			AllocateControlledPart1 controlled = (AllocateControlledPart1)part;
			IAllocateAttributes attributes = controlled.getAllocateAttributes();
			basedVariables.add(getDeclaration(getIdentifiers(controlled.getReference())));
			return updateInitializedPointers(attributes, basedVariables, basedStorage);
		}
		else if(part instanceof AllocateControlledPart2) {
			AllocateControlledPart2 controlled = (AllocateControlledPart2)part;
			basedVariables.add(getDeclaration(getIdentifiers(controlled.getReference())));
		}
		else if(part instanceof AllocateControlledPart3) {
			AllocateControlledPart3 controlled = (AllocateControlledPart3)part;
			basedVariables.add(getDeclaration(getIdentifiers(controlled.getReference())));
		}
		return false;
	}
	
	/**
	 * A LocationReference1, 2 or 3 supplies the locator. Every name collected so far in this
	 * statement, not only this part's, is then bound to that locator if it had none, and is marked
	 * initialized.
	 */
	private boolean updateInitializedPointers(IAllocateAttributes attr, List<IIdentifiers> basedVariables, BasedStorageInitStatus basedStorage) {
		IIdentifiers id = null;
		if(attr instanceof LocationReference1 ) {
			LocationReference1 locRef1 = (LocationReference1)attr;
			id = getIdentifiers(locRef1.getReference());
		}
		else if(attr instanceof LocationReference2) {
			LocationReference2 locRef2 = (LocationReference2)attr;
			id = getIdentifiers(locRef2.getReference7());
		}
		else if(attr instanceof LocationReference3) {
			LocationReference3 locRef3 = (LocationReference3)attr;
			id = getIdentifiers(locRef3.getReference());
		}
		
		if(id != null) {
			Iterator<IIdentifiers> iter = basedVariables.iterator();
			while(iter.hasNext()) {
				IIdentifiers based = iter.next();
				// A locator already known from the declaration is kept. The referenced one is
				// attached only when none was known.
				if(basedStorage.getLocator(based) == null)
					basedStorage.setBaseAndLocator(based, id);
				basedStorage.setBaseInitialized(based);
			}		
			return true;
		}
		return false;
	}

	/**
	 * Unwraps the reference node shapes handled here down to an IIdentifiers. Any other shape,
	 * including a basic reference of another type, yields null.
	 */
	private static IIdentifiers getIdentifiers(Object ref) {
		if(ref instanceof IIdentifiers)
			return (IIdentifiers)ref;
		else if(ref instanceof DeclareParameter0) { 
			IDeclareName name = ((DeclareParameter0)ref).getDeclareName();
			return (name instanceof IIdentifiers) ? (IIdentifiers)name : null;
		}
		else if(ref instanceof BasicReference) {
			IQualifiedReference qualified = ((BasicReference)ref).getQualifiedReference();
			if(qualified instanceof QualifiedReference0) {
				IBasicReference basicRef = ((QualifiedReference0)qualified).getBasicReference();
				if (basicRef instanceof BasicReference)
					return ((BasicReference)basicRef).getIdentifiers();
				else if(basicRef instanceof IIdentifiers)
					return (IIdentifiers)basicRef;
			}
			else if(qualified instanceof QualifiedReference1) {
				IBasicReference basicRef = ((QualifiedReference1)qualified).getBasicReference();
				if (basicRef instanceof BasicReference)
					return ((BasicReference)basicRef).getIdentifiers();
				else if(basicRef instanceof IIdentifiers)
					return (IIdentifiers)basicRef;
			}
		}
		else if(ref instanceof Reference0) {
			IBasicReference basicRef = ((Reference0)ref).getBasicReference();
			if (basicRef instanceof BasicReference)
				return ((BasicReference)basicRef).getIdentifiers();
			else if(basicRef instanceof IIdentifiers)
				return (IIdentifiers)basicRef;
		}
		else if(ref instanceof Reference1) {
			IBasicReference basicRef = ((Reference1)ref).getBasicReference();
			if (basicRef instanceof BasicReference)
				return ((BasicReference)basicRef).getIdentifiers();
			else if(basicRef instanceof IIdentifiers)
				return (IIdentifiers)basicRef;
		}
		else if(ref instanceof Reference2) {
			IBasicReference basicRef = ((Reference2)ref).getBasicReference();
			if (basicRef instanceof BasicReference)
				return ((BasicReference)basicRef).getIdentifiers();
			else if(basicRef instanceof IIdentifiers)
				return (IIdentifiers)basicRef;
		}
		return null;
	}
	
	/**
	 * Maps an occurrence to the IIdentifiers node of its declaration, so maps keyed by declaration
	 * match every use. It falls back to the argument when there is no declaration or the
	 * declaration is not an IIdentifiers, and it passes null through.
	 */
	private IIdentifiers getDeclaration(IIdentifiers id) {
		if ((id != null) && RuleUtils.getIdentifierDeclaration(id) != null) {
			if (RuleUtils.getIdentifierDeclaration(id) instanceof IIdentifiers)
				return (IIdentifiers) RuleUtils.getIdentifierDeclaration(id);
		}
		return id;
	}
	
	/**
	 * Finds the nearest enclosing Reference1 and compares its basic reference text with "size",
	 * ignoring case. Only that nearest one is checked, so an identifier inside another Reference1
	 * within the SIZE argument is not exempted.
	 */
	private boolean isSize(IIdentifiers ids) {	
		IAst ref = getParent(ids, Reference1.class);
		if(ref != null) {
			Reference1 refSize = (Reference1)ref;
			IBasicReference basicRef = refSize.getBasicReference();
			if(basicRef != null && basicRef.toString().equalsIgnoreCase("size")) //$NON-NLS-1$
				return true;
		}
		
		return false;
	}	
	
	/**
	 * Climbs from the identifier to the first node whose class is exactly nodeClass; subclasses do
	 * not match. If the identifier is already of that class, it is returned itself.
	 */
	private IAst getParent(IIdentifiers ids, Class<? extends IAst> nodeClass) {
		IAst currentNode = (IAst)ids;
		IAst parent = ((IAst)ids).getParent();
    	while(parent != null && currentNode.getClass() != nodeClass) {
    		currentNode = parent;
    		parent = parent.getParent();
    	}    	
    	// This check is needed because the loop also stops at the root, which may not match; in
    	// that case null is returned.
    	if(currentNode.getClass() == nodeClass)
    		return currentNode;
    	return null;
    }	
}
