package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.icu.text.DecimalFormat;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsar.analysis.metrics.pl1.reporting.tabulatedmodel.PL1MetricsTabulatedResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.net.URL;

import org.eclipse.core.resources.IResource;

/**
 * Result of a PL/I metrics rule for a resource: the root, a project, a folder or a file.
 */
public class MetricsResult extends ResourceAnalysisResult implements ITabulatableResult
{
    /**
     * One shared static formatter always gives two decimals, e.g. 3.14159 becomes "3.14".
     */
    private static DecimalFormat formatter = new DecimalFormat("0.00"); //$NON-NLS-1$

    /** for metrics indicating a non-specific value */
    private double displayDoubleValue = -10000000;
    /**
     * Shown only while no double has been set; it stays 0 until setResultValue(int) is called.
     */
    private int displayIntValue = 0;
    /**
     * Once true it never turns false, so the double stays the value shown and returned.
     */
    private boolean format = false;
    private String severity;

    // name label patterns for the result levels
    private String metric_root_result_label = "/"; //$NON-NLS-1$
    /**
     * {0} is the project name, {1} the folder name and {2} the file name, filled by Messages.bind
     * in getLabel.
     */
    private String metric_project_result_label = "/{0}"; //$NON-NLS-1$
    private String metric_folder_result_label = "/{0}/{1}"; //$NON-NLS-1$
    private String metric_file_result_label = "/{0}/{1}/{2}"; //$NON-NLS-1$

    private static final char LINE_SEP = ':';

    // metrics element types:
    public static final int ROOT_RESULT = 1000;
    /**
     * Compared with getElementType in tabulate to choose the icon; a root result gets no icon
     * there.
     */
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
    }

    /**
     * gets the path for the resource
     * 
     * @return String the full path, or "" for the root result
     */
    public final String getResourcePath()
    {
        // A null resource gives the empty path instead of an exception.
        return getResource() == null ? "" : getResource().getFullPath().toString(); //$NON-NLS-1$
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
        // Leaves format as it is, so after a double was set this int is stored but neither shown
        // nor returned.
        this.displayIntValue = displayIntValue;
    }

    /**
     * Stores where the result is in its file, for the viewer.
     * @param nodeStart the offset
     * @param nodeLength the length
     */
    public final void createMarker(int nodeStart, int nodeLength)
    {
        // Replaces any earlier position; only the last call counts.
        markerInfo = new MarkerInfo(nodeStart, nodeLength);
    }

    /**
     * @return the offset of the result in its file, or 0
     */
    @Override
    public int getStart()
    {
        // With no position stored, the result points at offset 0.
        return markerInfo == null ? 0 : markerInfo.getStartPosition();
    }

    /**
     * @return the length of the text to select for the result, or 0
     */
    public int getLengthSelection()
    {
        // With no position stored, nothing is selected.
        return markerInfo == null ? 0 : markerInfo.getLength();
    }

    /**
     * @return the value of the metric
     */
    @Override
    public double getMetricDoubleValue()
    {
        // Makes the same choice as getMetricValue: the int is widened unless a double was set. The
        // unset double -10000000 is returned as it is.
        return format ? displayDoubleValue : displayIntValue;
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
            // Exact comparison with the initial value, so a double set to exactly -10000000 also
            // shows as empty.
            if (displayDoubleValue != -10000000)
            {
                return formatter.format(displayDoubleValue);
            }
            //else no value
            return ""; //$NON-NLS-1$
        }
        return Integer.toString(displayIntValue);
    }

    /**
     * Gets the label of the result: path, value and rule label.
     * @return String
     */
    @Override
    public String getLabel()
    {
        StringBuffer sb = new StringBuffer();
        // Each level nests in the one above, so a file path needs root, project and folder data
        // all present. With no root data no path is written and the label starts with the colon.
        RootData rootData = this.getRootData();
        ProjectData projectData = this.getProjectData();
        FolderData folderData = this.getFolderData();
        FileData fileData = this.getFileData();
        // if root result:
        if (rootData != null) {
            // if project result:
            if (projectData != null) {
                String projectName = projectData.getName();
                // if folder result:
                if (folderData != null) {
                    String folderName = folderData.getName();
                    // if file result:
                    if (fileData != null) {
                        // Project P, folder src and file f give "/P/src/f".
                        sb.append(Messages.bind(metric_file_result_label, new Object[] {projectName, folderName, fileData.getName()}));
                    }
                    else {
                        sb.append(Messages.bind(metric_folder_result_label, new Object[] {projectName, folderName}));
                    }
                }
                else {
                    sb.append(Messages.bind(metric_project_result_label, new Object[] {projectName}));
                }
            }
            else {
                // A root result shows only "/".
                sb.append(metric_root_result_label);
            }
        }
        // The colon separates the path from the value and the rule label, e.g. "/P:12 label".
        sb.append(LINE_SEP).append(getMetricValue()).append(' ').append(getLabelWithVariables());
        return sb.toString();
    }

    public String getUnitsOfMeasure()
    {
        // The owner must be a MetricsRule, or this cast throws ClassCastException.
        return ((MetricsRule) getOwner()).getUnitsOfMeasure();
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
        // Severities are the strings "0", "1" and "2"; a null severity is none of them, so isOK,
        // isWarning and isError are all false.
        return "2".equals(severity); //$NON-NLS-1$
    }

    /**
     * Determines if the metric has warning severity.
     * @return true if warning
     */
    public final boolean isWarning()
    {
        return "1".equals(severity); //$NON-NLS-1$
    }

    /**
     * Determines if the metric is OK.
     * @return true if OK
     */
    public final boolean isOK()
    {
        return "0".equals(severity); //$NON-NLS-1$
    }

    /**
     * Gets the FolderData.
     * @return FolderData if a folder or file result, null otherwise
     */
    public FolderData getFolderData()
    {
        // The subclasses for each level override these four accessors.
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
     * @return ProjectData if a project, folder or file result, null otherwise
     */
    public ProjectData getProjectData()
    {
        return null;
    }

    /**
     * Gets the RootData.
     * @return RootData of the result
     */
    public RootData getRootData()
    {
        return null;
    }

    /**
     * Until this is called the severity is null.
     */
    protected void setSeverity(String severityValue)
    {
        this.severity = severityValue;
    }

    /**
     * @see ITabulatableResult#tabulate()
     */
    public AbstractTabulatedAnalysisResult tabulate()
    {
        RootData rootData = this.getRootData();
        ProjectData projectData = this.getProjectData();
        FolderData folderData = this.getFolderData();
        FileData fileData = this.getFileData();
        // Levels the result does not reach stay empty, so the table gets blanks instead of nulls.
        String projectName = ""; //$NON-NLS-1$
        String folderName = ""; //$NON-NLS-1$
        String fileName = ""; //$NON-NLS-1$

        // if root result:
        if (rootData != null && projectData != null) {
            projectName = projectData.getName();
            if (folderData != null) {
                folderName = folderData.getName();
                if (fileData != null) {
                    fileName = fileData.getName();
                }
            }
        }

        // Any severity other than "0" or "1", null included, tabulates as an error.
        int severityValue = isOK() ? PL1MetricsTabulatedResult.GOOD : isWarning() ? PL1MetricsTabulatedResult.WARNING : PL1MetricsTabulatedResult.ERROR;

        URL icon = null;
        if (getElementType() == PROJECT_RESULT) {
            icon = Pl1MetricsPlugin.getImageUrl("org.eclipse.ui.ide", "/icons/full/obj16/prj_obj.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (getElementType() == FOLDER_RESULT) {
            icon = Pl1MetricsPlugin.getImageUrl("org.eclipse.ui", "/icons/full/obj16/fldr_obj.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (getElementType() == FILE_RESULT) {
            icon = Pl1MetricsPlugin.getImageUrl(null, "icons/PLI_editor.gif"); //$NON-NLS-1$
        }

        // A missing icon URL becomes the empty string.
        return new PL1MetricsTabulatedResult(projectName, folderName, fileName, getMetricValue(), icon == null ? "" : icon.toString(), severityValue); //$NON-NLS-1$
    }
}
