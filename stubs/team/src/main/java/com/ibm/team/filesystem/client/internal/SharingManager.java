/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.client.internal;

import com.ibm.team.filesystem.client.IShare;
import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.client.ISharingDescriptor;
import com.ibm.team.filesystem.client.ISharingManager;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.internal.WorkspaceManager.Versionable;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The shares of the local workspace, each a project loaded from a component: a file state whose
 * component path starts with the project's name is loaded as the file of the rest of the path.
 */
public class SharingManager implements ISharingManager {

	private final List<IShare> shares = new ArrayList<IShare>();

	/**
	 * The monitor is ignored here, while the real sharing manager reports progress to it.
	 */
	public synchronized IShare share(final IProject project, IWorkspaceConnection connection, final IComponentHandle component, IProgressMonitor monitor)
			throws TeamRepositoryException {
		if (!connection.teamRepository().loggedIn())
			throw new TeamRepositoryException("Not logged in to " + connection.teamRepository().getRepositoryURI()); //$NON-NLS-1$
		final String repositoryId = connection.teamRepository().getId();
		final IContextHandle context = connection.getResolvedWorkspace();
		final ISharingDescriptor descriptor = new ISharingDescriptor() {
			public String getRepositoryId() {
				return repositoryId;
			}

			public IContextHandle getConnectionHandle() {
				return context;
			}

			public IComponentHandle getComponent() {
				return component;
			}
		};
		IShare share = new IShare() {
			public IPath getPath() {
				return project.getFullPath();
			}

			public ISharingDescriptor getSharingDescriptor() {
				return descriptor;
			}

			public IShareable getShareable() {
				return shareable(project);
			}
		};
		shares.add(share);
		return share;
	}

	public synchronized IShare[] allShares(IProgressMonitor monitor) {
		return shares.toArray(new IShare[shares.size()]);
	}

	public synchronized Collection<IShareable> findShareables(IContextHandle context, IComponentHandle component, IVersionableHandle versionable,
			IProgressMonitor monitor) {
		if (!(versionable instanceof Versionable))
			return Collections.emptyList();
		String path = ((Versionable) versionable).getPath();
		int slash = path.indexOf('/');
		for (IShare share : shares) {
			ISharingDescriptor descriptor = share.getSharingDescriptor();
			if (descriptor.getComponent().getItemId().equals(component.getItemId())
					&& descriptor.getConnectionHandle().getItemId().equals(context.getItemId())
					&& share.getPath().lastSegment().equals(slash < 0 ? path : path.substring(0, slash))) {
				IProject project = (IProject) share.getShareable().getAdapter(IResource.class);
				return Collections.singletonList(shareable(slash < 0 ? project : project.getFile(path.substring(slash + 1))));
			}
		}
		return Collections.emptyList();
	}

	private static IShareable shareable(final IResource resource) {
		return new IShareable() {
			public <T> T getAdapter(Class<T> adapter) {
				return adapter.isInstance(resource) ? adapter.cast(resource) : null;
			}
		};
	}
}
