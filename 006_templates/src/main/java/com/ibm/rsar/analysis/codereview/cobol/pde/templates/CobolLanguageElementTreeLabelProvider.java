package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeNode;

/**
 * <p>
 * Implementation of {@link LabelProvider} that labels tree nodes holding a 
 * {@link Class} with the simple name of that class
 * </p>
 *
 */
class CobolLanguageElementTreeLabelProvider extends LabelProvider 
{
 /**
  * <p>
  * Method to get text of the label 
  * </p>
  * 
  * @param element (the element for which the label is provided)
  */
    public String getText(Object element) {
    	// Nodes without a Class value get an empty label instead of the default toString text.
    	String rc = new String();
    	if(element instanceof TreeNode && ((TreeNode)element).getValue() instanceof Class)
    			rc = ((Class<?>) ((TreeNode)element).getValue()).getSimpleName();
        return rc;
    }
}
