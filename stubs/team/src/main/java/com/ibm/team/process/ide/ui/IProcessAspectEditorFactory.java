/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.ide.ui;

/**
 * Creates the editors of process aspects (extension point com.ibm.team.process.ide.ui.processAspectEditorFactories).
 */
public interface IProcessAspectEditorFactory {

	/**
	 * @return the editor of the aspect, or null when this factory has none for it
	 */
	ProcessAspectEditor createProcessAspectEditor(String processAspectId);
}
