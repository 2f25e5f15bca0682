/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.client.internal;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.internal.OperationAdvice;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.internal.Item;
import com.ibm.team.repository.client.internal.TeamRepository;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.process.DeliverOperationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The source control items of an in-memory repository: components, workspaces and streams, change
 * sets and the file states they change.
 */
public class WorkspaceManager implements IWorkspaceManager {

	/** The operation id of a deliver, which deliver advisors are registered for. */
	public static final String DELIVER_OPERATION_ID = "com.ibm.team.scm.client.deliver"; //$NON-NLS-1$

	private final TeamRepository repository;

	public WorkspaceManager(TeamRepository repository) {
		this.repository = repository;
	}

	/**
	 * In this stub the monitor is ignored and every item is kept only in the memory of its
	 * TeamRepository object. The team client instead stores items on the server and reports
	 * progress on the monitor.
	 */
	public IComponent createComponent(String name, IAuditableHandle owner, IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		return repository.save(new Component(repository, name, owner));
	}

	public IWorkspaceConnection createWorkspace(String name, IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		return new Connection(repository.save(new Workspace(repository, name, null)));
	}

	public IWorkspaceConnection createStream(IProcessAreaHandle owner, String name, IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		return new Connection(repository.save(new Workspace(repository, name, owner)));
	}

	/**
	 * A component and the process area that owns it.
	 */
	static class Component extends Item implements IComponent {

		private final String name;
		private final IAuditableHandle owner;

		Component(TeamRepository origin, String name, IAuditableHandle owner) {
			super(origin);
			this.name = name;
			this.owner = owner;
		}

		public String getName() {
			return name;
		}

		public IAuditableHandle getOwner() {
			return owner;
		}
	}

	/**
	 * A repository workspace, or a stream when a process area owns it, with the change sets it holds.
	 */
	public static class Workspace extends Item implements IWorkspace {

		private final String name;
		private final IProcessAreaHandle owner;
		private final List<IChangeSetHandle> changeSets = new ArrayList<IChangeSetHandle>();

		Workspace(TeamRepository origin, String name, IProcessAreaHandle owner) {
			super(origin);
			this.name = name;
			this.owner = owner;
		}

		public String getName() {
			return name;
		}

		public boolean isStream() {
			return owner != null;
		}

		public IAuditableHandle getOwner() {
			return owner;
		}

		/**
		 * @return the change sets made in or delivered to this workspace
		 */
		public synchronized List<IChangeSetHandle> getChangeSets() {
			return new ArrayList<IChangeSetHandle>(changeSets);
		}
	}

	/**
	 * A change set of one component.
	 */
	static class ChangeSet extends Item implements IChangeSet {

		private final IComponentHandle component;
		private final String comment;
		private final List<IChange> changes = new ArrayList<IChange>();

		ChangeSet(TeamRepository origin, IComponentHandle component, String comment) {
			super(origin);
			this.component = component;
			this.comment = comment;
		}

		public IComponentHandle getComponent() {
			return component;
		}

		public String getComment() {
			return comment;
		}

		public synchronized List<IChange> changes() {
			return Collections.unmodifiableList(new ArrayList<IChange>(changes));
		}
	}

	/**
	 * A state of a file, by its path in the component.
	 */
	public static class Versionable extends Item implements IVersionable {

		private final IComponentHandle component;
		private final String path;

		Versionable(TeamRepository origin, IComponentHandle component, String path) {
			super(origin);
			this.component = component;
			this.path = path;
		}

		public String getName() {
			return path.substring(path.lastIndexOf('/') + 1);
		}

		public IComponentHandle getComponent() {
			return component;
		}

		/**
		 * @return the path in the component; the first segment is the project the file is loaded in
		 */
		public String getPath() {
			return path;
		}
	}

	private static class Connection implements IWorkspaceConnection {

		private final Workspace workspace;

		Connection(Workspace workspace) {
			this.workspace = workspace;
		}

		public ITeamRepository teamRepository() {
			return workspace.getOrigin();
		}

		public IWorkspace getResolvedWorkspace() {
			return workspace;
		}

		public IChangeSetHandle createChangeSet(IComponentHandle component, String comment, IProgressMonitor monitor) throws TeamRepositoryException {
			workspace.getOrigin().checkLoggedIn();
			ChangeSet changeSet = workspace.getOrigin().save(new ChangeSet(workspace.getOrigin(), component, comment));
			synchronized (workspace) {
				workspace.changeSets.add(changeSet);
			}
			return changeSet;
		}

		public IVersionableHandle commit(IChangeSetHandle changeSet, final int kind, String path, IProgressMonitor monitor) throws TeamRepositoryException {
			final ChangeSet set = (ChangeSet) workspace.getOrigin().fetchCompleteItem(changeSet, 0, monitor);
			final Versionable state = (kind & IChange.DELETE) != 0 ? null : workspace.getOrigin().save(new Versionable(workspace.getOrigin(), set.component, path));
			synchronized (set) {
				set.changes.add(new IChange() {
					public int kind() {
						return kind;
					}

					public IVersionableHandle afterState() {
						return state;
					}
				});
			}
			return state;
		}

		public void deliver(IWorkspaceConnection target, List<IChangeSetHandle> changeSets, IProgressMonitor monitor) throws TeamRepositoryException {
			workspace.getOrigin().checkLoggedIn();
			Workspace stream = (Workspace) target.getResolvedWorkspace();
			DeliverOperationData data = new DeliverOperationData(workspace, stream, new ArrayList<IChangeSetHandle>(changeSets));
			OperationAdvice.run(new AdvisableOperation(DELIVER_OPERATION_ID, data, stream.owner), monitor);
			synchronized (stream) {
				stream.changeSets.addAll(changeSets);
			}
		}
	}
}
