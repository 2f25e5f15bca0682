/*
 * Produces one CDT index spanning every C/C++ project that owns a resource listed by the C-nature
 * artifact collector. For each distinct project it rewrites the indexer preferences to index all
 * files with the fast indexer, starts a reindex and waits on the indexer, then asks the index
 * manager for a combined index over all those projects and stores it in IndexData. C model and
 * core failures are logged and leave the index unset, while a cancel escapes as
 * OperationCanceledException. Other collectors read the stored index and take its read lock
 * themselves.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.dataCollectors.AbstractArtifactDataCollector;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.cdt.core.index.IIndexManager;
import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.internal.core.pdom.indexer.IndexerPreferences;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.osgi.util.NLS;

/**
 * This data collector populates and manages an index
 */
public class IndexDataCollector extends AbstractDataCollector {

    public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.IndexDataCollector";

    /**
     * Each resource counts this many units in the progress total.
     */
    private static final int PROGRESS_SCALE = 100;

    /**
     * Holder shared with other collectors; its index stays null until populateIndex completes.
     */
    public final class IndexData implements AnalysisData {

        private static final long serialVersionUID = 1L;

        private IIndex index;

        public IndexData() {
        }

        public IndexData(IIndex index) {
            this.index = index;
        }

        public IIndex getIndex() {
            return index;
        }

        public void setIndex(IIndex index) {
            this.index = index;
        }

    }


    @Override
    protected void startCollectingData(IProgressMonitor progressMonitor) {
        try {
            DataCollector dc = 
                AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsaz.analysis.codereview.cpp.core.AnalysisCNatureArtifactCollector");

            // When the artifact collector is absent or has no resource list, no index is built and
            // IndexData keeps a null index.
            if (dc != null) {
                AbstractArtifactDataCollector.ResourcesList resources = 
                    (AbstractArtifactDataCollector.ResourcesList)dc.getAnalysisData();
                
                if (resources != null) {
                    // For example, 12 resources give a task of 1200 units.
                    progressMonitor.beginTask(getLabel(), resources.size() * PROGRESS_SCALE);
                    AnalysisData data = getAnalysisData();
                    if (data instanceof IndexData)
                        populateIndex(resources, (IndexData)data, progressMonitor);
                }
            }
        } catch (CModelException e) {
            // Logged and not rethrown, so dependent collectors later find a null index.
            Log.severe(e.getLocalizedMessage(), e);
        } catch (CoreException e) {
            Log.severe(e.getLocalizedMessage(), e);
        } finally {
            // Ends the task on success, cancel or failure.
            progressMonitor.done();
        }
    }

    
    private void populateIndex(AbstractArtifactDataCollector.ResourcesList resources,
                               IndexData analysisData,
                               IProgressMonitor progressMonitor)
            throws CModelException, CoreException {

        int counter = 0;
        Integer size = new Integer(resources.size());
        // The set keeps each project once, so a project owning many resources is reindexed only
        // once; HashSet relies on ICProject equality.
        Set<ICProject> projectSet = new HashSet<ICProject>(16);

        org.eclipse.cdt.core.index.IIndexManager manager = CCorePlugin.getIndexManager();
        // walk resources and force index
        for (IResource resource : resources) {
            counter++;
            if (progressMonitor.isCanceled())
                throw new OperationCanceledException();
                
            progressMonitor.subTask(NLS.bind(CoreMessages.progress_label, new Integer(counter), size));

            IProject project = resource.getProject();

	        ICProject cProject = CoreModel.getDefault().create(project);
            // add returns true only the first time a project is seen, which is when indexing is
            // forced.
            if (projectSet.add(cProject)) {
                forceIndexer(project, cProject, progressMonitor);
            }

            // Every resource reports its full share, whether or not its project was just indexed.
            progressMonitor.worked(PROGRESS_SCALE);
        }
        
        // get the index over all collected projects
        ICProject[] cproj = new ICProject[projectSet.size()];
        int parsingStyle = 3;
        IIndex index = manager.getIndex(projectSet.toArray(cproj), parsingStyle);

        // Stored only after every project has been reindexed and waited on.
        analysisData.setIndex(index);

    }


    /**
     * Forces a full reindex of the given project using the fast indexer.
     * 
     * @param project
     * @param cProject
     * @param monitor
     * @throws CModelException
     * @throws CoreException
     */
    private void forceIndexer(final IProject project,
                              final ICProject cProject,
                              IProgressMonitor monitor) 
                throws CModelException, CoreException {

        // Starts from the project's current indexer properties and overwrites two keys before
        // writing them back.
        Properties props = IndexerPreferences.getProperties(project);
        IIndexManager manager = CCorePlugin.getIndexManager();

        // we really only care about having the full index...index all files
        props.remove("indexAllFiles");
        props.put("indexAllFiles", "true");

        // use the fast indexer
        props.remove("indexerId");
        props.put("indexerId", "org.eclipse.cdt.core.fastIndexer");

        IndexerPreferences.setProperties(project,
    								     1,
    									 props);

    	// The project's elements are updated and the project reindexed; joinIndexer then waits on
    	// the indexer with the monitor, so indexing has been waited on before the next project or
    	// getIndex.
    	manager.update(cProject.getChildren(),
    	               1);
    	manager.reindex(cProject);
    	manager.joinIndexer(-1, monitor);
    }

    

    @Override
    public AnalysisData createAnalysisData() {
        // Starts empty; populateIndex sets the index.
        return new IndexData();
    }
    

    @Override
    public String getLabel() {
        return Messages.INDEX_DATA_COLLECTOR_LABEL;
    }
    
}
