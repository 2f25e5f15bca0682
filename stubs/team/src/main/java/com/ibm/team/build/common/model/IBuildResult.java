/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

/**
 * The result of one build of a build definition.
 */
public interface IBuildResult {

	IBuildDefinition getBuildDefinition();

	String getLabel();
}
