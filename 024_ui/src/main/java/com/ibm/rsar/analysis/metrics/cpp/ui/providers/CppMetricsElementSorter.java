/*
 * Orders sibling rows of the metrics tree by name, using the string comparator inherited from
 * ViewerComparator, but only when both rows are OOElementToRule wrappers whose elements are the
 * same kind: two resources, two domains, two types or two methods.
 */
package com.ibm.rsar.analysis.metrics.cpp.ui.providers;

import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Sorts the data for the metrics view
 * 
 */
public class CppMetricsElementSorter  extends ViewerComparator {

	public CppMetricsElementSorter() {
	   super();
	}
	
	public int compare(Viewer viewer, Object e1, Object e2) {
		int relativeValue = 0;
    	// Any other pairing, such as a type against a method or a row that is not an
    	// OOElementToRule, leaves relativeValue at 0, so the two rows count as equal.
    	if (e1 instanceof OOElementToRule && e2 instanceof OOElementToRule) {

    		ElementData elementOne = ((OOElementToRule) e1).getElement();
    		ElementData elementTwo = ((OOElementToRule) e2).getElement();
    		
    		if (elementOne instanceof ResourceData && elementTwo instanceof ResourceData) {

    			// For the names "beta" and "alpha" this is positive, so the "alpha" row is placed
    			// first.
    			relativeValue = getComparator().compare(elementOne.getName(),
						elementTwo.getName());
    			
      		} else if(elementOne instanceof DomainData && elementTwo instanceof DomainData) {

    			relativeValue = getComparator().compare(elementOne.getName(),
						elementTwo.getName());

      		} else if(elementOne instanceof TypeData && elementTwo instanceof TypeData) {

    			relativeValue = getComparator().compare(elementOne.getName(),
						elementTwo.getName());

    		} else if(elementOne instanceof MethodData && elementTwo instanceof MethodData) {

    			relativeValue = getComparator().compare(elementOne.getName(),
						elementTwo.getName());

    		}
    	}
    	    	
		return relativeValue;

	}

}
