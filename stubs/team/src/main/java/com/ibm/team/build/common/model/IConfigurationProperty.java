/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

/**
 * A property of a configuration element of a build definition.
 */
public interface IConfigurationProperty {

	String getName();

	void setName(String name);

	String getValue();

	void setValue(String value);
}
