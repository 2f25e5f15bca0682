/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

import java.util.List;

/**
 * A build definition with its configuration elements.
 */
public interface IBuildDefinition {

	String getId();

	/**
	 * @return the element with that id, or null
	 */
	IBuildConfigurationElement getConfigurationElement(String elementId);

	List<IBuildConfigurationElement> getConfigurationElements();
}
