/*
 * Provides a form editor for an analysis advisor's settings: a rule tree, a parameter panel for
 * the selected rule, and a severity threshold combo. createControl builds these widgets top to
 * bottom in one column. The tree and the combo both write into one shared domain model, which
 * saves and restores the settings through a memento. Selecting a rule rebuilds the parameter
 * panel, and editing a parameter copies the values back into the model and refreshes the tree.
 * Changing the severity marks the editor dirty.
 */
package com.ibm.rsar.team.ui.advisor.editor;

import com.ibm.rsar.team.core.editor.IRSARTeamEditor;
import com.ibm.rsar.team.ui.Messages;
import com.ibm.rsar.team.ui.advisor.model.RSARTeamAdvisorDomainModel;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.ui.internal.launch.VariableComposite;
import com.ibm.rsaz.analysis.core.ui.views.ProviderTreeViewer;
import com.ibm.team.foundation.common.util.IMemento;
import com.ibm.team.process.ide.ui.OperationDetailsAspectEditor;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class RSARAspectEditor extends OperationDetailsAspectEditor implements IRSARTeamEditor {

	private TreeViewer providerTree;
	/**
	 * Fixed container, built once in createControl, that hosts the replaceable parameter panel.
	 */
	private Composite parmsComposite;
	/**
	 * Panel for the selected rule's parameters; it is replaced on tree selections and stays null
	 * until a rule with visible parameters is first selected.
	 */
	private VariableComposite parameterComposite;
	/**
	 * Created with the editor, so restoreState and saveState can reach the model whether or not
	 * the controls have been built.
	 */
	private RSARTeamAdvisorDomainModel model = new RSARTeamAdvisorDomainModel();
	private Combo severityCombo;

	public RSARAspectEditor() {
	}

	public void restoreState(IMemento memento) {
		if (model != null)
			model.restoreState(memento);
	}

	public boolean saveState(IMemento memento) {
		return model.saveState(memento);
	}

	/**
	 * The combo is filled and selected from the model here, so a threshold restored before this
	 * call shows as the initial choice.
	 */
	public void createControl(Composite parent, final FormToolkit toolkit) {
		parent.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH));
		GridLayout gl = new GridLayout(1, false);
		gl.marginTop = 0;
		gl.marginBottom = 0;
		gl.marginLeft = 0;
		gl.marginRight = 0;
		parent.setLayout(gl);
		
		Label heading = toolkit.createLabel(parent, Messages.EDITOR_RULES);
		heading.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		heading.setFont(getBoldFont());

		createProviderTree(parent, toolkit);
		// Only a structured selection whose first element is an analysis element rebuilds the
		// parameter panel; any other selection leaves the current panel in place.
		providerTree.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection && ((IStructuredSelection) event.getSelection()).getFirstElement() instanceof AbstractAnalysisElement)
					updateParametersComposite((AbstractAnalysisElement) ((IStructuredSelection) event.getSelection()).getFirstElement(), toolkit);
			}
		});

		Label paramtersHeading = toolkit.createLabel(parent, Messages.EDITOR_PARAMETERS_LABEL);
		paramtersHeading.setFont(getBoldFont());
		parmsComposite = toolkit.createComposite(parent, SWT.BORDER);
		gl = new GridLayout(1, false);
		gl.marginHeight = 0;
		gl.marginWidth = 0;
		parmsComposite.setLayout(gl);
		GridData gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
		gd.minimumHeight = 150;
		gd.horizontalIndent = 0;
		gd.verticalIndent = 0;
		parmsComposite.setLayoutData(gd);

		Label severityHeading = toolkit.createLabel(parent, Messages.EDITOR_SEVERITY_LABEL);
		severityHeading.setFont(getBoldFont());

		severityCombo = new Combo(parent, SWT.BORDER | SWT.READ_ONLY);
		severityCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		severityCombo.setToolTipText(Messages.EDITOR_SEVERITY_TOOLTIP);
		// Item order sets the stored index: low is 0, medium is 1 and high is 2.
		severityCombo.add(Messages.EDITOR_LOW_RECOMMENDATION);
		severityCombo.add(Messages.EDITOR_MEDIUM_RECOMMENDATION);
		severityCombo.add(Messages.EDITOR_HIGH_RECOMMENDATION);

		// With no restored state the model holds 0, so the first item is selected.
		severityCombo.select(model.severityThreshold);
		
        severityCombo.addSelectionListener(new SelectionListener() {
          public void widgetDefaultSelected(SelectionEvent e) {}
          public void widgetSelected(SelectionEvent e) {
            // Stores the zero-based index, so choosing the third item saves 2, then marks the
            // editor dirty so the change can be saved.
            model.severityThreshold = severityCombo.getSelectionIndex();
            setDirty();
          }
        });		
	}

	private void createProviderTree(Composite parent, FormToolkit toolkit) {
		// The viewer takes its content from the model; model.init runs after the tree exists so
		// the model can work with both this editor and the tree.
		providerTree = new ProviderTreeViewer(parent, model);
		GridData gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
		gd.minimumHeight = 200;
		providerTree.getTree().setLayoutData(gd);
		model.init(this, providerTree);
	}

	/**
	 * Disposes any previous panel first, then builds a new one only when the element has visible
	 * parameters, so a rule with none leaves the area empty.
	 */
	private void updateParametersComposite(AbstractAnalysisElement element, FormToolkit toolkit) {
		if (parameterComposite != null)
			parameterComposite.dispose();
		if (element.getVisibleParameterCount() > 0) {
			parameterComposite = new VariableComposite(parmsComposite, element);
			adaptCompositeAndChildren(toolkit, parameterComposite);
			parameterComposite.addPropertyChangeListener(new IPropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent event) {
					// Reads the tree's selection when the event fires, not an element captured
					// when the panel was built, before updating the model and refreshing the tree.
					if (providerTree.getSelection() instanceof IStructuredSelection && ((IStructuredSelection) providerTree.getSelection()).getFirstElement() instanceof AbstractAnalysisElement) {
						model.updateElementParameters((AbstractAnalysisElement) ((IStructuredSelection) providerTree.getSelection()).getFirstElement());
						model.updateTree();
					}
				}
			});
			GridData gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
			gd.minimumHeight = 80;
			parameterComposite.setLayoutData(gd);
			parameterComposite.layout();
			parameterComposite.redraw();
		}
		// Relays out the container and its parent so the area resizes after a panel is added or
		// removed.
		parmsComposite.layout();
		parmsComposite.redraw();
		parmsComposite.getParent().layout();
		parmsComposite.getParent().redraw();
	}

	public void dispose() {
	}

	private Font getBoldFont() {
		return JFaceResources.getFontRegistry().getBold("org.eclipse.jface.defaultfont");
	}

	/**
	 * Walks the widget tree recursively to apply form styling: composites and all their children,
	 * labels without focus or keyboard tracking, and other controls with both.
	 */
	private void adaptCompositeAndChildren(FormToolkit toolkit, Control control) {
		if (control instanceof Composite) {
			toolkit.adapt((Composite) control);
			for (Control c : ((Composite) control).getChildren())
				adaptCompositeAndChildren(toolkit, c);
		} else if (control instanceof Label)
			toolkit.adapt(control, false, false);
		else
			toolkit.adapt(control, true, true);
	}

}
