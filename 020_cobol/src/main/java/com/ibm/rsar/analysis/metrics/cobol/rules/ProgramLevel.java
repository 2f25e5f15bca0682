/*
 * Reports the program level from HalsteadInfo, a double, at root, project, folder and file level.
 * Each override runs its superclass step first and then reports through generateResultsForASTNode.
 * Root, project and folder always report severity "0". At file level the value is graded against a
 * double maximum read from the rule parameter, unless that maximum is exactly -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

/**
 * Rule to determine program level for the file or program metric.
 */
public class ProgramLevel extends MetricsRule
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

    /**
     * Key of the per-file maximum; read only in analyzeFile.
     */
    private static final String PARAM1 = "MAX_PROGRAM_LEVEL_IN_FILE";

    @Override
    public void analyzeRoot() {
        super.analyzeRoot();

        // The root data comes from the manager because analyzeRoot receives none, and null
        // replaces the resource argument.
        RootData rootData = getManager().getRootData();
        HalsteadInfo li = rootData.getHalsteadInfo(); 
        generateResultsForASTNode(null, "0", rootData, li.getProgramLevel()); //$NON-NLS-1$ 
    }

    @Override
    protected void analyzeProject(RootData rootData, ProjectData projectData) 
    {
        super.analyzeProject(rootData, projectData);

        HalsteadInfo pli = projectData.getHalsteadInfo();
        double level = pli.getProgramLevel();
        // The project level is reported with severity "0" and is never checked against the
        // maximum.
        generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, level); //$NON-NLS-1$ 
    }

    @Override
    protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
        super.analyzeFolder(rootData, projectData, folderData);

        HalsteadInfo  cli = folderData.getHalsteadInfo();
        double level = cli.getProgramLevel();
        generateResultsForASTNode(folderData.getResource(), "0", rootData, //$NON-NLS-1$ 
            projectData, folderData, level);
    }

    @Override
    protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData,
    		FileData fileData) 
    {
    	// Parsed as a double for every file, so the -1 test below matches only an exact -1.0.
    	double maxProgramLevelAllowed  = NumberUtilities.convertStringToDouble(this, PARAM1);  

    	HalsteadInfo mli = fileData.getHalsteadInfo();
		double level = mli.getProgramLevel();

        // At -1.0, grading is skipped and severity "0" is used. Any other value, for example 0.5,
        // is passed with level to getMaximumSeverity, which returns the severity string.
        if ( maxProgramLevelAllowed == -1 ) 
        {
            // File-level reports alone add the trailing 1, 1 arguments.
            generateResultsForASTNode(fileData.getResource(), "0", rootData, //$NON-NLS-1$ 
                projectData, folderData, fileData, level, 1, 1);
        }
        else 
        {
            generateResultsForASTNode(fileData.getResource(),
            		getMaximumSeverity(level, maxProgramLevelAllowed), rootData, projectData, folderData,
                fileData, level, 1, 1);
        }
    }
}
