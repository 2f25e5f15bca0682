// Stand-in for IllegalResourceException of the z/OS tools' local property groups.
package com.ibm.ftt.properties.local;

/**
 * Thrown when a property group cannot be set on a resource.
 */
public class IllegalResourceException extends Exception {
	private static final long serialVersionUID = 1L;

	public IllegalResourceException(String message) {
		super(message);
	}
}
