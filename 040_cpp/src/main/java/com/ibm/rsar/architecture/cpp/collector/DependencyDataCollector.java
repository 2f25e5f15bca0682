/*
 * Links the C++ types found by the type collector to each other, and their namespaces to each
 * other, using the CDT index. For each type it asks the index for every reference to that type,
 * and any other collected type whose source range in the same file contains a reference's offset
 * becomes its user. The user records the type as a dependency, the type records the user as a
 * dependent, and the same links are added between their domains when they sit in two different
 * known domains. It keeps no data of its own and needs the type, domain and index collectors' data
 * first.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsar.architecture.cpp.util.DataCollectorUtility;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.DOMException;
import org.eclipse.cdt.core.dom.ast.IASTFileLocation;
import org.eclipse.cdt.core.dom.ast.ICompositeType;
import org.eclipse.cdt.core.dom.ast.IScope;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPClassType;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.cdt.core.index.IIndexName;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.osgi.util.NLS;

public final class DependencyDataCollector extends AbstractDataCollector {

    public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.DependencyDataCollector";

    /**
     * Each type counts this many units in the progress total.
     */
    private static final int PROGRESS_SCALE = 10;
    
    @Override
    protected void startCollectingData(IProgressMonitor progressMonitor) {

        try {
            // The type collector's data must be a TypesDataMap whose values are CPPTypeData
            // wrapping an ICompositeType, or the casts below throw ClassCastException.
            DataCollector dc = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector");
            TypesDataMap typesMap = (TypesDataMap)dc.getAnalysisData();

            dc = AnalysisDataCollectorsManager.getDataCollector(DomainDataCollector.DEFINED_ID);
            DomainsDataMap domainMap = (DomainsDataMap)dc.getAnalysisData();
            
            dc = AnalysisDataCollectorsManager.getDataCollector(IndexDataCollector.DEFINED_ID);
            // The IndexData holds no index until IndexDataCollector has populated it, so this
            // collector relies on that one having run.
            IIndex index = ((IndexDataCollector.IndexData)dc.getAnalysisData()).getIndex();
            
            // For example, 40 types give a task of 400 units.
            progressMonitor.beginTask(getLabel(), typesMap.size() * PROGRESS_SCALE);
            progressMonitor.subTask("");

            populateDependencyData(typesMap, domainMap, index, progressMonitor);
        } catch (RuntimeException e) {
            // Runtime exceptions, including OperationCanceledException, pass through unwrapped so
            // a cancel stays a cancel; checked exceptions are wrapped.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Ends the task whether collection finished, was cancelled or failed.
            progressMonitor.done();
        }
        
    }

    /**
     * Visits every type once and resolves its references; cost grows with types times references
     * times types, because setDependencies scans the whole map per reference.
     */
    private void populateDependencyData(TypesDataMap typesMap, 
                                        DomainsDataMap domainMap,
                                        IIndex index,
                                        IProgressMonitor progressMonitor) 
            throws CoreException, DOMException, InterruptedException {
        
        Set entriesSet = typesMap.entrySet();

        int counter = 0;
        Integer size = new Integer(entriesSet.size());
        
        for (Iterator it = entriesSet.iterator(); it.hasNext();) {
            counter++;
            // A cancel stops here, leaving links set only for the types already visited.
            if (progressMonitor.isCanceled())
                throw new OperationCanceledException();
                
            progressMonitor.subTask(NLS.bind(CoreMessages.progress_label, new Integer(counter), size));

            Map.Entry entry = (Map.Entry)it.next();
            CPPTypeData typeData = (CPPTypeData)entry.getValue();
            ICompositeType cType = (ICompositeType) typeData.getData();
            
            // look at the type references
            index.acquireReadLock();
            try {
                // Each returned name carries the file and offset where the type is referenced.
                IIndexName[] names = index.findReferences(cType);
                for (IIndexName name : names) {
                    IASTFileLocation loc  = name.getFileLocation();
                    setDependencies(typesMap, typeData, loc, domainMap);
                }
            } finally {
                // Released in finally so a DOMException thrown while linking does not leave the
                // index locked.
                index.releaseReadLock();
            }
            
        }
    }
    
    /**
     * Finds the collected type whose source range encloses one reference to typeData and links the
     * two. Example: a reference at offset 120 in a.cpp and type B spanning offsets 100 to 300 in
     * a.cpp make B depend on typeData.
     */
    private void setDependencies(TypesDataMap typesMap,
                                 CPPTypeData typeData,
                                 IASTFileLocation loc,
                                 DomainsDataMap domainMap)
            throws DOMException {
        Set entriesSet = typesMap.entrySet();

        int offsetOfRef = loc.getNodeOffset();
        for (Iterator it = entriesSet.iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry)it.next();
            CPPTypeData data = (CPPTypeData)entry.getValue();
            // The referenced type itself is skipped, so references inside its own body add no self
            // link.
            if (data != typeData) {
                IResource resource = data.getResource();
                // The resource's raw file system path is matched against the index's file name by
                // DataCollectorUtility.compareFileNames.
                String resourceName = resource.getRawLocation().toString();
                if (DataCollectorUtility.compareFileNames(resourceName, loc.getFileName())) {
                    // Both bounds are inclusive, so a reference at exactly the start or end offset
                    // counts.
                    if (offsetOfRef >= data.getOffset() &&
                        offsetOfRef <= data.getNodeEnd()) {
                        data.addDependency(typeData);
                        typeData.addDependent(data);

                        // data1 is the referenced type and data2 its user, giving the domain links
                        // the same direction as the type links.
                        setDomainDataDependency(domainMap, typeData, data);
                    }
                }
            }
        }
        
    }

    private void setDomainDataDependency(DomainsDataMap domainMap,
                                         TypeData data1,
                                         TypeData data2) 
            throws DOMException {

        // Both types must be ICPPClassType; the scope each class is declared in is the key into
        // the domain map.
        IScope scope1 = ((ICPPClassType)data1.getData()).getScope();
        IScope scope2 = ((ICPPClassType)data2.getData()).getScope();
        
        DomainData domainData1 = domainMap.getDomainData(scope1); 
        DomainData domainData2 = domainMap.getDomainData(scope2);
        
        // only dealing with different domains here!
        if (domainData1 != null && domainData2 != null && !domainData1.equals(domainData2)) {
            domainData1.addDependent(domainData2);
            domainData2.addDependency(domainData1);             
        }
        
    }



    
    @Override
    public AnalysisData createAnalysisData() {
        // Results are written into the type and domain objects owned by other collectors, so there
        // is no data to create.
        return null;
    }

    @Override
    public String getLabel() {
        return Messages.DEPENDENCY_DATA_COLLECTOR_LABEL;
    }

    
    /**
     * Runs only when the heavyweight collection option is set.
     */
    public boolean understands(DataCollectionOptions options) {
        return (options instanceof UseHeavyWeightOption);
    }

    
}
