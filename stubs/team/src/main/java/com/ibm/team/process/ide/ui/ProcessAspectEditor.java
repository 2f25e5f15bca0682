/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.ide.ui;

import com.ibm.team.foundation.common.util.IMemento;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Edits one aspect of a process configuration (the configuration of an advisor, say), kept in a
 * memento of the process specification.
 */
public abstract class ProcessAspectEditor {

	private boolean dirty;

	/**
	 * Reads the configuration, before createControl.
	 */
	public abstract void restoreState(IMemento memento);

	/**
	 * Writes the configuration.
	 *
	 * @return whether it was written
	 */
	public abstract boolean saveState(IMemento memento);

	public abstract void createControl(Composite parent, FormToolkit toolkit);

	public abstract void dispose();

	/**
	 * The configuration changed and needs saving.
	 */
	public void setDirty() {
		dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}
}
