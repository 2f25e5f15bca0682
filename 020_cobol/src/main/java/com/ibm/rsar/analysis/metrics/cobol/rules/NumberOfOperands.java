/*
 * Reports the operand count taken from HalsteadInfo for the root, each project, each folder and
 * each file. Each override calls its superclass counterpart before reporting through
 * generateResultsForASTNode. The three aggregate levels report with severity "0". Only file
 * results are graded against an integer maximum read from the rule parameter, and even that
 * grading is skipped when the maximum is -1.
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
 * Rule to determine Number of operands metric.
 */
public class NumberOfOperands extends MetricsRule
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

    /**
     * Key of the file-level maximum; nothing outside analyzeFile reads it.
     */
    private static final String PARAM1 = "MAX_NUMBER_OF_OPERANDS_IN_FILE";

    @Override
    public void analyzeRoot() {
        super.analyzeRoot();

        // The root data comes from the manager since analyzeRoot takes no arguments, and the
        // resource passed is null.
        RootData rootData = getManager().getRootData();
        HalsteadInfo li = rootData.getHalsteadInfo();
        generateResultsForASTNode(null, "0", rootData, li.getOperandCount()); //$NON-NLS-1$ 
    }

    @Override
    protected void analyzeProject(RootData rootData, ProjectData projectData) {
        super.analyzeProject(rootData, projectData);

        HalsteadInfo pli = projectData.getHalsteadInfo();
        int count = pli.getOperandCount();
        // The project count is reported with severity "0"; no maximum is applied above file level.
        generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, count); //$NON-NLS-1$ 
    }

    @Override
    protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
        super.analyzeFolder(rootData, projectData, folderData);

        HalsteadInfo  cli = folderData.getHalsteadInfo();
        int count = cli.getOperandCount();
        generateResultsForASTNode(folderData.getResource(), "0", rootData, //$NON-NLS-1$ 
            projectData, folderData, count);
    }

    @Override
    protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData,
    		FileData fileData) {
    	// Read as an int on every analyzeFile call, not stored between files.
    	int maxNumberOfOperandsAllowed  = NumberUtilities.convertStringToInt(this, PARAM1);

    	HalsteadInfo mli = fileData.getHalsteadInfo();
		int count = mli.getOperandCount();

        // With -1 the operand count is reported with severity "0". With a maximum such as 1000,
        // getMaximumSeverity compares the count against 1000 to produce the severity.
        if ( maxNumberOfOperandsAllowed == -1 )
        {
            generateResultsForASTNode(fileData.getResource(), "0", //$NON-NLS-1$ 
                rootData, projectData, folderData, fileData, count, 1, 1);
        }
        else 
        {
            // Like the -1 branch, this call appends the 1, 1 arguments that only file-level
            // reports carry.
            generateResultsForASTNode(fileData.getResource(),
            		getMaximumSeverity(count, maxNumberOfOperandsAllowed), rootData, projectData, folderData,
                fileData, count, 1, 1);
        }
    }

}
