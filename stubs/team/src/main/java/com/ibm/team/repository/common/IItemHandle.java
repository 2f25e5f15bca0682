/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.common;

import java.util.UUID;

/**
 * A reference to an item of a team repository.
 */
public interface IItemHandle {

	/**
	 * @return the id of the item, the same in every handle of it
	 */
	UUID getItemId();

	/**
	 * @return the repository (an ITeamRepository) the handle came from
	 */
	Object getOrigin();
}
