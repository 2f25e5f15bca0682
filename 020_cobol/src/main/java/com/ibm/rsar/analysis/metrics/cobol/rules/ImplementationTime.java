/*
 * Reports the implementation time stored in each level's HalsteadInfo for the root, each project,
 * each folder and each file. Each overridden analyze method first runs the superclass step, then
 * hands its data objects and the value to generateResultsForASTNode. Root, project and folder
 * results are always sent with severity "0", so only the file level is ever checked against a
 * limit. That limit is parsed as a double from the rule parameter every time a file is analyzed.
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
 * Rule to determine implementation time for the file or program metric.
 */
public class ImplementationTime extends MetricsRule 
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

    /**
     * Parameter key read only in analyzeFile; the root, project and folder levels never look it
     * up.
     */
    private static final String PARAM1 = "MAX_IMPLEMENTATION_TIME_IN_FILE";

    @Override
    public void analyzeRoot() 
    {
        // The superclass step runs before this rule reports anything, and the same order holds at
        // every level below.
        super.analyzeRoot();

        // analyzeRoot receives no arguments, so the root data is fetched from the manager, and
        // null stands where the other levels pass a resource.
        RootData rootData = getManager().getRootData();
        HalsteadInfo li = rootData.getHalsteadInfo();
        generateResultsForASTNode(null, "0", rootData, li.getImplementationTime());
    }

    @Override
    protected void analyzeProject(RootData rootData, ProjectData projectData) 
    {
        super.analyzeProject(rootData, projectData);

        HalsteadInfo pli = projectData.getHalsteadInfo();        
        double impTime = pli.getImplementationTime();
        // Project totals go out with fixed severity "0", so no limit applies here.
        generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, impTime);

    }

    @Override
    protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) 
    {
        super.analyzeFolder(rootData, projectData, folderData);

        HalsteadInfo  cli = folderData.getHalsteadInfo();
        double impTime = cli.getImplementationTime();
        generateResultsForASTNode(folderData.getResource(), "0", rootData, 
            projectData, folderData, impTime);
    }

    @Override
    protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData,
    		FileData fileData) 
    {
    	// The limit is parsed again for every file, so a file sees whatever the parameter holds at
    	// that moment.
    	double implementationTimeAllowed  = NumberUtilities.convertStringToDouble(this, PARAM1);
    	HalsteadInfo mli = fileData.getHalsteadInfo();
		double impTime = mli.getImplementationTime();
        // A parsed value of exactly -1.0 skips the limit check and reports severity "0". Any other
        // value, for example 500, is handed with impTime to getMaximumSeverity, which picks the
        // severity string.
        if ( implementationTimeAllowed == -1 ) 
        {
            // File-level reports are the only ones that carry the trailing 1, 1 arguments.
            generateResultsForASTNode(fileData.getResource(), "0", 
                rootData, projectData, folderData, fileData, impTime, 1, 1);
        }
        else 
        {
            generateResultsForASTNode(fileData.getResource(),
            		getMaximumSeverity(impTime, implementationTimeAllowed), 
                rootData, projectData, folderData, fileData, impTime, 1, 1);
        }
    }

}
