// Stand-in for SystemMessageException of the Remote System Explorer services: a failed remote operation.
package org.eclipse.rse.services.clientserver.messages;

/**
 * Thrown when an operation on the remote system fails.
 */
public class SystemMessageException extends Exception {
	private static final long serialVersionUID = 1L;

	public SystemMessageException(String message, Throwable cause) {
		super(message, cause);
	}
}
