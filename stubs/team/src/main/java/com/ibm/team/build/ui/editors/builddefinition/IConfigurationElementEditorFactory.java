/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.ui.editors.builddefinition;

/**
 * Creates the editor pages of configuration elements.
 */
public interface IConfigurationElementEditorFactory {

	AbstractConfigurationElementEditor createElementEditor(String elementId, String title);
}
