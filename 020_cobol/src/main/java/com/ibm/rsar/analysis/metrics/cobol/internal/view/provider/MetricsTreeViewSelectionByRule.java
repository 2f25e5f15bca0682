/*
 * Handles double-clicks in the metrics tree. It takes the first selected element and, when that
 * element is a file or folder element, passes the element's metrics result to the viewer of the
 * analysis rule that owns the result. Any other kind of selected element is ignored.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.view.provider;

import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Metrics tree viewer selection handler.
 */
public class MetricsTreeViewSelectionByRule extends Action implements IDoubleClickListener{

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-T07, "+ //$NON-NLS-1$
			"Copyright Example Corp. 2014 All rights reserved.  US Government "+ //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IDoubleClickListener#doubleClick(org.eclipse.jface.viewers.DoubleClickEvent)
	 */
	public void doubleClick(DoubleClickEvent event) {
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		// A null selection or an empty one (first element null) does nothing.
		if( selection != null ) {
			Object obj = selection.getFirstElement();
			if( obj != null ) {
				if( obj instanceof FileElement ) {
					FileElement element = (FileElement)obj;
					// The result's owner is cast to AbstractAnalysisRule, so the owner must be of
					// that type or the cast fails at runtime.
					MetricsResult node = element.getResult();
					((AbstractAnalysisRule)node.getOwner()).getViewer().showView(node);
				} else if( obj instanceof FolderElement ) {
					// Folder elements are handled like file elements, except that their result may
					// be absent.
					FolderElement element = (FolderElement)obj;
					MetricsResult node = element.getResult();
					// With no result, the double-click on a folder is silently ignored.
					if( node != null ) {
						((AbstractAnalysisRule)node.getOwner()).getViewer().showView(node);						
					}
				}
			}
		}
	}

}
