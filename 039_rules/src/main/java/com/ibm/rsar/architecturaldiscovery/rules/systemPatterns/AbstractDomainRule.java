/*
 * Turns each domain in the subclass-supplied map into one discovery result: the domain, its types
 * and its direct in-scope subdomains, plus a dependency from the domain to each of those elements.
 * analyze stores the history ID in a field before walking the domains, and
 * buildAssociationsAndResults reads that field when it hands the element and association lists to
 * ArchitecturalDiscoveryResult. Subclasses pick the domains through getDomainsMap and declare
 * their required data collectors.
 */
package com.ibm.rsar.architecturaldiscovery.rules.systemPatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractArchitecturalDiscoveryRule;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract Rule class for Domain Pattern rule
 * 
 */
public abstract class AbstractDomainRule extends AbstractArchitecturalDiscoveryRule {

    /**
     * Overwritten on every analyze call, so results built during a run carry that run's history
     * ID.
     */
    private String historyId;

    @Override
    public void analyze(AnalysisHistory history) {
        // Set before the loop so every result created in this call shares the same ID.
        historyId = history.getHistoryId();
        // Analyze all selected domains
        Collection<NamedElementData> selectedDomains = getDomainsMap().values();
        // An empty map creates no results at all.
        if (selectedDomains.size() > 0) {
            Iterator<NamedElementData> it = selectedDomains.iterator();
            // Each map value is cast to DomainData, so the map is expected to hold only domains.
            while (it.hasNext()) {
                // analyze current domain
                buildAssociationsAndResults((DomainData) it.next(), history);
            }
        }
    }

    /**
     * Collect pattern elements and create relationships for matched pattern
     * 
     * @param domainData
     *            updated model domain component
     * @param history
     *            analysis history
     */
    private void buildAssociationsAndResults(DomainData domainData, AnalysisHistory history) {
        // create associations
        AssociationDataPool dataPool = (AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash");
        // Results keep a fixed order: the domain first, then its types, then its subdomains. For
        // example, a domain with two types and one subdomain yields four results and three
        // associations.
        List<ElementData> results = new ArrayList<ElementData>(10);
        List<AssociationData> associations = new ArrayList<AssociationData>(10);
        results.add(domainData);
        Collection<TypeData> typesSet = domainData.getTypes();
        Iterator<TypeData> iterator = typesSet.iterator();
        while (iterator.hasNext()) {
            TypeData typeData = (TypeData) iterator.next();
            results.add(typeData);
            // Each association runs from the domain to the element just added, taken from the pool
            // stored in the history's provider properties.
            associations.add(dataPool.createOrFindDependency(domainData, typeData));
        }
        // Only direct subdomains in scope are linked here, not their own subdomains or types.
        List<DomainData> subDomains = domainData.getDirectSubdomainsInScope();
        for (DomainData subDomain : subDomains) {
            results.add(subDomain);
            associations.add(dataPool.createOrFindDependency(domainData, subDomain));
        }
        //Call result manager to build a result view model object
        ArchitecturalDiscoveryResult.createResult(this, historyId, results, associations, 2);
    }
    
    /**
     * Return Domain Map
     * 
     * @return Domain Map
     */
    protected abstract DomainsDataMap getDomainsMap();

    /**
     * Return basic data collector ID 
     * 
     * @return data collector ID
     */
    public abstract Set<String> getBasicRequiredDataCollectorsID();
}
