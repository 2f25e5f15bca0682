/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.client;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ItemProfile;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The work items of a repository.
 */
public interface IWorkItemClient {

	/**
	 * @return the type of the project area with that identifier, or null
	 */
	IWorkItemType findWorkItemType(IProjectAreaHandle projectArea, String identifier, IProgressMonitor monitor) throws TeamRepositoryException;

	List<IWorkItemType> findWorkItemTypes(IProjectAreaHandle projectArea, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @return the saved work item with that number, or null
	 */
	IWorkItem findWorkItemById(int id, ItemProfile profile, IProgressMonitor monitor) throws TeamRepositoryException;
}
