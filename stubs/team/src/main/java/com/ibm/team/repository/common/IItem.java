/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.common;

/**
 * The state of an item, as fetched from its repository.
 */
public interface IItem extends IItemHandle {
}
