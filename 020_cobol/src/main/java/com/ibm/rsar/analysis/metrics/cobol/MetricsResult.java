package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.icu.text.DecimalFormat;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.internal.export.MetricsImageWriter;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.MarkerPool;
import com.ibm.rsar.analysis.metrics.cobol.reporting.tabulatedmodel.COBOLMetricsTabulatedResult;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Result of a metrics rule for a resource.
 */
public class MetricsResult extends ResourceAnalysisResult
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, Copyright Example Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * One shared static formatter always gives two decimals, e.g. 3.14159 becomes "3.14". The ICU
     * DecimalFormat is not synchronized across threads.
     */
    private static DecimalFormat formatter = new DecimalFormat("0.00"); //$NON-NLS-1$

    
    /** for metrics indicating a non-specific value */
    private double displayDoubleValue = -10000000;
    private int displayIntValue = 0;
    private boolean format = false;
    private String severity;
    
    // name label patterns for the result levels
    private String metric_root_result_label = "/"; //$NON-NLS-1$
    private String metric_project_result_label = "/{0}"; //$NON-NLS-1$
    private String metric_folder_result_label = "/{0}/{1}"; //$NON-NLS-1$
    private String metric_file_result_label = "/{0}/{1}/{2}"; //$NON-NLS-1$
    
    private static final char LINE_SEP = ':';

    // metrics element types:
	public static final int ROOT_RESULT = 1000;
	public static final int PROJECT_RESULT = 1001;
	public static final int FOLDER_RESULT = 1002;
	public static final int FILE_RESULT = 1003;

    /**
     * constructor
     * 
     * @param resourceValue IResource
     */
    public MetricsResult(IResource resourceValue)
    {
        super(resourceValue);
        setRuleSpecificResult(new MetricsRuleSpecificResult(this));
    }

    /**
     * Gets the resource name.
     * 
     * @return resource name
     */
    public final String getResourceName()
    {
        return getResource().getName();
    }

    /**
     * gets the path for the resource
     * 
     * @return String ...
     */
    public final String getResourcePath()
    {
        return getResource().getFullPath().toString();
    }

    /**
     * sets the formatted result value.
     * 
     * @param displayFloatValue double
     */
    public final void setResultValue(double displayFloatValue)
    {
        this.displayDoubleValue = displayFloatValue;
        // Once a double is set, the double form is used for display even if an int is set later.
        format = true;
    }

    /**
     * sets the integer result value.
     * 
     * @param displayIntValue int
     */
    public final void setResultValue(int displayIntValue)
    {
        this.displayIntValue = displayIntValue;
    }
        
    /**
     * @param nodeStart
     * @param nodeLength
     */
    public final void createMarker(int nodeStart, int nodeLength)
    {
        // Only the position is stored; the real marker is created later by createMarker().
        markerInfo = MarkerPool.createMarkerInfo(nodeStart, nodeLength);
    }
    
    /**
     * Gets the display severity of a rule.
     * return
     *      the display severity
     */
    private String getDisplaySeverity()
    {    	
        AnalysisParameter parameter = ((AbstractAnalysisRule)getOwner()).getParameter("SEVERITY"); //$NON-NLS-1$
        String displaySeverity = "0"; //$NON-NLS-1
        if(parameter != null){
        	displaySeverity = parameter.getValue();
        }
        return displaySeverity;
    }

    /**
     * sets the marker field according to the rule's display severity.
     * 
     * @param nodeStart int
     * @param nodeLength int
     * 
     */
    private final void forceCreateMarker(int nodeStart, int nodeLength)
    {    	
    	String displaySeverity = getDisplaySeverity();
        if("2".equals(displaySeverity)){ //$NON-NLS-1
			marker = MarkerPool.createMarker(getResource(), "com.ibm.rsaz.analysis.core.analysisBaseSevereMarker",nodeStart, nodeLength); //$NON-NLS-1$
        }
        else if("1".equals(displaySeverity)){ //$NON-NLS-1
        	marker = MarkerPool.createMarker(getResource(), "com.ibm.rsaz.analysis.core.analysisBaseWarningMarker",nodeStart, nodeLength); //$NON-NLS-1$
        }
        else {
        	marker = MarkerPool.createMarker(getResource(), "com.ibm.rsaz.analysis.core.analysisBaseRecommendationMarker",nodeStart, nodeLength); //$NON-NLS-1$
        }
    }
    
    /**
     * creates the marker from the stored node start position and node length.
     */
    public void createMarker()
    {
    	// A marker is created only once, and the pooled position info is released and cleared
    	// after use.
    	if( (marker == null) && (markerInfo != null) )
        {
            forceCreateMarker(markerInfo.getStartPosition(), markerInfo.getLength());
            MarkerPool.releaseMarkerInfo(markerInfo.getStartPosition(), markerInfo.getLength());
            markerInfo = null;
        }
    }

    /**
     * removes the marker for this result.
     */
    public void removeMarker()
    {
        // Turns the live marker back into pooled position info so it can be recreated later. A
        // missing attribute leaves start or length at 0. The marker field is then cleared.
        if ((marker != null) && marker.exists())
        {            
			Object startObject;
			int startPosition = 0;
			try {
				startObject = marker.getAttribute(IMarker.CHAR_START);
				if (startObject instanceof Integer) {
					startPosition = ((Integer) startObject).intValue();
				}
			} catch (CoreException e) {
				Log.severe("", e); //$NON-NLS-1$
			}

			Object endObject;
			int length = 0;
			try {
				endObject = marker.getAttribute(IMarker.CHAR_END);
				if (endObject instanceof Integer) {
					Integer endPosition = (Integer) endObject;
					length = endPosition.intValue() - startPosition;
				}
			} catch (CoreException e) {
				Log.severe("", e); //$NON-NLS-1$
			}

			markerInfo = MarkerPool.createMarkerInfo(startPosition, length);
			MarkerPool.releaseMarker(marker);
			marker = null;
        }
    }

    /**
     * Gets the value of the metrics rule.
     * @return String
     */
    public final String getMetricValue()
    {
        // When no double was ever set, the int value is shown, which defaults to "0".
        if (format)
        {
            if (displayDoubleValue != -10000000)
            {
                return formatter.format(displayDoubleValue);
            }
            //else no value
            else
            {
                return ""; //$NON-NLS-1$
            }
        }
        else
        {
            return Integer.toString(displayIntValue);
        }
    }
    
    /**
     * Gets the label of the result: path, value and rule label.
     * @return String
     */
    public String getLabel()
    {
    	StringBuffer sb = new StringBuffer();
    	RootData rootData = this.getRootData();
    	ProjectData projectData = this.getProjectData();
    	FolderData folderData = this.getFolderData();
    	FileData fileData = this.getFileData();
    	// if root result:
    	if( rootData != null ){
    		// if project result:
    		if( projectData != null ){
    			String projectName = projectData.getName();
    			// if folder result:
    			if( folderData != null ){
    				String folderName = folderData.getName();
    				// if file result:
    		    	if( fileData != null ){
    		    		String fileName = fileData.getName();
    		    		sb.append( Messages.bind( metric_file_result_label, new Object[]{ projectName, folderName, fileName}));
    		    	}
        			else {
        				sb.append( Messages.bind( metric_folder_result_label, new Object[]{ projectName, folderName}));
        			}
    			}
    			else {
    				sb.append( Messages.bind( metric_project_result_label, new Object[]{ projectName }));
    			}
    		}
    		else {
    			sb.append( metric_root_result_label );
    		}
    	}
    	// The colon separates the path from the value and the rule label, e.g. "/P:12 label".
    	sb.append(LINE_SEP).append(getMetricValue()).append(' ').append(getLabelWithVariables());
    	return sb.toString();
    }
    
    public String getUnitsOfMeasure()
    {
    	// The owner must be a MetricsRule, or this cast throws.
    	return ((MetricsRule)getOwner()).getUnitsOfMeasure();
    }

    
    /**
     * @return Returns the severity.
     */
    public final String getSeverity()
    {
        return severity;
    }
    
    /**
     * Determines if the metric has error severity.
     * @return true if error
     */
    public final boolean isError()
    {
        return "2".equals(severity);
    }

    /**
     * Determines if the metric has warning severity.
     * @return true if warning
     */
    public final boolean isWarning()
    {
        return "1".equals(severity);
    }

    /**
     * Determines if the metric is OK.
     * @return true if OK
     */
    public final boolean isOK()
    {
        return "0".equals(severity);
    }    
    
    /**
     * Gets the FolderData.
     * @return FolderData if a folder result, null otherwise
     */
    public FolderData getFolderData()
    {
    	// These four accessors return null here. Subclasses for each level override them, and
    	// getLabel() and tabulate() read them to build the path.
    	return null;
    }
    /**
     * Gets the FileData.
     * @return FileData if a file result, null otherwise
     */
    public FileData getFileData()
    {
    	return null;
    }
    /**
     * Gets the ProjectData.
     * @return ProjectData if a project result, null otherwise
     */
    public ProjectData getProjectData()
    {
    	return null;
    }
    /**
     * Gets the RootData.
     * @return RootData if a root result, null otherwise
     */
    public RootData getRootData()
    {
    	return null;
    }
    
    /*
     * @see com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult#
     *      dispose()
     */
    @Override
	public void dispose()
    {
        if (marker != null)
        {
            MarkerPool.releaseMarker(marker);
            marker = null;
        }               
        if (markerInfo != null)
        {
            MarkerPool.releaseMarkerInfo(markerInfo.getStartPosition(),markerInfo.getLength());
        }        
        
        super.dispose();
    }

    protected void setSeverity(String severityValue)
    {
        this.severity = severityValue;
    }
    
    /**
     * @see AbstractAnalysisResult.tabulate()
     */
	public AbstractTabulatedAnalysisResult tabulate() {
		RootData rootData = this.getRootData();
		ProjectData projectData = this.getProjectData();
		FolderData folderData = this.getFolderData();
		FileData fileData = this.getFileData();
		String projectName = ""; //$NON-NLS-1$
		String folderName = ""; //$NON-NLS-1$
		String fileName = ""; //$NON-NLS-1$

		// if root result:
		if (rootData != null) {
			if (projectData != null) {
				projectName = projectData.getName();
				if (folderData != null) {
					folderName = folderData.getName();
					if (fileData != null) {
						fileName = fileData.getName();
					}
				}
			}
		}
		
		int severity = 0;
		// Any severity other than "0" or "1", including null, is tabulated as 2.
		if (isOK())
			severity = 0;
		else if (isWarning())
			severity = 1;
		else
			severity = 2;
		
		String icon = ""; //$NON-NLS-1$
		if( getElementType() == PROJECT_RESULT ){
			icon = MetricsImageWriter.writeCOBOLMetricsImage("prj_obj.gif", "org.eclipse.ui.ide", "/icons/full/obj16/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if( getElementType() == FOLDER_RESULT ){
			icon = MetricsImageWriter.writeCOBOLMetricsImage("fldr_obj.gif", "org.eclipse.ui", "/icons/full/obj16/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if( getElementType() == FILE_RESULT ){
			icon = MetricsImageWriter.writeCOBOLMetricsImage("CBL_editor.gif","com.ibm.systemz.cobol.editor.jface", "/icons/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// The image writer's return value is appended to the core plugin's state location, so it
		// is expected to be a relative path that starts with a separator.
		icon = AnalysisCorePlugin.getDefault().getStateLocation().toOSString() + icon;

		return new COBOLMetricsTabulatedResult(projectName, folderName, fileName, getMetricValue(), icon, severity);
	}
}
