/*
 * Supplies tree children for the BEAM result view: a BEAM result expands into its path elements
 * followed by its error location. Every other node is resolved by the default provider built from
 * the given history and provider.
 */
package com.ibm.rsar.analysis.beam.ui.view.providers;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeContentProvider;

/**
 * Content Provider for the BEAM View
 */
public class BeamTreeContentProvider extends DefaultViewTreeContentProvider {

	/**
	 * Constructor : 
	 * @param history the com.ibm.rsaz.analysis.core.history.AnalysisHistory
	 * @param provider the com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider
	 */
	public BeamTreeContentProvider(AnalysisHistory history,
			AbstractAnalysisProvider provider) {
		super(history, provider);
	}
	
	/* (non-Javadoc
	 * @see com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		Object[] children = null;
		
		if(parentElement instanceof BEAMAnalysisResult) {
			BEAMAnalysisResult ar = (BEAMAnalysisResult) parentElement;
			MarkerPathElement errorLocation = ar.getErrorLocation();
			MarkerPathElement[] path = ar.getPath();
			
			// Add the error location
			children = new Object[path.length + 1];
			// For a result whose path holds 3 elements, children gets 4 slots: indexes 0 to 2 keep
			// the path in its order and index 3 holds the error location, so the error location
			// always comes last.
			System.arraycopy(path, 0, children, 0, path.length);
			children[path.length] = errorLocation;
			
		} else {
			children = super.getChildren(parentElement);
		}
		
		return children;
	}

	/* (non-Javadoc
	 * @see com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeContentProvider#hasChildren(java.lang.Object)
	 */
	@Override	
	public boolean hasChildren(Object element) {
		boolean hasChildren = false;
		
		if(element instanceof BEAMAnalysisResult) {
			BEAMAnalysisResult ar = (BEAMAnalysisResult) element;
			
			// Expansion is offered only when the path has at least one element; the error location
			// on its own does not make a result expandable.
			hasChildren = ar.getPath().length > 0;
		} else {
			hasChildren = super.hasChildren(element);
		}
		return hasChildren;
	}
}
