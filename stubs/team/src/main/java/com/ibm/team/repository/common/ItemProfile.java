/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.common;

/**
 * Names which properties of an item an operation reads or changes.
 */
public final class ItemProfile {

	private final String name;

	public ItemProfile(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
