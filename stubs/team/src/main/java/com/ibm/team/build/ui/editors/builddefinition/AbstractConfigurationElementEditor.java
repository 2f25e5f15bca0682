/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.ui.editors.builddefinition;

import com.ibm.team.build.common.model.IBuildDefinition;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The page of the build definition editor that edits one configuration element of the definition
 * (extension point com.ibm.team.build.ui.buildConfigurationElementEditors). The editor gives it the
 * working copy of the definition, lets it create its content, asks it to validate and save, and
 * shows its dirty state and error messages.
 */
public abstract class AbstractConfigurationElementEditor {

	private final String elementId;
	private final String title;
	private boolean dirty;
	private boolean pageError;
	private final Map<Control, String> errorMessages = new LinkedHashMap<Control, String>();

	public AbstractConfigurationElementEditor(String elementId, String title) {
		this.elementId = elementId;
		this.title = title;
	}

	public String getElementId() {
		return elementId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * @param buildDefinition the working copy of the definition, before createContent
	 */
	public abstract void setWorkingCopy(IBuildDefinition buildDefinition);

	public abstract void createContent(Composite parent, FormToolkit toolkit);

	public abstract Control getFocusControl();

	/**
	 * @return whether the content is valid
	 */
	public boolean validate() {
		return true;
	}

	/**
	 * The working copy is saved by the editor; the page is no longer dirty.
	 */
	public void doSave(IProgressMonitor monitor) {
		setDirty(false);
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/**
	 * Shows an error message at a required field.
	 *
	 * @param key the control the message belongs to
	 */
	public void addErrorMessageForRequiredField(Control control, String message, Control key) {
		errorMessages.put(key, message);
	}

	public void removeErrorMessage(Control key, Control control) {
		errorMessages.remove(key);
	}

	/**
	 * @return the error messages shown, by the control they belong to
	 */
	public Map<Control, String> getErrorMessages() {
		return errorMessages;
	}

	/**
	 * Marks the page's tab as having errors or not.
	 */
	public void setPageErrorIndicator(boolean error) {
		pageError = error;
	}

	public boolean hasPageError() {
		return pageError;
	}
}
