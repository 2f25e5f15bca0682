/*
 * Builds domains, meaning namespaces, for each resource that the ResourceDataCollector hands over,
 * acting as a leaf under that composite collector. collect reads the current resource's context,
 * registers the file in a single default domain stored under a null key, then walks the file's own
 * declarations recursively, creating or reusing a CPPDomainData per namespace binding found in the
 * index and linking nested namespaces as sub- and superdomains. Before descending into a domain it
 * loads that domain and its declarations into its CppDomainContextData and starts its own child
 * collectors, so children see one domain at a time in pre-order. The map lives across resources
 * and is cleared at tearDown.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsar.architecture.cpp.data.CPPDomainData;
import com.ibm.rsar.architecture.cpp.data.collections.CppDomainContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;

import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.dom.ast.IScope;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTNamespaceDefinition;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This data collector add domain data to the DomainsDataMap collection
 */
public class DomainDataCollector extends AbstractLeafDataCollector {

    public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.DomainDataCollector";

    // the default domain for declarations outside of any namespace
    public static final String DEFAULT_DOMAIN = Messages.DEFAULT_DOMAIN;
    
    
    
    /**
     * We do nothing with this method; we override
     * collect()
     * instead.
     */
    @Override
    protected void startCollectingData(IProgressMonitor progressMonitor) {
    }
    

    @Override
    public AnalysisData createAnalysisData() {
        // Shared by all resources of a run; namespaces met in several files reuse one entry.
        DomainsDataMap domainsMap = new DomainsDataMap(5);
        return domainsMap;
    }

    @Override
    public String getLabel() {
        return Messages.DOMAIN_DATA_COLLECTOR_LABEL;
    }

    
    /**
     * collect reads the current resource from this composite collector's context data.
     */
    public String getCompositeDataCollectorId() {
        return "com.ibm.rsar.architecture.cpp.collector.ResourceDataCollector";
    }
    
    
    @Override
    public ContextData createContextData() {
        // Child leaf collectors read the current domain and its declarations from this object.
        return new CppDomainContextData();
    }


    @Override
    public void tearDown() {
        // clean up
        AnalysisData data = getAnalysisData();
        // Drops every domain entry before the inherited teardown runs.
        if (data instanceof Map)
            ((Map)data).clear();
        super.tearDown();
    }
    
    
    @Override
    public void collect() {
        try {
            // The composite must be a ResourceDataCollector holding CppResourceContextData, or the
            // casts fail and are caught below.
            ResourceDataCollector compositeDataCollector = 
                (ResourceDataCollector)AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());

            CppResourceContextData contextData =
                (CppResourceContextData)compositeDataCollector.getContextData();
        
            // populate domain related data (default domain and namespaces)
            collectDomainData(contextData);
        } catch (Exception e) {
            // Failures are printed and swallowed, so collect returns normally and domains added
            // before the failure stay in the map.
            e.printStackTrace();
        }
        
    }
    
    private void collectDomainData(CppResourceContextData contextData)
            throws CoreException {

        IASTDeclaration[] declarations = contextData.getDeclarations();
        
        // The default domain is handled first so children see it before any namespace of the file.
        handleDefaultNamespace(declarations, contextData);
        // A null parent means top-level namespaces get no superdomain.
        handleDeclarations(null, declarations, contextData);
    }



    /**
     * Handle the case of declarations outside of a namespace.
     * 
     * @param declarations
     * @param contextData
     */
    private void handleDefaultNamespace(IASTDeclaration[] declarations,
                                        CppResourceContextData contextData) {
        DomainsDataMap domainsMap = (DomainsDataMap)getAnalysisData();
        
        // The default domain is created once, under the null key, and every resource processed is
        // added to it, even one whose declarations all sit inside namespaces.
        DomainData domainData = domainsMap.getDomainData(null);

        if (domainData == null) {
            domainData = new CPPDomainData(DEFAULT_DOMAIN, null);
            ((CPPDomainData)domainData).setDefaultNamespace(true);
            domainsMap.put(null, domainData);
        }
        
        contextData.getData().addDomainData(domainData);
        domainData.addResourceData(contextData.getData());

        // call direct leaf collectors as required
        if (!getChildren().isEmpty()) {
            // Children receive all top-level declarations of the file here, namespace definitions
            // included.
            CppDomainContextData domainContextData = 
                (CppDomainContextData)getContextData();

            domainContextData.setData((CPPDomainData)domainData);
            domainContextData.setDeclarations(declarations);
            startLeafCollection();
        }
    }


    private void handleDeclarations(DomainData parent,
                                    IASTDeclaration[] declarations,
                                    CppResourceContextData contextData)
            throws CoreException {

        if (declarations == null)
            return;
            
        for (int i = 0; i < declarations.length; i++) {
            // Only namespaces written in this file are followed; ones reached through included
            // headers are skipped.
            if (declarations[i].isPartOfTranslationUnitFile() &&
                declarations[i] instanceof ICPPASTNamespaceDefinition) {
                handleNamespace(parent, (ICPPASTNamespaceDefinition)declarations[i], contextData);
            }            
        }
    }

    
    private void handleNamespace(DomainData parent,
                                 ICPPASTNamespaceDefinition namespaceDefinition, 
                                 CppResourceContextData contextData)
            throws CoreException {
        IASTName name = namespaceDefinition.getName();

        // The index binding of the namespace serves as its scope and map key; a namespace the
        // index cannot resolve is skipped with everything nested in it.
        IScope scope = (IScope)contextData.getIndex().findBinding(name);

        if (scope == null)
            return;

        DomainsDataMap domainsMap = (DomainsDataMap)getAnalysisData(); 

        DomainData domainData = domainsMap.getDomainData(scope);        
        // A namespace reopened in several files, or twice in one file, maps to one domain named
        // from the raw signature of the first definition met.
        if (domainData == null) {
            domainData = new CPPDomainData(name.getRawSignature(), scope);
            domainsMap.put(scope, domainData);
        }

        // These links are added each time a nested definition is met, so a pair reopened in two
        // files is linked twice.
        if (parent != null) {
            parent.addSubdomain(domainData);
            domainData.addSuperdomain(parent);
        }

        contextData.getData().addDomainData(domainData);
        domainData.addResourceData(contextData.getData());

        // In heavyweight mode the resource context records which definition node belongs to this
        // domain.
        if (isInUseHeavyWeightMode())
            contextData.addToMap(domainData, namespaceDefinition);

        
        IASTDeclaration[] declarations = namespaceDefinition.getDeclarations();

        // call direct leaf collectors as required
        if (!getChildren().isEmpty()) {
            CppDomainContextData domainContextData = 
                (CppDomainContextData)getContextData();

            domainContextData.setData((CPPDomainData)domainData);
            domainContextData.setDeclarations(declarations);
            // Children run before nested namespaces are visited, so for namespace a containing
            // namespace b they see a, then b.
            startLeafCollection();
        }
        

        // Recursion depth equals the nesting depth of the namespaces.
        handleDeclarations(domainData, declarations, contextData);
    }
    
    
    /**
     * This collector understands the heavy weight data collection option.
     */
    public boolean understands(DataCollectionOptions options) {
        return (options instanceof UseHeavyWeightOption);
    }
    

    
    private boolean isInUseHeavyWeightMode() {
        // True as soon as any option is a UseHeavyWeightOption.
        boolean collectAll = false;
        // iterate over any options to see if we are in collectAll mode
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
