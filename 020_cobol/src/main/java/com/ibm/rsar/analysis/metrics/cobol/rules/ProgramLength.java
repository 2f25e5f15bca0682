/*
 * Reports the program length from HalsteadInfo for the root, each project, each folder and each
 * file. Every override first calls the superclass method for its level, then reports the value
 * through generateResultsForASTNode. Aggregate levels always report severity "0". The file level
 * compares its length against an integer maximum read from the rule parameter, unless that maximum
 * is -1.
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
 * Rule to determine program length for the file or program metric.
 */
public class ProgramLength extends MetricsRule
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

    /**
     * Key for the file-level maximum; the aggregate levels never read it.
     */
    private static final String PARAM1 = "MAX_PROGRAM_LENGTH_IN_FILE";

    @Override
    public void analyzeRoot() 
    {
        super.analyzeRoot();

        // analyzeRoot has no parameters, so it takes the root data from the manager and passes
        // null as the resource.
        RootData rootData = getManager().getRootData();
        HalsteadInfo li = rootData.getHalsteadInfo();
        generateResultsForASTNode(null, "0", rootData, li.getProgramLength()); //$NON-NLS-1$ 
    }

    @Override
    protected void analyzeProject(RootData rootData, ProjectData projectData) 
    {
        super.analyzeProject(rootData, projectData);

        HalsteadInfo pli = projectData.getHalsteadInfo();
        int length = pli.getProgramLength();
        // Project lengths go out with severity "0" and no maximum check.
        generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, length); //$NON-NLS-1$ 
    }

    @Override
    protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) 
    {
        super.analyzeFolder(rootData, projectData, folderData);

        HalsteadInfo  cli = folderData.getHalsteadInfo();
        int length = cli.getProgramLength();
        generateResultsForASTNode(folderData.getResource(), "0", rootData, //$NON-NLS-1$ 
            projectData, folderData, length);
    }

    @Override
    protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData,
    		FileData fileData) 
    {
    	// Read again for each file, not cached in a field.
    	int maxProgramLengthAllowed  = NumberUtilities.convertStringToInt(this, PARAM1);
    	HalsteadInfo mli = fileData.getHalsteadInfo();
		int length = mli.getProgramLength();

        // If the maximum parses to -1, the length is reported with severity "0". Otherwise, for
        // example with a maximum of 1500, getMaximumSeverity weighs the length against 1500 to
        // decide the severity.
        if ( maxProgramLengthAllowed == -1 )
        {
            generateResultsForASTNode(fileData.getResource(), "0", rootData, //$NON-NLS-1$ 
                projectData, folderData, fileData, length, 1, 1);
        }
        else 
        {
            // Both branches append the 1, 1 arguments that only file-level reports pass.
            generateResultsForASTNode(fileData.getResource(),
            		getMaximumSeverity(length, maxProgramLengthAllowed), rootData, projectData, folderData,
                fileData, length, 1, 1);
        }
    }
}
