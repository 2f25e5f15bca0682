/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

import java.util.List;

/**
 * A configuration element of a build definition: the settings of one part of the build.
 */
public interface IBuildConfigurationElement {

	String getElementId();

	/**
	 * @return the property with that name, or null
	 */
	IConfigurationProperty getConfigurationProperty(String name);

	/**
	 * @return the properties, a list that adding to adds a property
	 */
	List<IConfigurationProperty> getConfigurationProperties();
}
