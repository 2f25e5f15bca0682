/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.foundation.common.util;

/**
 * A tree of named elements with string and integer attributes, where editors keep their state.
 */
public interface IMemento {

	IMemento createChild(String type);

	/**
	 * @return the first child of the type, or null
	 */
	IMemento getChild(String type);

	IMemento[] getChildren(String type);

	/**
	 * @return the attribute as an integer, or null when it is missing or no integer
	 */
	Integer getInteger(String key);

	String getString(String key);

	void putInteger(String key, int value);

	void putString(String key, String value);
}
