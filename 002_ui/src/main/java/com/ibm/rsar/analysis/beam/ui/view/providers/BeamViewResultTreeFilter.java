/*
 * Tree filter for the BEAM view that never hides path elements, so a result's path and error
 * location stay visible whatever the default filter decides; every other element goes through the
 * default filter.
 */
package com.ibm.rsar.analysis.beam.ui.view.providers;

import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewResultTreeFilter;

import org.eclipse.jface.viewers.Viewer;

/**
 * Filter for the Result Tree Filter for the BEAM Analysis
 */
public class BeamViewResultTreeFilter extends DefaultViewResultTreeFilter {

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewResultTreeFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		boolean bRetVal = false;
		
		if(element instanceof MarkerPathElement) {
			bRetVal = true;
		} else {
			bRetVal = super.select(viewer, parentElement, element);
		}
		
		return bRetVal;
	}
}
