/*
 * Adapts the default analysis result view to BEAM results by overriding its factory methods, so
 * the tree gets a BEAM filter, content provider, label provider, view-results action and
 * double-click listener. Together these let a result expand into its path elements and error
 * location. A double-click on one of those elements goes to PathUtil.showLine, and any other node
 * gets the default handling.
 */
package com.ibm.rsar.analysis.beam.ui.view;

import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.ui.actions.ShowLineAction;
import com.ibm.rsar.analysis.beam.ui.util.PathUtil;
import com.ibm.rsar.analysis.beam.ui.view.providers.BeamTreeContentProvider;
import com.ibm.rsar.analysis.beam.ui.view.providers.BeamTreeLabelProvider;
import com.ibm.rsar.analysis.beam.ui.view.providers.BeamViewResultTreeFilter;
import com.ibm.rsaz.analysis.core.ui.actions.ResultsViewSelection;
import com.ibm.rsaz.analysis.core.ui.views.ResultTreeViewer;
import com.ibm.rsaz.analysis.core.ui.views.ResultViewDefault;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewResultTreeFilter;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeContentProvider;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeLabelProvider;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * The default view for the BEAM analysis results
 */
public class BeamAnalysisResultView extends ResultViewDefault {

    // Override methods of ResultViewDefault
    
    /* (non-Javadoc
	 * @see com.ibm.rsaz.analysis.core.ui.views.ResultViewDefault#getViewResultsAction()
	 */
	@Override
    protected Action getViewResultsAction() {
		// Just show the details of the bug
        return new ShowLineAction(getViewer());
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.ui.views.ResultViewDefault#getTreeFilter()
	 */
	@Override
	protected DefaultViewResultTreeFilter getTreeFilter() {
		// Plugs in a filter that always keeps path elements visible, so the default filter rules
		// apply only to the other tree nodes.
		return new BeamViewResultTreeFilter();
	}

	/* (non-Javadoc
	 * @see com.ibm.rsaz.analysis.core.ui.views.ResultViewDefault#getTreeContentProvider()
	 */
	@Override
	protected DefaultViewTreeContentProvider getTreeContentProvider() {
		// The content provider gets this view's history and provider, which it passes on to the
		// default provider for every node that is not a BEAM result.
		return new BeamTreeContentProvider(getHistory(), getProvider());
	}

	/* (non-Javadoc
	 * @see com.ibm.rsaz.analysis.core.ui.views.ResultViewDefault#getTreeLableProvider()
	 */
	@Override
    protected DefaultViewTreeLabelProvider getTreeLableProvider() {
        // Path elements get a file:line label and the path icon, and all other nodes keep the
        // default labels and images.
        return new BeamTreeLabelProvider();
    }
    
	/* (non-Javadoc
	 * @see com.ibm.rsaz.analysis.core.ui.views.ResultViewDefault#getResultTreeViewerDoubleClickListener(com.ibm.rsaz.analysis.core.ui.views.ResultTreeViewer)
	 */
	@Override
    protected IDoubleClickListener getResultTreeViewerDoubleClickListener(ResultTreeViewer viewer) {
        // Wraps the viewer so that double-clicks on path elements are handled here before falling
        // back to the default selection behaviour.
        return new BeamResultViewAction(viewer);
    }

    /**
     * A Specific ResultsViewSelection for BEAM 
     */
    private static class BeamResultViewAction extends ResultsViewSelection {
        /**
         * Constructor :
         * @param treeViewer the org.eclipse.jface.viewers.TreeViewer
         */
        public BeamResultViewAction(TreeViewer treeViewer) {
            super(treeViewer);
        }
        
        /* (non-Javadoc)
		 * @see com.ibm.rsaz.analysis.core.ui.actions.ResultsViewSelection#doubleClick(org.eclipse.jface.viewers.DoubleClickEvent)
		 */
        @Override
        public void doubleClick(DoubleClickEvent event) {
			// Reads the viewer's current selection rather than the event's; a tree viewer's
			// selection is structured, so the cast holds.
			IStructuredSelection ss = (IStructuredSelection) getViewer().getSelection();
			
			// Only the first selected element counts; an empty selection gives null, which fails
			// the instanceof test and goes to the default handling.
			Object obj = ss.getFirstElement();
			if(obj instanceof MarkerPathElement) {
				PathUtil.showLine((MarkerPathElement)obj);
			} else {
				super.doubleClick(event);
			}        	
        }
    }
}
