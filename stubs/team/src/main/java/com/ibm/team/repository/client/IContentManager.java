/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client;

import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.InputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Stores and retrieves content (bytes) in the repository.
 */
public interface IContentManager {

	/**
	 * Reads the stream to its end and stores its bytes.
	 */
	IContent storeContent(String contentType, InputStream content, IProgressMonitor monitor) throws TeamRepositoryException;

	InputStream retrieveContentStream(IContent content, IProgressMonitor monitor) throws TeamRepositoryException;
}
