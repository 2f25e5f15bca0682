package com.ibm.rsar.analysis.codereview.baseline;

public class BaselineResult
{
	/**
	 * Constructor
	 * @param path
	 * @param line
	 * @param start
	 * @param end
	 * @param owner
	 */
	public BaselineResult(String path, String line, String start, String end, String owner)
	{
		full_relative_path = path;
		// line must parse as an int, or a NumberFormatException is thrown. start and end are not
		// kept.
		lineNumber = Integer.parseInt(line);
		
		ownerId = owner;
		
	}
	
	public String full_relative_path;
	public int lineNumber;
	public String ownerId;
	
	public boolean adjusted = false; // Quick cache status
	
}
