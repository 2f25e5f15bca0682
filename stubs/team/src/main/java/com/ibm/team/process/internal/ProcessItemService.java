/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.internal;

import com.ibm.team.process.client.IProcessItemService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.client.internal.Item;
import com.ibm.team.repository.client.internal.TeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The process areas of an in-memory repository.
 */
public class ProcessItemService implements IProcessItemService {

	private final TeamRepository repository;
	private final List<IProjectArea> projectAreas = new ArrayList<IProjectArea>();

	public ProcessItemService(TeamRepository repository) {
		this.repository = repository;
	}

	public IProjectArea createProjectArea(String name, String processSpecification, IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		IProjectArea area = repository.save(new ProjectArea(repository, name, ProcessConfigurationElement.parse(processSpecification)));
		synchronized (projectAreas) {
			projectAreas.add(area);
		}
		return area;
	}

	public List<IProjectArea> findAllProjectAreas(IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		synchronized (projectAreas) {
			return new ArrayList<IProjectArea>(projectAreas);
		}
	}

	public ITeamArea createTeamArea(IProjectAreaHandle projectArea, String name, IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		return repository.save(new TeamArea(repository, name, (IProjectAreaHandle) repository.fetchCompleteItem(projectArea, 0, monitor)));
	}

	/**
	 * A project area with its process specification.
	 */
	public static class ProjectArea extends Item implements IProjectArea {

		private final String name;
		private final IProcessConfigurationElement process;

		ProjectArea(TeamRepository origin, String name, IProcessConfigurationElement process) {
			super(origin);
			this.name = name;
			this.process = process;
		}

		public String getName() {
			return name;
		}

		/**
		 * @return the elements with the given name anywhere in the process specification
		 */
		public List<IProcessConfigurationElement> find(String elementName) {
			List<IProcessConfigurationElement> found = new ArrayList<IProcessConfigurationElement>();
			collect(process, elementName, found);
			return found;
		}

		private static void collect(IProcessConfigurationElement element, String name, List<IProcessConfigurationElement> found) {
			for (IProcessConfigurationElement child : element.getChildren()) {
				if (child.getName().equals(name))
					found.add(child);
				collect(child, name, found);
			}
		}

		/**
		 * @return the configurations of the advisors (preconditions) of an operation
		 */
		public List<IProcessConfigurationElement> getAdvisorConfigurations(String operationId) {
			List<IProcessConfigurationElement> found = new ArrayList<IProcessConfigurationElement>();
			for (IProcessConfigurationElement operation : find("operation")) //$NON-NLS-1$
				if (operationId.equals(operation.getAttribute("id"))) //$NON-NLS-1$
					for (IProcessConfigurationElement preconditions : operation.getChildren())
						if (preconditions.getName().equals("preconditions")) //$NON-NLS-1$
							for (IProcessConfigurationElement precondition : preconditions.getChildren())
								found.add(precondition);
			return found;
		}
	}

	/**
	 * A team area of a project area.
	 */
	public static class TeamArea extends Item implements ITeamArea {

		private final String name;
		private final IProjectAreaHandle projectArea;

		TeamArea(TeamRepository origin, String name, IProjectAreaHandle projectArea) {
			super(origin);
			this.name = name;
			this.projectArea = projectArea;
		}

		public String getName() {
			return name;
		}

		public IProjectAreaHandle getProjectArea() {
			return projectArea;
		}
	}
}
