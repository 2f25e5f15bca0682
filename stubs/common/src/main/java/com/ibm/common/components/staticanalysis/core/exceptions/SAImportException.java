/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.exceptions;

/**
 * A failure to bring analysis results into the static-analysis results model.
 */
public class SAImportException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SAImportException(String message)
	{
		super(message);
	}

	public SAImportException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
