/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

/**
 * A property of a build definition.
 */
public interface IBuildProperty {

	String getName();

	String getValue();
}
