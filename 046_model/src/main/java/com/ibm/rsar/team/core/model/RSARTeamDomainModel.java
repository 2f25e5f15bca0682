/*
 * Keeps the analysis selection in one flat map that also serves as the analysis configuration.
 * Selection calls add the element's id and every owner's id with null values, plus one entry per
 * parameter under the element id, then ".variable.", then the parameter name, holding the
 * parameter value. Deselection and removal drop only the element's own id and its parameter keys.
 * isSelected and getAttribute read the map back. Each change marks the editor dirty, so the editor
 * must be set through the two-argument constructor or init before any selection call.
 */
package com.ibm.rsar.team.core.model;

import com.ibm.rsar.team.core.editor.IRSARTeamEditor;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.element.IAnalysisConfiguration;
import com.ibm.rsaz.analysis.core.ui.model.DomainModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;

/**
 * Domain model that tracks the selected analysis elements and their
 * parameter values.
 */
public class RSARTeamDomainModel extends DomainModel implements
		IAnalysisConfiguration {
	/**
	 * A key's presence means selected: element ids map to null, and parameter keys such as
	 * "A.variable.depth" map to the parameter value.
	 */
	protected Map<String, String> selectedElements = new HashMap<String, String>();
	private IRSARTeamEditor editor;

	/**
	 * <p>Constructor.</p>
	 */
	public RSARTeamDomainModel() {
		super();
	}

	/**
	 * @param editor
	 * @param viewer
	 */
	public RSARTeamDomainModel(IRSARTeamEditor editor, TreeViewer viewer) {
		super(viewer);
		this.editor = editor;
	}

	/**
	 * <p>Initialize the domain model.</p>
	 *
	 * @param editor
	 * @param providerTreeViewer
	 */
	public void init(IRSARTeamEditor editor, TreeViewer providerTreeViewer) {
		this.editor = editor;
		// The editor is assigned before the inherited load receives this model; the viewer
		// argument is not used here.
		load(this);
	}

	/**
	 * <p>Toggle selection on a tree item.</p>
	 *
	 * @param element
	 * @param state new state
	 */
	public void selectTreeItem(AbstractAnalysisElement element, boolean state) {
		super.selectTreeItem(element, state);
		if (state) {
			selectedElements.put(element.getId(), null);
			// Owners are added too, so selecting a leaf under A makes isSelected("A") true even if
			// A itself was never selected.
			AbstractAnalysisElement parent = element.getOwner();
			while (parent != null) {
				selectedElements.put(parent.getId(), null);
				parent = parent.getOwner();
			}
			if (element.getParameterCount() > 0) {
				for (Iterator iterator = element.getParameterList()
						.iterator(); iterator.hasNext();) {
					AnalysisParameter parm = (AnalysisParameter) iterator
							.next();
					// For id "R1" and parameter "limit" this builds "R1.variable.limit";
					// String.valueOf turns a null id into the text "null" rather than throwing.
					String key = new StringBuilder(String.valueOf(element.getId()))
							.append(".variable.").toString() + //$NON-NLS-1$
							parm.getName();
					selectedElements.put(key, parm.getValue());
				}
			}
		} else {
			// Only the element's own entries are removed; owner ids added when it was selected
			// stay in the map, so an owner still reads as selected.
			selectedElements.remove(element.getId());
			if (element.getParameterCount() > 0) {
				for (Iterator iterator = element.getParameterList()
						.iterator(); iterator.hasNext();) {
					AnalysisParameter parm = (AnalysisParameter) iterator
							.next();
					String key = new StringBuilder(String.valueOf(element.getId()))
							.append(".variable.").toString() + //$NON-NLS-1$
							parm.getName();
					selectedElements.remove(key);
				}
			}
		}
		// This runs after both branches, so even deselecting an element that was never selected
		// marks the editor dirty.
		editor.setDirty();
	}

	/**
	 * @see com.ibm.rsaz.analysis.core.ui.model.DomainModel#elementRemoved(com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement)
	 *
	 * @param analysisElement
	 */
	protected void elementRemoved(AbstractAnalysisElement analysisElement) {
		super.elementRemoved(analysisElement);
		// Same rule as deselection in selectTreeItem: the element id and its parameter keys go,
		// and owner ids are kept.
		selectedElements.remove(analysisElement.getId());
		if (analysisElement.getParameterCount() > 0) {
			for (Iterator iterator = analysisElement.getParameterList()
					.iterator(); iterator.hasNext();) {
				AnalysisParameter parm = (AnalysisParameter) iterator
						.next();
				String key = new StringBuilder(
						String.valueOf(analysisElement.getId())).append(".variable.")
						.toString()
						+ parm.getName();
				selectedElements.remove(key);
			}
		}
		editor.setDirty();
	}

	/**
	 * @see com.ibm.rsaz.analysis.core.ui.model.DomainModel#elementSelected(com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement)
	 *
	 * @param analysisElement
	 */
	protected void elementSelected(AbstractAnalysisElement analysisElement) {
		super.elementSelected(analysisElement);
		// Mirrors the true branch of selectTreeItem, adding the element, its whole owner chain,
		// and the current parameter values.
		selectedElements.put(analysisElement.getId(), null);
		AbstractAnalysisElement parent = analysisElement.getOwner();
		while (parent != null) {
			selectedElements.put(parent.getId(), null);
			parent = parent.getOwner();
		}
		if (analysisElement.getParameterCount() > 0) {
			for (Iterator iterator = analysisElement.getParameterList()
					.iterator(); iterator.hasNext();) {
				AnalysisParameter parm = (AnalysisParameter) iterator
						.next();
				String key = new StringBuilder(
						String.valueOf(analysisElement.getId())).append(".variable.")
						.toString()
						+ parm.getName();
				selectedElements.put(key, parm.getValue());
			}
		}
		editor.setDirty();
	}

	/**
	 * @see com.ibm.rsaz.analysis.core.element.IAnalysisConfiguration#isSelected(java.lang.String)
	 *
	 * @param key
	 * @return
	 */
	public boolean isSelected(String key) {
		return selectedElements.containsKey(key);
	}

	/**
	 * @see com.ibm.rsaz.analysis.core.element.IAnalysisConfiguration#isSelected(com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement)
	 *
	 * @param analysisElement
	 * @return
	 */
	public boolean isSelected(AbstractAnalysisElement analysisElement) {
		return isSelected(analysisElement.getId());
	}

	/**
	 * @see com.ibm.rsaz.analysis.core.element.IAnalysisConfiguration#getAttribute(java.lang.String,
	 *      java.lang.String)
	 *
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public String getAttribute(String key, String defaultValue) {
		// The containsKey test matters because element ids are stored with null values: a selected
		// element id returns null, not defaultValue, while an absent key returns defaultValue.
		return selectedElements.containsKey(key) ? (String)selectedElements.get(key) : defaultValue;
	}

	/**
	 * Stores the current parameter values of a selected element.
	 *
	 * @param element
	 */
	public void updateElementParameters(AbstractAnalysisElement element) {
		// Values are copied only for selected elements, so editing an unselected element's
		// parameters adds no keys, yet the editor is still marked dirty below.
		if (element.getParameterCount() > 0 && isSelected(element)) {
			for (Iterator iterator = element.getParameterList()
					.iterator(); iterator.hasNext();) {
				AnalysisParameter parm = (AnalysisParameter) iterator
						.next();
				String key = new StringBuilder(String.valueOf(element.getId()))
						.append(".variable.").toString() + //$NON-NLS-1$
						parm.getName();
				selectedElements.put(key, parm.getValue());
			}
		}
		editor.setDirty();
	}

}
