/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.builddefinition;

import com.ibm.team.build.common.model.IBuildProperty;

/**
 * A kind of build definition (extension point com.ibm.team.build.common.buildDefinitionTemplates):
 * the configuration elements a new definition of it gets.
 */
public interface IBuildDefinitionTemplate {

	String getId();

	String getName();

	String getDescription();

	/**
	 * @return the configuration elements every definition of this kind has
	 */
	String[] getConfigurationElementIds();

	/**
	 * @return the configuration elements a definition of this kind may add
	 */
	String[] getAvailableConfigurationElementIds();

	IBuildProperty[] getGenericProperties();
}
