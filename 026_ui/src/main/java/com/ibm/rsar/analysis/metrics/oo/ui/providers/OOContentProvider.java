/*
 * Builds the metrics tree. The model input yields its root history element's members. A history
 * row yields its owned members, or, when it resolves to a metrics rule, the model's element
 * mappings for that rule. A mapping yields its own children. setModel must be called before rule
 * rows are expanded or tested for children, because those lookups go through the stored model
 * rather than the input.
 */
package com.ibm.rsar.analysis.metrics.oo.ui.providers;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class OOContentProvider implements ITreeContentProvider {
    private AbstractOOMetricsModel model;

    public Object[] getChildren(Object parentElement) {
        Object[] children;
        if (parentElement instanceof AbstractOOMetricsModel) {
            children = ((AbstractOOMetricsModel)parentElement).getRootHistoryElement().getOwnedMembers().toArray();
        } else if (parentElement instanceof AnalysisHistoryElement) {
            AnalysisHistoryElement ahe = (AnalysisHistoryElement)parentElement;
            AbstractAnalysisElement element = ahe.getHistory().getAnalysisElement(ahe);

            if (element instanceof AbstractMetricsRule) {
                children = model.getRuleToElementMapping((AbstractMetricsRule)element).toArray();
            } else {
                children = ahe.getOwnedMembers().toArray();
            }
        } else if (parentElement instanceof OOElementToRule) {
            return ((OOElementToRule)parentElement).getChildren().toArray();
        } else if (parentElement instanceof String) {
            // A string input shows itself as the single top-level row. hasChildren reports false
            // for strings, so that row never expands.
            children = new Object[] { parentElement };
        } else {
            children = new Object[0];
        }

        return children;
    }

    public Object getParent(Object element) {
        // Parents are not tracked, so returning null means the viewer cannot walk upward from an
        // element, for example to reveal it.
        return null;
    }

    /**
     * Mirrors the cases in getChildren so that the expand arrow matches what expanding returns. A
     * model object falls through to false, which matters only if it appears as a row.
     */
    public boolean hasChildren(Object viewElement) {
        boolean hasChildren = false;

        if (viewElement instanceof AnalysisHistoryElement) {
            AnalysisHistoryElement ahe = (AnalysisHistoryElement)viewElement;
            AbstractAnalysisElement element = ahe.getHistory().getAnalysisElement(ahe);
            if (element instanceof AbstractMetricsRule) {
                hasChildren = !model.getRuleToElementMapping((AbstractMetricsRule)element).isEmpty();
            } else {
              hasChildren = !ahe.getOwnedMembers().isEmpty();
            }
        } else if (viewElement instanceof OOElementToRule) {
            hasChildren = ((OOElementToRule)viewElement).hasChildren();
        }

        return hasChildren;
    }

    public Object[] getElements(Object inputElement) {
        return getChildren(inputElement);
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Any change of input redraws the whole tree.
        viewer.refresh();
    }

    public void setModel(AbstractOOMetricsModel model) {
        this.model = model;
    }
}
