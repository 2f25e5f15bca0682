/*
 * Links the types already gathered by the type collector into an inheritance and nesting graph.
 * For each C++ class in the types map it reads base and nested classes from the binding while
 * holding the index read lock. It then records subtype and supertype links, adds a generalization
 * association to the supertype, and attaches nested types. Bases and nested classes are linked
 * only when they are themselves in the map. Progress advances by PROGRESS_SCALE per class entry,
 * and cancellation is checked before each entry.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.DOMException;
import org.eclipse.cdt.core.dom.ast.ICompositeType;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPBase;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPClassType;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.osgi.util.NLS;

public class PatternDataCollector extends AbstractDataCollector
{
    public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.PatternDataCollector";
    private static final String ERROR1 = "Could not initialize direct subtypes"; //$NON-NLS-1$
    /**
     * Units of work per entry; the task total is the number of map entries times ten.
     */
    private static final int PROGRESS_SCALE = 10;

    protected void startCollectingData(IProgressMonitor progressMonitor)
    {
        try
        {
            DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector");
            // If the type collector is not registered nothing is collected, but done is still
            // reported in the finally block.
            if (dataCollector != null)
            {
                TypesDataMap typesMap = (TypesDataMap) dataCollector.getAnalysisData();
                progressMonitor.beginTask(getLabel(), typesMap.size() * PROGRESS_SCALE);
                progressMonitor.subTask(""); //$NON-NLS-1$
                DataCollector indexDataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.IndexDataCollector");
                // The index comes from the index collector; its read lock guards the binding
                // queries below.
                IIndex index = ((IndexDataCollector.IndexData) indexDataCollector.getAnalysisData()).getIndex();
                polpulatePatternsData(typesMap, index, progressMonitor);
            }
        }
        finally
        {
            progressMonitor.done();
        }
    }

    /**
     * Walks every entry of the types map and updates the subtask label to "counter of size" before
     * handling each one.
     */
    private void polpulatePatternsData(TypesDataMap typesMap, IIndex index, IProgressMonitor progressMonitor)
    {
        Set entriesSet = typesMap.entrySet();
        int counter = 0;
        Integer size =  new Integer(entriesSet.size());
        for (Iterator iterator = entriesSet.iterator(); iterator.hasNext();)
        {
            counter ++;
            progressMonitor.subTask(NLS.bind(CoreMessages.progress_label,
                new Integer(counter), size));

            // Checked once per entry; cancelling aborts the whole pass with
            // OperationCanceledException.
            if (progressMonitor.isCanceled()) { throw new OperationCanceledException(); }
            try
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                ICompositeType type = (ICompositeType) entry.getKey();
                // Entries whose key is a composite type but not a C++ class are skipped and report
                // no work.
                if(type instanceof ICPPClassType)
                {
                    ICPPClassType cType = (ICPPClassType) type;
                    TypeData typeData = (TypeData) entry.getValue();
                    try
                    {
                        ICPPBase[] bases = (ICPPBase[]) null;
                        ICPPClassType[] nestedTypes = (ICPPClassType[]) null;
                        // The lock is held only around the two binding calls and is released in
                        // the finally block even if they throw.
                        index.acquireReadLock();
                        try
                        {
                            bases = cType.getBases();
                            nestedTypes = cType.getNestedClasses();
                        }
                        finally
                        {
                            index.releaseReadLock();
                        }

                        if (bases != null)
                        {
                            for (int i = 0; i < bases.length; i++)
                            {
                                // A base whose class was not collected yields null and is ignored,
                                // so links form only inside the analyzed set of types.
                                TypeData superType = typesMap.getTypeData(bases[i].getBaseClass());
                                if (superType != null)
                                {
                                    superType.addSubtype(typeData);
                                    typeData.addSupertype(superType);

                                    // The generalization runs from the subtype to the supertype
                                    // and is stored on the supertype's direct-subtype
                                    // associations.
                                    AssociationData association = AssociationDataPool.createGeneralization(
                                        typeData, superType);
                                    superType.addDirectSubtypeAssociationsInScope(association);
                                }
                            }

                        }

                        if (nestedTypes != null)
                        {
                            for (int i = 0; i < nestedTypes.length; i++)
                            {
                                // link nested types that were collected
                                TypeData typeData2 = typesMap.getTypeData(nestedTypes[i]);
                                if (typeData2 != null)
                                    typeData.addNestedType(typeData2);
                            }
                        }
                    }
                    catch (RuntimeException e)
                    {
                        // Errors for one class are logged and the loop goes on with the next
                        // entry.
                        Log.severe(ERROR1, e);
                    }
                    catch (InterruptedException e)
                    {
                        Log.severe(ERROR1, e);
                    }
                    finally
                    {
                        // Work is reported for each class entry, whether or not its lookups
                        // failed.
                        progressMonitor.worked(PROGRESS_SCALE);
                    }
                }


            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                // ignored
            }
        }
    }

    public AnalysisData createAnalysisData()
    {
        // Produces no data of its own; results are written into the TypeData objects owned by the
        // type collector.
        return null;
    }

    public String getLabel()
    {
        return Messages.PATTERN_DATA_COLLECTOR_LABEL;
    }

    public boolean understands(DataCollectionOptions options)
    {
        // Accepts the heavy-weight option.
        return options instanceof UseHeavyWeightOption;
    }

}
