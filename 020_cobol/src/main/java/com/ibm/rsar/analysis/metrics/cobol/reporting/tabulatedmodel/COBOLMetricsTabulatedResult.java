package com.ibm.rsar.analysis.metrics.cobol.reporting.tabulatedmodel;

import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.MetricsTabulatedResult;

/**
 * The tabulated form of a COBOL metrics result: project, folder, file, value, icon and severity.
 *
 */
public class COBOLMetricsTabulatedResult extends MetricsTabulatedResult
{
	/**
	 * The state of the metrics rule is good.
	 */
	public static final int GOOD = 0;
	
	/**
	 * The state of the metrics rule is warning.
	 */
	public static final int WARNING = 1;
	
	/**
	 * The state of the metrics rule is error.
	 */
	public static final int ERROR = 2;
	
	/**
	 * Name of the project.
	 */
	private String projectName; 
	
	/**
	 * Name of the folder.
	 */
	private String folderName;  
	
	/**
	 * File name.  
	 */
	private String fileName;  
	
	/** 
	 * Name of the procedure.
	 */
	private String procedureName;
	
	/**
	 * Value of metrics rule.
	 */
	private String value;  
	
	/**
	 * Icon type.
	 */
	private String typeIcon;
	
	/**
	 * State of the metrics rule.
	 */
	private int severity;
	
	/**
	 * Constructor
	 * 
	 * @param projectName Name of the project object where the metrics rule is being computed.
	 * @param folderName  Folder name where the metrics rule is being computed.
	 * @param fileName    File name where the metrics rule is being computed.
	 * @param value       The value of metrics rule in string format.
	 * @param typeIcon    Icon.
	 * @param severity    Severity state of the metrics rule.
	 */
	public COBOLMetricsTabulatedResult(String projectName,String folderName,String fileName, String value, String typeIcon, int severity) 
	{
		// The superclass receives the same values; the copies below are what this class's getters
		// return.
		super(projectName,folderName,fileName,value,typeIcon,severity);
		
		// procedureName is never set here, so getProcedureName returns null for every instance
		// built by this constructor.
		this.projectName = projectName; 
		this.folderName = folderName;
		this.fileName = fileName;
		// Kept as the text given; nothing here parses or checks it.
		this.value = value; 
		this.typeIcon =typeIcon;
		// Severity is expected to be one of GOOD (0), WARNING (1) or ERROR (2).
		this.severity = severity; 

	}
	
	/**
	 * Gets  the project name
	 * @return
	 */
	public String getProjectName(){
		return this.projectName;
	}
	
	/**
	 * Gets the folder name
	 * @return
	 */
	public String getFolderName(){
		return this.folderName;
	}
	
	/**
	 * Gets the file name
	 * @return
	 */
	public String getFileName(){
		return this.fileName;
	}
	
	/**
	 * Gets the procedure name
	 * @return
	 */
	public String getProcedureName(){
		// Always null unless a subclass or other code in this class assigns it.
		return this.procedureName;
	}
	
	/**
	 * Gets the value of metrics rule
	 * @return
	 */
	public String getValue(){
		return this.value;
	}

	/**
	 * Gets the type of icon
	 * @return the icon
	 */
	public String getTypeIcon() {
		return typeIcon;
	}
	/**
	 * Gets the severity of the metrics rule
	 *
	 * @return
	 */
	public int getSeverity(){
		// Returned as given; the constructor does not check that it is GOOD, WARNING or ERROR.
		return this.severity;
	}
	
}
