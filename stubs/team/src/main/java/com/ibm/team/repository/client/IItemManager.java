/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Fetches the states of items from the repository.
 */
public interface IItemManager {

	/** Flag: the state held by the client may be used. */
	int DEFAULT = 0;

	/** Flag: the state is fetched again from the server. */
	int REFRESH = 1;

	/**
	 * @return the item's current state
	 * @throws TeamRepositoryException when not logged in or the item does not exist
	 */
	IItem fetchCompleteItem(IItemHandle handle, int flags, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @param handles item handles
	 * @return the items' states in the order of the handles, null for an item that does not exist
	 * @throws TeamRepositoryException when not logged in
	 */
	List fetchCompleteItems(List handles, int flags, IProgressMonitor monitor) throws TeamRepositoryException;
}
