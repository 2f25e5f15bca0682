/*
 * Supplies the inherited ArchitecturalDiscoveryProvider with two things through overrides: the ID
 * of the artifact data collector and the project factory to use.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules;

import com.ibm.rsar.architecturaldiscovery.core.internal.raa.ArchitecturalDiscoveryProvider;
import com.ibm.rsaz.analysis.codereview.cpp.factory.CNatureProjectFactory;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;

public class CppArchitecturalDiscoveryProvider extends ArchitecturalDiscoveryProvider
{

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.rsar.architecturaldiscovery.core.internal.raa.ArchitecturalDiscoveryProvider#getArtificatDataCollectorID()
     */
    protected String getArtificatDataCollectorID()
    {
        // Returned as a fixed ID string, so any rename of that collector has to be mirrored here.
        return "com.ibm.rsaz.analysis.codereview.cpp.core.AnalysisCNatureArtifactCollector";
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.rsaz.analysis.architecture.core.provider.AbstractArchitectureProvider#getProjectFactory()
     */
    public AbstractProjectFactory getProjectFactory()
    {
        // Delegates to CNatureProjectFactory.getInstance() on each call instead of building a
        // factory itself.
        return CNatureProjectFactory.getInstance();
    }

}
