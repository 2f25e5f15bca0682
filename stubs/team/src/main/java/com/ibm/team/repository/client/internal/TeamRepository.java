/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client.internal;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.internal.TeamBuildClient;
import com.ibm.team.process.client.IProcessItemService;
import com.ibm.team.process.internal.ProcessItemService;
import com.ibm.team.repository.client.IContentManager;
import com.ibm.team.repository.client.IItemManager;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.internal.WorkspaceManager;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.client.internal.WorkItemClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A repository held in memory: its items by id, its contents, and its client libraries. Items are
 * fetched only while logged in.
 */
public class TeamRepository implements ITeamRepository, IItemManager, IContentManager {

	private final String id = UUID.randomUUID().toString();
	private final String uri;
	private boolean loggedIn;
	private final Map<UUID, IItem> items = new HashMap<UUID, IItem>();
	private final Map<IContent, byte[]> contents = new HashMap<IContent, byte[]>();
	private final Map<Class<?>, Object> libraries = new HashMap<Class<?>, Object>();

	public TeamRepository(String uri) {
		this.uri = uri;
		libraries.put(IProcessItemService.class, new ProcessItemService(this));
		libraries.put(IWorkspaceManager.class, new WorkspaceManager(this));
		libraries.put(IWorkItemClient.class, new WorkItemClient(this));
		libraries.put(ITeamBuildClient.class, new TeamBuildClient(this));
	}

	public String getId() {
		return id;
	}

	public String getRepositoryURI() {
		return uri;
	}

	public synchronized boolean loggedIn() {
		return loggedIn;
	}

	/**
	 * Only sets the flag, with no credentials and no server, unlike the real client, whose login
	 * authenticates and can fail.
	 */
	public synchronized void login(IProgressMonitor monitor) {
		loggedIn = true;
	}

	public synchronized void logout() {
		loggedIn = false;
	}

	public IItemManager itemManager() {
		return this;
	}

	public IContentManager contentManager() {
		return this;
	}

	public Object getClientLibrary(Class<?> clientLibrary) {
		return libraries.get(clientLibrary);
	}

	/**
	 * Stores an item (the server side of a save).
	 *
	 * @return the item
	 */
	public synchronized <T extends IItem> T save(T item) {
		items.put(item.getItemId(), item);
		return item;
	}

	/**
	 * @throws TeamRepositoryException when not logged in
	 */
	public synchronized void checkLoggedIn() throws TeamRepositoryException {
		if (!loggedIn)
			throw new TeamRepositoryException("Not logged in to " + uri); //$NON-NLS-1$
	}

	/**
	 * Flags are ignored: REFRESH does not reload, and the one stored object is returned, where the
	 * real client fetches state from the server.
	 */
	public synchronized IItem fetchCompleteItem(IItemHandle handle, int flags, IProgressMonitor monitor) throws TeamRepositoryException {
		checkLoggedIn();
		IItem item = handle == null ? null : items.get(handle.getItemId());
		if (item == null)
			throw new TeamRepositoryException("No such item: " + (handle == null ? null : handle.getItemId())); //$NON-NLS-1$
		return item;
	}

	public synchronized List fetchCompleteItems(List handles, int flags, IProgressMonitor monitor) throws TeamRepositoryException {
		checkLoggedIn();
		List<IItem> result = new ArrayList<IItem>(handles.size());
		for (Object handle : handles)
			result.add(handle instanceof IItemHandle ? items.get(((IItemHandle) handle).getItemId()) : null);
		return result;
	}

	public IContent storeContent(final String contentType, InputStream content, IProgressMonitor monitor) throws TeamRepositoryException {
		checkLoggedIn();
		final byte[] bytes;
		try {
			bytes = content.readAllBytes();
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getMessage(), e);
		}
		IContent stored = new IContent() {
			public String getContentType() {
				return contentType;
			}

			public long getRawLength() {
				return bytes.length;
			}
		};
		synchronized (this) {
			contents.put(stored, bytes);
		}
		return stored;
	}

	public synchronized InputStream retrieveContentStream(IContent content, IProgressMonitor monitor) throws TeamRepositoryException {
		checkLoggedIn();
		byte[] bytes = contents.get(content);
		if (bytes == null)
			throw new TeamRepositoryException("No such content in " + uri); //$NON-NLS-1$
		return new ByteArrayInputStream(bytes);
	}
}
