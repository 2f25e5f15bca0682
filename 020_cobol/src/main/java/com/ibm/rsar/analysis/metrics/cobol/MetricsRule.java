package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.data.ElementData;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.internal.DataManager;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 * This class is the top level class for all metrics analysis rules for COBOL.
 * It supplies access to the metrics data collected during the metrics
 * analysis phase, and general facilities for storing result information.
 * 
 * These rules are run through analyze(AnalysisHistory, DataManager).
 */
public class MetricsRule extends AbstractAnalysisRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	public static final String METRIC_ABBREVITION_PARAMETER = "ABBREVIATION"; //$NON-NLS-1$
	public static final String METRIC_UNITS_PARAMETER = "UNITS"; //$NON-NLS-1$
	public static final String INTERNAL_PACKAGE_FRAGMENT=".internal"; //$NON-NLS-1$
	
	private DataManager manager;
	private AnalysisHistory history;
	private String abbreviation;
	
	/**
	 * Standard constructor for a metrics collection rule.
	 */
	public MetricsRule() {
		super();
	}

	/**
	 * 
	 * @see com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory)
	 */
	public final void analyze(AnalysisHistory _history) {
		//Does nothing, but prevents this rule from being abstract
	}
	
	/**
	 * Performs an analysis of the specified metrics collected into the {@link DataManager} object.
	 * This method should be used in place of the analyze(AnalysisHistory) method.
	 * @param _history The metric rules analysis history. Metric collection rule specific result sets are aggregated into this history.
	 * @param _manager The data manager used to access the collected metrics.
	 */
	public void analyze(AnalysisHistory _history, DataManager _manager) {
		// The history and manager must be stored before analyzeRoot runs, because every
		// generateResultsForASTNode overload reads history and analyzeRoot reads manager; calling
		// those before this method leaves both null.
		history = _history;							//Save the history
		manager = _manager;							//Save the manager
		analyzeRoot();								//Perform the analysis
	}
	
	//A variable for tracking the units for this metric.
	private String unitsOfMeasure = null;
	
	/**
	 * Performs an analysis on the RootData object in the supplied data manager. The default
	 * implementation of this method invokes {@link #analyzeProject(RootData, ProjectData)}
	 * for every {@link ProjectData} container in turn.
	 * Specific rule implementations may override, disable, and augment the overall analysis.
	 */
	public void analyzeRoot() {
		// Each level delegates to the next overridable level; an override that does not call super
		// stops descent into its children.
		RootData rootData = manager.getRootData();									//Get the Root data
		for (ProjectData packageData:rootData.getProjectDataCollection()){	//Loop through each project
			analyzeProject(rootData,packageData);											//Analyze the project
		}
	}
	
	/**
	 * Performs an analysis on the selected project in the supplied data manager.
	 * The default implementation of this method invokes
	 * {@link #analyzeFolder(RootData, ProjectData, FolderData)} for every {@link FolderData}
	 * container of the project in turn.
	 * Specific rule implementations may override, disable, and augment this analysis.
	 * @param rootData the data for this project
	 * @param projectData The project instance to analyze
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		for (FolderData folderData:projectData.getFolderDataList()){		//Loop through each folder
			analyzeFolder(rootData,projectData,folderData);						//Analyze the folder
		}
	}
	
	/**
	 * Performs an analysis on the selected folder in the supplied data manager.
	 * The default implementation of this method invokes
	 * {@link #analyzeFile(RootData, ProjectData, FolderData, FileData)} for every {@link FileData}
	 * container of the folder in turn.
	 * Specific rule implementations may override, disable, and augment this analysis.
	 * @param rootData the data for this project
	 * @param projectData The project data for this folder.
	 * @param folderData The folder instance to analyze.
	 */
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
		for (FileData fileData:folderData.getFileDataList()){		//Loop through each file
			analyzeFile(rootData,projectData,folderData,fileData);						//Analyze the file
		}
	}
	
	/**
	 * Performs an analysis on the selected file in the supplied data manager.
	 * The default implementation does nothing.
	 * Specific rule implementations may override this analysis.
	 * @param rootData the data for this project
	 * @param projectData The project data for this file.
	 * @param folderData The folder data for this file.
	 * @param fileData The file data instance to analyze.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		//do nothing for the base class
	}
	
	/**
	 * Add a root result with a marker back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param displayIntValue The value of the metric
	 * @param nodeStart The offset of the marker
	 * @param nodeLength The length of the marker
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, int displayIntValue, int nodeStart, int nodeLength) {
		// Root results built with a marker over the given offset and length; the overloads without
		// offsets create no marker.
		MetricsResult result = new RootMetricsResult(this, file, severity, rootData);					//Create the result
		result.setResultValue(displayIntValue);
		result.createMarker(nodeStart, nodeLength);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a root result with a marker back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param displayDoubleValue The value of the metric
	 * @param nodeStart The offset of the marker
	 * @param nodeLength The length of the marker
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, double displayDoubleValue, int nodeStart, int nodeLength) {
		MetricsResult result = new RootMetricsResult(this, file, severity, rootData);					//Create the result
		result.setResultValue(displayDoubleValue);
		result.createMarker(nodeStart, nodeLength);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a file result with a marker back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param projectData The project data for this file
	 * @param folderData The folder data for this file
	 * @param fileData the data for this file
	 * @param displayIntValue The value of the metric
	 * @param nodeStart The offset of the marker
	 * @param nodeLength The length of the marker
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData, int displayIntValue, int nodeStart, int nodeLength) {
		// The file result is keyed by fileData only; rootData, projectData and folderData are
		// accepted but unused here.
		MetricsResult result = new FileMetricsResult(this, file, severity, fileData);					//Create the result
		result.setResultValue(displayIntValue);
		result.createMarker(nodeStart, nodeLength);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a file result with a marker back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param projectData The project data for this file
	 * @param folderData The folder data for this file
	 * @param fileData the data for this file
	 * @param displayDoubleValue The value of the metric
	 * @param nodeStart The offset of the marker
	 * @param nodeLength The length of the marker
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData, double displayDoubleValue, int nodeStart, int nodeLength) {
		MetricsResult result = new FileMetricsResult(this, file, severity, fileData);					//Create the result
		result.setResultValue(displayDoubleValue);
		result.createMarker(nodeStart, nodeLength);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a folder result back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param projectData The project data for this folder
	 * @param folderData the data for this folder
	 * @param displayIntValue The value of the metric
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, ProjectData projectData, FolderData folderData, int displayIntValue) {
		// Folder and project results get no marker, so these overloads take no offset or length.
		MetricsResult result = new FolderMetricsResult(this, file, severity, folderData);					//Create the result
		result.setResultValue(displayIntValue);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a folder result back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param projectData The project data for this folder
	 * @param folderData the data for this folder
	 * @param displayDoubleValue The value of the metric
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, ProjectData projectData, FolderData folderData, double displayDoubleValue) {
		MetricsResult result = new FolderMetricsResult(this, file, severity, folderData);					//Create the result
		result.setResultValue(displayDoubleValue);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a project result back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param projectData the data for this project
	 * @param displayIntValue The value of the metric
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, ProjectData projectData, int displayIntValue) {
		MetricsResult result = new ProjectMetricsResult(this, file, severity, projectData);					//Create the result
		result.setResultValue(displayIntValue);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a project result back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param projectData the data for this project
	 * @param displayDoubleValue The value of the metric
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, ProjectData projectData, double displayDoubleValue) {
		MetricsResult result = new ProjectMetricsResult(this, file, severity, projectData);					//Create the result
		result.setResultValue(displayDoubleValue);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a root result back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param displayIntValue The value of the metric
	 */
	public final void generateResultsForASTNode(IResource file, String severity, RootData rootData, int displayIntValue) {
		MetricsResult result = new RootMetricsResult(this, file, severity, rootData);					//Create the result
		result.setResultValue(displayIntValue);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}
	
	/**
	 * Add a root result back into the AnalysisHistory.
	 * @param file The resource of the result
	 * @param severity The severity of the result
	 * @param rootData the data for the project
	 * @param displayDoubleValue The value of the metric
	 */
	public void generateResultsForASTNode(IResource file, String severity, RootData rootData, double displayDoubleValue) {
		MetricsResult result = new RootMetricsResult(this, file, severity, rootData);					//Create the result
		result.setResultValue(displayDoubleValue);
		addHistoryResultSet(history.getHistoryId(),result);												//Add it to the history
	}

	
	/**
	 * Function to return a minimum-based rule severity.
	 * @param metricValue The metric value
	 * @param minimum The minimum error value
	 * @return The severity appropriate for a minimum-based rule.
	 */
	protected final String getMinimumSeverity(double metricValue, double minimum){
		String severity = "0";	//Assume OK
		// The error test comes first, so a value below minimum is always "2" even though it is
		// also below twice the minimum. With minimum 10: 9 gives "2", 15 gives "1", 20 gives "0".
		if (metricValue < minimum){											//If the metric is below minimum
			severity = "2";				//It is an error
		} else if (metricValue < (minimum * 2)){							//If the metric is below the warning zone
			severity = "1";				//Make it a warning
		}
		return severity;
	}
	
	/**
	 * Function to return a minimum-based rule severity.
	 * @param metricValue The metric value
	 * @param minimum The minimum error value
	 * @return The severity appropriate for a minimum-based rule.
	 */
	protected final String getMinimumSeverity(int metricValue, int minimum){
		String severity = "0";	//Assume OK
		// Same bands as the double version, but minimum * 2 can overflow for minimum above
		// Integer.MAX_VALUE / 2, which turns the bound negative and drops the warning band.
		if (metricValue < minimum){											//If the metric is below minimum
			severity = "2";				//It is an error
		} else if (metricValue < (minimum * 2)){							//If the metric is below the warning zone
			severity = "1";				//Make it a warning
		}
		return severity;
	}
	
	/**
	 * Function to return a maximum-based rule severity.
	 * @param metricValue The metric value
	 * @param maximum The maximum error value
	 * @return The severity appropriate for a maximum-based rule.
	 */
	protected final String getMaximumSeverity(int metricValue, int maximum){
		String severity = "0";		//Assume OK
		// With maximum 10: 11 gives "2", 6 gives "1", 5 gives "0" since 5 is not above 10/2.
		if (metricValue > maximum){												//If the metric is above maximum
			severity = "2";					//It is an error
		} else if (metricValue > (maximum/2)){									//If the metric is above the warning zone
			severity = "1";					//Make it a warning
		}
		return severity;
	}
	
	/**
	 * Function to return a maximum-based rule severity.
	 * @param metricValue The metric value
	 * @param maximum The maximum error value
	 * @return The severity appropriate for a maximum-based rule.
	 */
	protected final String getMaximumSeverity(double metricValue, double maximum){
		String severity = "0";		//Assume OK
		if (metricValue > maximum){												//If the metric is above maximum
			severity = "2";					//It is an error
		} else if (metricValue > (maximum/2)){									//If the metric is above the warning zone
			severity = "1";					//Make it a warning
		}
		return severity;
	}
	
	/**
	 * Function to return a minimum/maximum rule severity.
	 * @param metricValue The metric value
	 * @param minimum The minimum error value
	 * @param maximum The maximum error value
	 * @return The severity appropriate for a minimum/maximum rule.
	 */
	protected final String getMinMaxSeverity(double metricValue, double minimum, double maximum){
		String severity = "0";	//Assume OK
		// Either bound breached gives "2". Both warning bands are checked together, so if
		// maximum/2 is below 2*minimum every in-range value warns. With minimum 10 and maximum
		// 100: 15 and 60 warn, 30 is "0".
		if (((metricValue > maximum)) || (metricValue < minimum)){			//If the metric is below minimum or above maximum
			severity = "2";				//It is an error
		} else if ((metricValue > (maximum/2)) || (metricValue < (minimum * 2))){					//If the metric is in a warning zone
			severity = "1";				//Make it a warning
		}
		return severity;
	}
	
	/**
	 * Function to return a minimum/maximum rule severity.
	 * @param metricValue The metric value
	 * @param minimum The minimum error value
	 * @param maximum The maximum error value
	 * @return The severity appropriate for a minimum/maximum rule.
	 */
	protected final String getMinMaxSeverity(int metricValue, int minimum, int maximum){
		String severity = "0";	//Assume OK
		// Integer form of the same rule: maximum / 2 truncates and minimum * 2 can overflow for
		// very large minimums.
		if ((metricValue > maximum) || (metricValue < minimum)){			//If the metric is below minimum or above maximum
			severity = "2";				//It is an error
		} else if ((metricValue > (maximum / 2)) || (metricValue < (minimum * 2))){					//If the metric is in a warning zone
			severity = "1";				//Make it a warning
		}
		return severity;
	}
	
	/**
	 * Getter method for retrieving the units of measure applied to this metric. If
	 * none is specifically supplied, an empty string is returned.
	 * @return The unit of measure.
	 */
	public final String getUnitsOfMeasure() {
		// The value is computed once and cached; a missing parameter or a null value leaves the
		// empty string, which is also cached, so later parameter changes are not seen.
		if (unitsOfMeasure==null){
			unitsOfMeasure="";
			AnalysisParameter param = getParameter(METRIC_UNITS_PARAMETER);
			if (param!=null){
				String units = param.getValue();
				if (units!=null){
					unitsOfMeasure=units;
				}
			}
		}
		return unitsOfMeasure;
	}

	public final AnalysisHistory getHistory() {
		return history;
	}
	
	public final DataManager getManager() {
		return manager;
	}
	
	public final String getAbbreviation(){
		// Cached on first call like the units; missing parameter or null value yields and keeps
		// the empty string.
		if (abbreviation==null){
			abbreviation="";
			AnalysisParameter param = getParameter(METRIC_ABBREVITION_PARAMETER);
			if (param!=null){
				String value = param.getValue();
				if (value!=null){
					abbreviation=value;
				}
			}
		}
		return abbreviation;
	}
	
	/**
	 * Indicates whether this rule requires coupling information.
	 * @return false
	 */
	public boolean getRequireCouplingInformation(){
		return false;
	}

	/**
	 * Stores a value of this rule's metric into the element data, for results read back from the
	 * static-analysis results model. The default stores nothing.
	 * @param elementData the data of the element
	 * @param value the value of the metric
	 */
	public void setElementDataValue(ElementData elementData, double value){
		//do nothing for the base class
	}

	/**
	 * The display format of this rule's values: 0 for integers, 1 for decimals.
	 * @return 1
	 */
	public int getDisplayFormat(){
		return 1;
	}
}
