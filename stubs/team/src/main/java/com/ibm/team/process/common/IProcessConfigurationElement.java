/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common;

/**
 * An element of a process configuration (the configuration of an advisor in the process
 * specification, with its nested elements).
 */
public interface IProcessConfigurationElement {

	String getName();

	/**
	 * @return the attribute's value, or null when the element has no such attribute
	 */
	String getAttribute(String name);

	IProcessConfigurationElement[] getChildren();
}
