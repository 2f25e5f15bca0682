/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.client;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Creates the process areas of a repository.
 */
public interface IProcessItemService {

	/**
	 * @param processSpecification the process as XML: &lt;work-item-type id name/&gt; elements and
	 *        &lt;operation id&gt;&lt;preconditions&gt;&lt;precondition id&gt;configuration...&lt;/precondition&gt;
	 *        elements naming the advisors (by their extension id) of each operation
	 */
	IProjectArea createProjectArea(String name, String processSpecification, IProgressMonitor monitor) throws TeamRepositoryException;

	List<IProjectArea> findAllProjectAreas(IProgressMonitor monitor) throws TeamRepositoryException;

	ITeamArea createTeamArea(IProjectAreaHandle projectArea, String name, IProgressMonitor monitor) throws TeamRepositoryException;
}
