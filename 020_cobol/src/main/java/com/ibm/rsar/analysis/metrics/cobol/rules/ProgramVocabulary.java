/*
 * Reports the Halstead program vocabulary at the root, project, folder and file levels. Each level
 * reads the value from its own HalsteadInfo and passes it to generateResultsForASTNode along with
 * the chain of enclosing data objects, so a file result carries its root, project and folder.
 * Root, project and folder results always use severity "0". Only the file level compares its value
 * against the MAX_PROGRAM_VOCABULARY_IN_FILE limit.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

public class ProgramVocabulary extends MetricsRule{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

	/*
	 * The first Parameter 
	 */
	private static final String PARAM1 = "MAX_PROGRAM_VOCABULARY_IN_FILE";

	@Override
	public void analyzeRoot() {
		super.analyzeRoot();	
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();
		// The root has no resource of its own, so null fills the resource slot.
		generateResultsForASTNode(null, "0", rootData, li.getProgramVocabulary());
	}
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		HalsteadInfo pli = projectData.getHalsteadInfo();
		int vocabulary = pli.getProgramVocabulary();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, vocabulary);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		HalsteadInfo cli = folderData.getHalsteadInfo();
		int vocabulary = cli.getProgramVocabulary();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, vocabulary);
	}

	/**
	 * Unlike the other three hooks, this one makes no super call before generating its result.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {
		// The limit is read from the rule parameter on each file call rather than kept in a field.
		int maxProgramVocabularyAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		int vocabulary = mli.getProgramVocabulary();
		// A limit of exactly -1 skips the comparison and reports the file with severity "0", the
		// same as the upper levels. Any other value, for example a limit of 30 against a
		// vocabulary of 40, has its severity chosen by getMaximumSeverity.
		if (maxProgramVocabularyAllowed == -1) {
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, vocabulary, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(vocabulary, maxProgramVocabularyAllowed), rootData, projectData,
					folderData, fileData, vocabulary, 1, 1);
		}
	}

}
