/*
 * Turns a double-click or a run of the action on a metrics tree into opening a source location.
 * The first selected element must be a mapping of a non-domain element to a rule. That mapping is
 * wrapped, together with its marker data, in ResultWrapper and handed to the rule's own viewer.
 * The wrapper exposes the resource, start offset and length that the viewer needs to select the
 * text.
 */
package com.ibm.rsar.analysis.metrics.oo.ui.actions;

import com.ibm.rsar.analysis.metrics.core.data.MetricsMarkerData;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;

public class MetricsResultSelectionAction extends Action implements IDoubleClickListener {
    private TreeViewer viewer;

    public MetricsResultSelectionAction(TreeViewer treeViewer) {
      this.viewer = treeViewer;
    }
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.viewers.IDoubleClickListener#doubleClick(org.eclipse.jface.viewers.DoubleClickEvent)
     */
    public void doubleClick(DoubleClickEvent event) {
        // A double-click takes the same path as running the action, so both share the selection
        // checks in run.
        run();
    }

    public boolean isEnabled() {
        // Enablement is computed from the current selection each time it is asked for, rather than
        // read from a stored flag. The selection is assumed to be structured.
        return isValidMappingToShow(((IStructuredSelection)viewer.getSelection()).getFirstElement());
    }

    private boolean isValidMappingToShow(Object obj) {
        return obj instanceof OOElementToRule && !(((OOElementToRule)obj).getElement() instanceof DomainData);
    }

    public void run() {
        ISelection selection = viewer.getSelection();
        Object obj = ((IStructuredSelection)selection).getFirstElement();
        if (obj instanceof OOElementToRule) {
            OOElementToRule elementToRule = (OOElementToRule)obj;

            // This is the same rule as isValidMappingToShow: domain elements produce no view.
            if (!(elementToRule.getElement() instanceof DomainData)) {
                ((AbstractAnalysisRule)elementToRule.getRule()).getViewer().showView(
                  new ResultWrapper(elementToRule.getElement(), elementToRule.getMarkerData()));
            }
        }
    }


    /**
     * Adapts an element and its marker data to the AbstractAnalysisResult type that showView
     * accepts. The location getters delegate to markerData, so they need it to be non-null.
     */
    public class ResultWrapper extends AbstractAnalysisResult {
        private ElementData element;
        private MetricsMarkerData markerData;

        public ResultWrapper(ElementData element, MetricsMarkerData markerData) {
            this.element = element;
            this.markerData = markerData;
        }

        public String getLabel() {
            // A null element gives an empty label.
            return element == null ? "" : element.getName();
        }

        public ElementData getElement() {
            return element;
        }

        public IResource getIResource() {
            return markerData.getIResource();
        }

        public int getNodeLength() {
            return markerData.getNodeLength();
        }

        public int getNodeStart() {
            return markerData.getNodeStart();
        }
    }
}
