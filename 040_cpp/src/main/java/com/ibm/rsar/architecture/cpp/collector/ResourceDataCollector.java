/*
 * Drives per-file collection over the C/C++ resources gathered by the artifact collector. For each
 * resource it builds a CPPResourceData and loads its AST translation unit. It then places the
 * resource, declarations and index into the shared CppResourceContextData, records the resource
 * and runs the child collectors through startLeafCollection. The context is cleared before the
 * next file, so child collectors that read it see only the current file's state while they run.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.cdt.compatability.TranslationUnit;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ITranslationUnit;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

public class ResourceDataCollector extends AbstractDataCollector
{
    public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.ResourceDataCollector";
    /**
     * Units of work per resource.
     */
    private static final int PROGRESS_SCALE = 100;

    protected void startCollectingData(IProgressMonitor progressMonitor)
    {
        try
        {
            int counter = 0;
            AnalysisData data = AnalysisDataCollectorsManager.getDataCollector(
                    "com.ibm.rsaz.analysis.codereview.cpp.core.AnalysisCNatureArtifactCollector").getAnalysisData();
            CppResourceAnalysisData resourceList = (CppResourceAnalysisData) getAnalysisData();
            // Data that is null or not a Collection is logged as invalid and nothing is processed.
            if (data != null && data instanceof Collection)
            {
                Collection<IResource> resources = (Collection<IResource>) data;
                // With no child collectors the per-file loop is skipped entirely, and no resources
                // are recorded.
                if (!getChildren().isEmpty())
                {
                    CppResourceContextData contextData = (CppResourceContextData) getContextData();
                    Integer size = new Integer(resources.size());
                    // The total is the resource count times PROGRESS_SCALE; each resource reports
                    // exactly one share, whether it is parsed or skipped.
                    progressMonitor.beginTask(getLabel(), size.intValue() * PROGRESS_SCALE);
                    for (IResource resource : resources)
                    {
                        counter++;
                        if (progressMonitor.isCanceled()) { throw new OperationCanceledException(); }
                        progressMonitor.subTask(CoreMessages.bind(CoreMessages.progress_label,
                            new Integer(counter), size));

                        // create the resource data and set it on the context data
                        CPPResourceData resourceData = new CPPResourceData(resource.getName(), resource);
                        IASTTranslationUnit resourceCompUnit;
                        try
                        {
                            // The context is filled before parsing, so a parse failure can clear
                            // it in one place.
                            contextData.setResource(new CodeReviewResource(resource, false));
                            contextData.setData(resourceData);

                            // get the AST translation unit for the resource
                            ICElement cFile = CoreModel.getDefault().create(resource);
                            ITranslationUnit trUnit = (ITranslationUnit) cFile;
                            resourceCompUnit = TranslationUnit.getASTTranslationUnit(
                                trUnit, false, cFile);
                        }
                        catch (CoreException e)
                        {
                            // A resource whose AST cannot be obtained is logged, its context
                            // cleared and its work counted, and the loop moves on; that resource
                            // is not added to the list.
                            Log.severe(resource.getFullPath() + ": " + e.getMessage());
                            contextData.tearDown();
                            progressMonitor.worked(PROGRESS_SCALE);
                            continue;
                        }

                        // set Declarations on context data field
                        contextData.setDeclarations(resourceCompUnit.getDeclarations());
                        // set IIndex on context data field
                        contextData.setIndex(resourceCompUnit.getIndex());

                        // add resource data to analysis data collection
                        resourceList.add(resourceData);

                        // start method data collector collection
                        startLeafCollection();
                        progressMonitor.worked(PROGRESS_SCALE);
                        // Clearing after each file keeps one file's declarations and index from
                        // being seen while the next file is processed.
                        contextData.tearDown();
                    }
                }
            }
            else
            {
                Log.severe(Messages.INVALID_DATA_ERROR_MESSAGE);
            }
        }
        finally
        {
            // This final teardown also covers cancellation or an unexpected exception in the
            // middle of a file.
            if (getContextData() != null) getContextData().tearDown();
            progressMonitor.done();
        }
    }

    public AnalysisData createAnalysisData()
    {
        return new CppResourceAnalysisData();
    }

    public String getLabel()
    {
        return Messages.RESOURCE_DATA_COLLECTOR_LABEL;
    }

    public ContextData createContextData()
    {
        return new CppResourceContextData();
    }

    /**
     * List of the successfully parsed resources in processing order, kept as this collector's
     * analysis data.
     */
    public class CppResourceAnalysisData extends ArrayList<ResourceData> implements AnalysisData
    {
        private static final long serialVersionUID = 1L;
    }
}
