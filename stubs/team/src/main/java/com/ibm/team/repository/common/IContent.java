/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.common;

/**
 * A piece of content stored in a repository (a file's bytes, a build's data).
 */
public interface IContent {

	/**
	 * @return the content type given when it was stored
	 */
	String getContentType();

	/**
	 * @return the number of bytes
	 */
	long getRawLength();
}
