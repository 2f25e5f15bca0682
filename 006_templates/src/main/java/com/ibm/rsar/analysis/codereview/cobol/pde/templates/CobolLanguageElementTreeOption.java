package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import com.ibm.etools.cobol.application.model.cobol.AcceptStmt;
import com.ibm.etools.cobol.application.model.cobol.AlterStmt;
import com.ibm.etools.cobol.application.model.cobol.ArithStmt;
import com.ibm.etools.cobol.application.model.cobol.CallStmt;
import com.ibm.etools.cobol.application.model.cobol.CancelStmt;
import com.ibm.etools.cobol.application.model.cobol.CloseStmt;
import com.ibm.etools.cobol.application.model.cobol.ConfigurationSection;
import com.ibm.etools.cobol.application.model.cobol.ContinueStmt;
import com.ibm.etools.cobol.application.model.cobol.DataDivision;
import com.ibm.etools.cobol.application.model.cobol.DataItem;
import com.ibm.etools.cobol.application.model.cobol.Declaratives;
import com.ibm.etools.cobol.application.model.cobol.DeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.DisplayStmt;
import com.ibm.etools.cobol.application.model.cobol.EntryStmt;
import com.ibm.etools.cobol.application.model.cobol.EnvironmentDivision;
import com.ibm.etools.cobol.application.model.cobol.EvaluateStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecCicsStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecSqlStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitProgramStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitStmt;
import com.ibm.etools.cobol.application.model.cobol.FileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.FileDescriptionEntry;
import com.ibm.etools.cobol.application.model.cobol.FileSection;
import com.ibm.etools.cobol.application.model.cobol.GoBackStmt;
import com.ibm.etools.cobol.application.model.cobol.GoToStmt;
import com.ibm.etools.cobol.application.model.cobol.IdentificationDivision;
import com.ibm.etools.cobol.application.model.cobol.IfThenElseStmt;
import com.ibm.etools.cobol.application.model.cobol.InitializeStmt;
import com.ibm.etools.cobol.application.model.cobol.InputOutputSection;
import com.ibm.etools.cobol.application.model.cobol.InspectStmt;
import com.ibm.etools.cobol.application.model.cobol.Level01Item;
import com.ibm.etools.cobol.application.model.cobol.Level66Item;
import com.ibm.etools.cobol.application.model.cobol.Level77Item;
import com.ibm.etools.cobol.application.model.cobol.Level88Item;
import com.ibm.etools.cobol.application.model.cobol.LinkageSection;
import com.ibm.etools.cobol.application.model.cobol.LocalStorageSection;
import com.ibm.etools.cobol.application.model.cobol.MergeStmt;
import com.ibm.etools.cobol.application.model.cobol.MoveStmt;
import com.ibm.etools.cobol.application.model.cobol.ObjectComputerParagraph;
import com.ibm.etools.cobol.application.model.cobol.OpenStmt;
import com.ibm.etools.cobol.application.model.cobol.Paragraph;
import com.ibm.etools.cobol.application.model.cobol.PerformStmt;
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivision;
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivisionHeader;
import com.ibm.etools.cobol.application.model.cobol.Program;
import com.ibm.etools.cobol.application.model.cobol.ReadStmt;
import com.ibm.etools.cobol.application.model.cobol.ReleaseStmt;
import com.ibm.etools.cobol.application.model.cobol.ReturnStmt;
import com.ibm.etools.cobol.application.model.cobol.RewriteStmt;
import com.ibm.etools.cobol.application.model.cobol.SearchStmt;
import com.ibm.etools.cobol.application.model.cobol.Section;
import com.ibm.etools.cobol.application.model.cobol.Sentence;
import com.ibm.etools.cobol.application.model.cobol.SetStmt;
import com.ibm.etools.cobol.application.model.cobol.SortStmt;
import com.ibm.etools.cobol.application.model.cobol.SourceComputerParagraph;
import com.ibm.etools.cobol.application.model.cobol.SpecialNamesParagraph;
import com.ibm.etools.cobol.application.model.cobol.StartStmt;
import com.ibm.etools.cobol.application.model.cobol.StopStmt;
import com.ibm.etools.cobol.application.model.cobol.StringStmt;
import com.ibm.etools.cobol.application.model.cobol.UnstringStmt;
import com.ibm.etools.cobol.application.model.cobol.UseStmt;
import com.ibm.etools.cobol.application.model.cobol.WorkingStorageSection;
import com.ibm.etools.cobol.application.model.cobol.WriteStmt;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeNodeContentProvider;
import org.eclipse.pde.ui.templates.BaseOptionTemplateSection;
import org.eclipse.pde.ui.templates.TemplateOption;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Template Option to create the Cobol Language Element tree.
 * 
 */
public class CobolLanguageElementTreeOption extends TemplateOption {

	/** Copyright statement */
	public final static String copyright = 
		"Licensed Materials - Property of IBM 5724-T07" +  //$NON-NLS-1$
		"(C) Copyright IBM Corp. 2012 All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * The root containing the Program element
	 */
	private TreeNode root;
	
	/**
	 * The checkbox tree showing all of the Cobol elements
	 */
	private CheckboxTreeViewer treeViewer;
	
	/**
	 * List of option keys for this tree option
	 */
	private List<String> optionKeys;
	
	/**
	 * Constructor
	 * @param section
	 * @param name
	 * @param label
	 */
	public CobolLanguageElementTreeOption(BaseOptionTemplateSection section, String name,
			String label) {
		// The tree must be built before the option keys are collected, because the key walk starts
		// from root and would find nothing if root were still null.
		super(section, name, label);
		
		// Initialize the root tree
		initializeRoot();
		
		// Initialize the option keys
		initializeOptionKeys();
	}
	
	/**
	 * Initialize the array of option keys by searching thru the tree to find all nodes
	 */
	private void initializeOptionKeys() {
		// Keys are simple class names, so two model classes that share a simple name in different
		// packages would produce the same key.
		optionKeys = new ArrayList<String>();
		
		// Recursively walk thru tree to record all keys
		addOptionFromTreeNode(root);
	}
	
	/**
	 * Recursively add options to optionKeys list
	 * @param node
	 */
	private void addOptionFromTreeNode(TreeNode node) {
		// Check for null 
		if(node != null) {
			// Check that value is an instance of Class
			if(node.getValue() instanceof Class) {
				// Get the simple name of the class
				String key = ((Class)node.getValue()).getSimpleName();
				
				// Put key in list
				optionKeys.add(key);
				
				// Check for children
				if(node.getChildren() != null) {
					// Walk children
					for(TreeNode n : node.getChildren()) {
						// Only nodes whose value is a Class are recorded and descended into, so a
						// node holding any other value hides its whole subtree from the key list.
						addOptionFromTreeNode(n);
					}
				}
			}
		} 
	}
	
	/**
	 * Initializes root the complete tree of TreeNode objects
	 * containing Cobol language elements
	 */
	private void initializeRoot() {
		// Create program node
		TreeNode program = new TreeNode(Program.class);
		
		// Create divisions nodes
		TreeNode identificationDivision = new TreeNode(IdentificationDivision.class);
		TreeNode environmentDivision = new TreeNode(EnvironmentDivision.class);
		TreeNode dataDivision = new TreeNode(DataDivision.class);
		TreeNode procedureDivision = new TreeNode(ProcedureDivision.class);
		
		// Set the children of the Program node
		TreeNode[] divisions = {identificationDivision, environmentDivision, dataDivision, procedureDivision};
		setChildren(program, divisions);
		
		// Create the environment division nodes
		TreeNode configurationSection = new TreeNode(ConfigurationSection.class);
		TreeNode inputOutputSection = new TreeNode(InputOutputSection.class);
		
		// Set the children of the Environment Division node
		TreeNode[] environmentSections = {configurationSection, inputOutputSection};
		setChildren(environmentDivision, environmentSections);
		
		// Create the configuration section paragraphs
		TreeNode sourceComputerParagraph = new TreeNode(SourceComputerParagraph.class);
		TreeNode objectComputerParagraph = new TreeNode(ObjectComputerParagraph.class);
		TreeNode specialNamesParagraph = new TreeNode(SpecialNamesParagraph.class);
		
		// Set the children of the Configuration Section node
		TreeNode[] configurationParagraphs = {sourceComputerParagraph, objectComputerParagraph, specialNamesParagraph};
		setChildren(configurationSection, configurationParagraphs);
		
		// Create the input output section entries
		TreeNode fileControlEntry = new TreeNode(FileControlEntry.class);
		
		// Set the children of the Input Output Section node
		TreeNode[] inputOutputEntries = {fileControlEntry};
		setChildren(inputOutputSection, inputOutputEntries);
		
		// Create the data division items
		TreeNode fileSection = new TreeNode(FileSection.class);
		TreeNode workingStorageSection = new TreeNode(WorkingStorageSection.class);
		TreeNode localStorageSection = new TreeNode(LocalStorageSection.class);
		TreeNode linkageSection = new TreeNode(LinkageSection.class);
		TreeNode dataItem = new TreeNode(DataItem.class);
		TreeNode level01Item = new TreeNode(Level01Item.class);
		TreeNode level66Item = new TreeNode(Level66Item.class);
		TreeNode level77Item = new TreeNode(Level77Item.class);
		TreeNode level88Item = new TreeNode(Level88Item.class);
		// ExecSqlStmt is placed under both the Data Division and the Sentence node, so the same
		// key "ExecSqlStmt" is recorded twice in optionKeys.
		TreeNode ddexecSqlStmt = new TreeNode(ExecSqlStmt.class);

		// Set the children of the Data Division node
		TreeNode[] dataDivisionItems = {fileSection, workingStorageSection, localStorageSection, linkageSection,
										dataItem, level01Item, level66Item, level77Item, level88Item,
										ddexecSqlStmt};
		// Sections, data items and the embedded SQL node are all flat siblings under the Data
		// Division. Level items are not nested under the storage sections.
		setChildren(dataDivision, dataDivisionItems);
		
		// Create the file description entries
		TreeNode fileDescriptionEntry = new TreeNode(FileDescriptionEntry.class);
		
		// Set the children of the File Section node
		TreeNode[] fileSectionEntries = {fileDescriptionEntry};
		setChildren(fileSection, fileSectionEntries);
		
		// Create the procedure division structures
		TreeNode procedureDivisionHeader = new TreeNode(ProcedureDivisionHeader.class);
		TreeNode declaratives = new TreeNode(Declaratives.class);
		TreeNode section = new TreeNode(Section.class);
		TreeNode paragraph = new TreeNode(Paragraph.class);
		TreeNode sentence = new TreeNode(Sentence.class);
		
		// Set the children of the Procedure Division node
		TreeNode[] procedureDivisionItems = {procedureDivisionHeader, declaratives, section, paragraph, sentence};
		// The header, declaratives, sections, paragraphs and sentences are flat siblings. Only the
		// Sentence node holds the statement nodes.
		setChildren(procedureDivision, procedureDivisionItems);
		
		// Create the statements
		TreeNode acceptStmt = new TreeNode(AcceptStmt.class);
		TreeNode alterStmt = new TreeNode(AlterStmt.class);
		TreeNode arithStmt = new TreeNode(ArithStmt.class);
		TreeNode callStmt = new TreeNode(CallStmt.class);
		TreeNode cancelStmt = new TreeNode(CancelStmt.class);
		TreeNode closeStmt = new TreeNode(CloseStmt.class);
		TreeNode continueStmt = new TreeNode(ContinueStmt.class);
		TreeNode deleteStmt = new TreeNode(DeleteStmt.class);
		TreeNode displayStmt = new TreeNode(DisplayStmt.class);
		TreeNode entryStmt = new TreeNode (EntryStmt.class);
		TreeNode evaluateStmt = new TreeNode(EvaluateStmt.class);
		TreeNode execCicsStmt = new TreeNode(ExecCicsStmt.class);
		// This is a second node for ExecSqlStmt. getValue matches by simple name, so checking
		// either this node or the Data Division one makes "ExecSqlStmt" report true.
		TreeNode execSqlStmt = new TreeNode(ExecSqlStmt.class);
		TreeNode exitProgramStmt = new TreeNode(ExitProgramStmt.class);
		TreeNode exitStmt = new TreeNode(ExitStmt.class);
		TreeNode goBackStmt = new TreeNode(GoBackStmt.class);
		TreeNode goToStmt = new TreeNode(GoToStmt.class);
		TreeNode ifThenElseStmt = new TreeNode(IfThenElseStmt.class);
		TreeNode initializeStmt = new TreeNode(InitializeStmt.class);
		TreeNode inspectStmt = new TreeNode(InspectStmt.class);
		TreeNode mergeStmt = new TreeNode(MergeStmt.class);
		TreeNode moveStmt = new TreeNode(MoveStmt.class);
		TreeNode openStmt = new TreeNode(OpenStmt.class);
		TreeNode performStmt = new TreeNode(PerformStmt.class);
		TreeNode readStmt = new TreeNode(ReadStmt.class);
		TreeNode releaseStmt = new TreeNode(ReleaseStmt.class);
		TreeNode returnStmt = new TreeNode(ReturnStmt.class);
		TreeNode rewriteStmt = new TreeNode(RewriteStmt.class);
		TreeNode searchStmt = new TreeNode(SearchStmt.class);
		TreeNode setStmt = new TreeNode(SetStmt.class);
		TreeNode sortStmt = new TreeNode(SortStmt.class);
		TreeNode startStmt = new TreeNode(StartStmt.class);
		TreeNode stopStmt = new TreeNode(StopStmt.class);
		TreeNode stringStmt = new TreeNode(StringStmt.class);
		TreeNode unstringStmt = new TreeNode(UnstringStmt.class);
		TreeNode useStmt = new TreeNode(UseStmt.class);
		TreeNode writeStmt = new TreeNode(WriteStmt.class);
		
		// Set the children of the Sentence node
		TreeNode[] statements = {acceptStmt, alterStmt, arithStmt, callStmt, 
								 cancelStmt, closeStmt, continueStmt, deleteStmt, 
								 displayStmt, entryStmt, evaluateStmt, execCicsStmt, 
								 execSqlStmt, exitProgramStmt, exitStmt, goBackStmt, 
								 goToStmt, ifThenElseStmt, initializeStmt, inspectStmt,
								 mergeStmt, moveStmt, openStmt, performStmt, 
								 readStmt, releaseStmt, returnStmt, rewriteStmt,
								 searchStmt, setStmt, sortStmt, startStmt, 
								 stopStmt, stringStmt, unstringStmt, useStmt, 
								 writeStmt};
		// Nodes not passed to setChildren stay leaves with no children array. The key walk skips
		// them through its null check on getChildren.
		setChildren(sentence, statements);
		
		// Set the root
		root = program;
	}
	
	/**
	 * Helper method to set the given TreeNodes as children of the given parent
	 * @param parent
	 * @param children
	 */
	private void setChildren(TreeNode parent, TreeNode[] children) {
		// Set the children
		parent.setChildren(children);
		
		// Set the parental relationship
		for(TreeNode n : children) {
			// The parent link has to be set as well as the children. TreeNodeContentProvider
			// answers getParent from it, and the checkbox viewer uses that to find and expand
			// ancestors.
			n.setParent(parent);
		}
	}

	/**
	 * @see org.eclipse.pde.ui.templates.TemplateOption#createControl(org.eclipse.swt.widgets.Composite, int)
	 */
	public void createControl(Composite parent, int span) {
		// Create the label
		GridData gd = null;
		// The label and the tree each take the full span, so they sit on separate rows of the
		// parent's grid layout.
		Label label = new Label(parent, SWT.NONE);
		label.setText(getLabel());
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = span;
		label.setLayoutData(gd);
		
		// Create the tree
		treeViewer = new CheckboxTreeViewer(parent, SWT.CHECK | SWT.MULTI | SWT.BORDER);
		treeViewer.setContentProvider(new TreeNodeContentProvider());
		treeViewer.setLabelProvider(new CobolLanguageElementTreeLabelProvider());
		// The input is an array that holds root, so the Program node itself appears as the single
		// visible top-level element.
		treeViewer.setInput(new TreeNode[] {root});
		gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = span;
		treeViewer.getTree().setLayoutData(gd);
	}

	/**
	 * @see org.eclipse.pde.ui.templates.TemplateOption#containsOption(java.lang.String)
	 */
	public boolean containsOption(String key) {
		// Check if the list of keys contains the given key
		return optionKeys.contains(key);
	}

	/**
	 * @see org.eclipse.pde.ui.templates.TemplateOption#getValue(java.lang.String)
	 */
	public boolean getValue(String key) {
		// False is returned for an unknown key and for a known key whose node is not checked.
		boolean rc = false;
		
		// Check if the list of option keys contains this key
		if(optionKeys.contains(key)) {
			// Get the checked nodes
			Object[] checked = treeViewer.getCheckedElements();
			
			// Find the element that matches the key
			for(Object o : checked) {
				// Checked elements are the TreeNode objects given to the viewer, so each one is
				// unwrapped to reach its Class value.
				if(o instanceof TreeNode) {
					if(((TreeNode)o).getValue() instanceof Class) {
						String className = ((Class)((TreeNode)o).getValue()).getSimpleName();
						
						// The comparison is exact and case sensitive. For example, the key
						// "MoveStmt" matches only a checked node holding MoveStmt.class.
						if(key.equals(className)) {
							rc = true;
							// One matching checked node is enough, so the search stops at the
							// first match.
							break;
						}
					}
				}
			}
		}
		
		return rc;
	}
}
