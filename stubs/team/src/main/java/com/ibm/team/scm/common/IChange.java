/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

/**
 * The change of one file in a change set. The kind is a combination of the flags.
 */
public interface IChange {

	int ADD = 1;
	int MODIFY = 2;
	int RENAME = 4;
	int REPARENT = 8;
	int DELETE = 16;

	int kind();

	/**
	 * @return the file as the change leaves it, null for a deletion
	 */
	IVersionableHandle afterState();
}
