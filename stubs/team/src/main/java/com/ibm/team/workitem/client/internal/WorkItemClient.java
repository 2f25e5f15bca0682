/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.client.internal;

import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.ProcessItemService.ProjectArea;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.internal.Item;
import com.ibm.team.repository.client.internal.TeamRepository;
import com.ibm.team.repository.common.ItemProfile;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.client.WorkItemWorkingCopy;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The work items of an in-memory repository: types come from the project area's process
 * specification (&lt;work-item-type id name/&gt;); each work item open for change has one working copy,
 * shared by the operations on it until the last one is done.
 */
public class WorkItemClient implements IWorkItemClient {

	private final TeamRepository repository;
	private final Map<Integer, WorkItem> saved = new HashMap<Integer, WorkItem>();
	private final Map<UUID, WorkItemWorkingCopy> open = new HashMap<UUID, WorkItemWorkingCopy>();
	private final Map<UUID, Integer> connections = new HashMap<UUID, Integer>();

	public WorkItemClient(TeamRepository repository) {
		this.repository = repository;
	}

	/**
	 * @return the work item client of the repository an item came from
	 */
	public static WorkItemClient of(Object origin) {
		return (WorkItemClient) ((ITeamRepository) origin).getClientLibrary(IWorkItemClient.class);
	}

	public IWorkItemType findWorkItemType(IProjectAreaHandle projectArea, String identifier, IProgressMonitor monitor) throws TeamRepositoryException {
		for (IWorkItemType type : findWorkItemTypes(projectArea, monitor))
			if (type.getIdentifier().equals(identifier))
				return type;
		return null;
	}

	public List<IWorkItemType> findWorkItemTypes(IProjectAreaHandle projectArea, IProgressMonitor monitor) throws TeamRepositoryException {
		final ProjectArea area = (ProjectArea) repository.fetchCompleteItem(projectArea, 0, monitor);
		List<IWorkItemType> types = new ArrayList<IWorkItemType>();
		for (final IProcessConfigurationElement element : area.find("work-item-type")) { //$NON-NLS-1$
			types.add(new IWorkItemType() {
				public String getIdentifier() {
					return element.getAttribute("id"); //$NON-NLS-1$
				}

				public String getDisplayName() {
					return element.getAttribute("name"); //$NON-NLS-1$
				}

				public IProjectAreaHandle getProjectArea() {
					return area;
				}
			});
		}
		return types;
	}

	/**
	 * This stub ignores the profile and returns a copy with every attribute, unlike the team
	 * client, which fetches only the attributes the profile names.
	 */
	public synchronized IWorkItem findWorkItemById(int id, ItemProfile profile, IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		WorkItem workItem = saved.get(id);
		return workItem == null ? null : workItem.copy();
	}

	/**
	 * @return the working copy of a new work item of the type
	 */
	public synchronized WorkItemWorkingCopy createWorkingCopy(IWorkItemType type) throws TeamRepositoryException {
		repository.checkLoggedIn();
		WorkItem workItem = new WorkItem(repository, UUID.randomUUID(), type.getProjectArea(), type.getIdentifier());
		return open(workItem);
	}

	/**
	 * @return the working copy open on the work item, or a new one of its saved state
	 */
	public synchronized WorkItemWorkingCopy connect(IWorkItemHandle handle) throws TeamRepositoryException {
		if (open.containsKey(handle.getItemId())) {
			connections.put(handle.getItemId(), connections.get(handle.getItemId()) + 1);
			return open.get(handle.getItemId());
		}
		return open(((WorkItem) repository.fetchCompleteItem(handle, 0, null)).copy());
	}

	private WorkItemWorkingCopy open(WorkItem workItem) {
		WorkItemWorkingCopy workingCopy = new WorkItemWorkingCopy(this, workItem);
		open.put(workItem.getItemId(), workingCopy);
		connections.put(workItem.getItemId(), 1);
		return workingCopy;
	}

	public synchronized void disconnect(WorkItemWorkingCopy workingCopy) {
		UUID id = workingCopy.getWorkItem().getItemId();
		int left = connections.get(id) - 1;
		if (left > 0)
			connections.put(id, left);
		else {
			connections.remove(id);
			open.remove(id);
		}
	}

	/**
	 * Stores the state of a work item; a new one gets the next number.
	 */
	public synchronized void save(IWorkItem workItem) throws TeamRepositoryException {
		repository.checkLoggedIn();
		WorkItem state = (WorkItem) workItem;
		// This stub numbers a new work item from the count of work items saved in this client
		// object, starting at 1. In the team client, the server assigns the number when the work
		// item is first saved.
		if (state.id == 0)
			state.id = saved.size() + 1;
		saved.put(state.id, repository.save(state.copy()));
	}

	/**
	 * A state of a work item.
	 */
	static class WorkItem extends Item implements IWorkItem {

		int id;
		private final IProjectAreaHandle projectArea;
		private final String type;
		private final Map<String, XMLString> attributes = new HashMap<String, XMLString>();

		WorkItem(TeamRepository origin, UUID itemId, IProjectAreaHandle projectArea, String type) {
			super(origin, itemId);
			this.projectArea = projectArea;
			this.type = type;
		}

		WorkItem copy() {
			WorkItem copy = new WorkItem(getOrigin(), getItemId(), projectArea, type);
			copy.id = id;
			copy.attributes.putAll(attributes);
			return copy;
		}

		public int getId() {
			return id;
		}

		public String getWorkItemType() {
			return type;
		}

		public IProjectAreaHandle getProjectArea() {
			return projectArea;
		}

		public XMLString getHTMLSummary() {
			return attributes.get("summary"); //$NON-NLS-1$
		}

		public void setHTMLSummary(XMLString summary) {
			attributes.put("summary", summary); //$NON-NLS-1$
		}

		public XMLString getHTMLDescription() {
			return attributes.get("description"); //$NON-NLS-1$
		}

		public void setHTMLDescription(XMLString description) {
			attributes.put("description", description); //$NON-NLS-1$
		}
	}
}
