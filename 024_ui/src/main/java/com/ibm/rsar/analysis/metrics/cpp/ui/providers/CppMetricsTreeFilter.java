/*
 * Hides metric-tree rows that do not belong where they sit in the tree. A row is kept only if its
 * rule is interested in its element and that element belongs to the nearest enclosing resource
 * row. A row whose element or parent is not an OOElementToRule always passes.
 */
package com.ibm.rsar.analysis.metrics.cpp.ui.providers;

import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filters the tree to show results
 * 
 */
public class CppMetricsTreeFilter extends ViewerFilter {

	public CppMetricsTreeFilter() {
		super();
	}
	
	
	public boolean select(Viewer viewer, Object parent, Object element)
	{
		boolean bRetVal = true;
		
		if (element instanceof OOElementToRule && parent instanceof OOElementToRule) {
		
			OOElementToRule elementToRule = (OOElementToRule)element; 		
			// A rule that is not interested in the element hides the row, wherever it sits.
			if ( elementToRule.getRule().interestedIn( elementToRule.getElement() ) ) {
	
			OOElementToRule parentElementToRule = (OOElementToRule)parent;
			ElementData parentElementData = parentElementToRule.getElement();
			ElementData currentElementData = ((OOElementToRule)element).getElement();
			if(currentElementData instanceof DomainData)
			{
				// walk up to the enclosing resource
				while((!(parentElementData instanceof ResourceData)) && parentElementToRule instanceof OOElementToRule) {
					// Climbing stops at the first resource ancestor, or when getParent returns
					// null; in that case no resource is found and the row stays visible.
					parentElementToRule = parentElementToRule.getParent();
					parentElementData = parentElementToRule != null ? parentElementToRule.getElement() : null;
				}
				// A domain row is shown only if the domain's resources include that enclosing
				// resource.
				if(parentElementData != null && parentElementData instanceof ResourceData)
					bRetVal = ((DomainData) currentElementData).getResources().contains(parentElementData);
			}
			else
			{
				// walk up to the enclosing resource
				while((!(parentElementData instanceof ResourceData)) && parentElementToRule instanceof OOElementToRule) {
					parentElementToRule = parentElementToRule.getParent();
					parentElementData = parentElementToRule != null ? parentElementToRule.getElement() : null;
				}
				if (parentElementData != null && parentElementData instanceof ResourceData) {
					IResource parentResource = ((ResourceData) parentElementData).getResource();
					if (parentResource != null) {
						// Other rows are matched through their marker's resource; if the enclosing
						// resource data has no IResource, the row stays visible.
						bRetVal = parentResource.equals(elementToRule.getMarkerData().getIResource());
					}
				}
			}
			} else {
				// the rule is not valid for this element so therefore we will filter this out
				bRetVal = false;
			}
		}
        
		
		return bRetVal;		
	}
	

}
