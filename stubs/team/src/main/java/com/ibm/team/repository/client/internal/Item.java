/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client.internal;

import com.ibm.team.repository.common.IItem;

import java.util.UUID;

/**
 * Base of the in-memory items: an item is its own handle, and its repository is its origin.
 */
public abstract class Item implements IItem {

	private final UUID itemId;
	private final TeamRepository origin;

	protected Item(TeamRepository origin) {
		this(origin, UUID.randomUUID());
	}

	/**
	 * For another state of an existing item.
	 */
	protected Item(TeamRepository origin, UUID itemId) {
		this.origin = origin;
		this.itemId = itemId;
	}

	public UUID getItemId() {
		return itemId;
	}

	public TeamRepository getOrigin() {
		return origin;
	}
}
