package com.ibm.rsar.team.build.ui.buildconfigurationeditor;

import com.ibm.rsar.team.build.ui.Messages;
import com.ibm.rsar.team.core.editor.IRSARTeamEditor;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.ui.editors.builddefinition.AbstractConfigurationElementEditor;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * RSAR editor for changing properties of the RSAR build definition
 * 
 */
public class RSARConfigurationEditor extends AbstractConfigurationElementEditor implements IRSARTeamEditor {

	// Build definition working copy
	private IBuildDefinition buildDefinitionWorkingCopy;

	// UI controls
	private FormToolkit formToolkit;
	
	/**
	 * Both stay null when the optional domain contribution class cannot be loaded; every
	 * reflective call below checks rsarModelObject first, so null means "no rule provider tree".
	 */
	private Class<?> rsarModelClass;
	private Object rsarModelObject;
	
	private Section directorySection;
	private Text directoryText;


	private Section targetOptionsSection;
	private Text projectExclusionsText;
	private Text classpathText;

	private Section reportOptionSection;
	private Button generateHtmlButton;
	private Button generateXMLButton;
	private Button affectResultsButton;
	
	private Section ruleSection;
	private Text ruleFileLocationText;
	private Button ruleFileLocationButton;
	private Button ruleProviderTreeButton;

	/**
	 * constants
	 */
	private static final int FIELD_SPACING = 20;
	private static final String ENCODING = "UTF-8";
	/**
	 * Shared by all instances; UTF-8 so localized exception text is printed intact, falling back
	 * to plain System.out if the encoding is rejected.
	 */
	private static PrintStream out = null;
	static {
		// Autoflush is on so each println reaches the console at once.
		try {out = new PrintStream(System.out, true, ENCODING);} 
		catch (UnsupportedEncodingException e) { out = System.out;}
	}
	

	/**
	 * Constructor
	 * 
	 * @param elementId
	 *            ID of the element
	 * @param editorTitle
	 *            Title of the editor
	 */
	public RSARConfigurationEditor(String elementId, String editorTitle) {
		super(elementId, editorTitle);
		try {
			/*
			 * If the rsar plugin exists in the system? --- yes use it
			 *                                          --- no return a blank text
			 */
			rsarModelClass = Class.forName("com.ibm.rsar.team.build.ui.buildconfigurationeditor.RSARDomainContribution");
			// Any failure here, including a missing class or a failed constructor, is swallowed
			// and leaves the editor working without the tree.
			rsarModelObject = rsarModelClass.newInstance();
		}
		catch (Exception e) {
			// The rsar model is optional; without it the editor works without the rule provider tree.
		}
	}


	@Override
	public void setWorkingCopy(IBuildDefinition buildDefinitionWorkingCopy) {
		// Must be called before createContent, since every getPropertyValue and setPropertyValue
		// call reads this working copy.
		this.buildDefinitionWorkingCopy = buildDefinitionWorkingCopy;
	}

	@Override
	public void createContent(Composite parent, FormToolkit toolkit) {
		// Stored for the create helpers below, which all build widgets through this toolkit.
		formToolkit = toolkit;
		
		// The parent composite contains all fields of the configuration editor
		parent.setLayout(new GridLayout());
		
		/*
		 * Create the sections structure:
		 * 1. Code-base
		 * 2. Targets
		 * 3. Report options
		 * 4. Rules
		 */

		// ***** Code-base group *****
		// Composite holding the code-base section
		Composite directoryReportComposite = formToolkit.createComposite(parent);
		directoryReportComposite.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.horizontalSpacing = 10;		
		directoryReportComposite.setLayout(layout);

		// ***** Code-base section *****
		// Create section for analysis resource directory.
		directorySection = formToolkit.createSection(directoryReportComposite, Section.TITLE_BAR | Section.DESCRIPTION);
		// Only the code-base section is created without TWISTIE, so it cannot be collapsed.
		this.setCommonSectionLayout(directorySection, Messages.RSARconfiguration_directory_section_text, Messages.RSARconfiguration_directory_section_description);
		
		Composite composite = formToolkit.createComposite(directorySection);
		
		this.setCommonCompositeLayout(composite);
		
		// Now create all the relevant fields inside the section.
		this.createResourceDirectoryWidgets(composite);
		
		// The section shows nothing until its client is set; the client composite must be a child
		// of the section itself.
		directorySection.setClient(composite);
		// End of: ***** Code-base section *****
	
		// ***** Target options section *****
		// Create expandable section for target builds options: project exclusions and classpath.
		this.targetOptionsSection = formToolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE);
		this.setCommonSectionLayout(targetOptionsSection, Messages.RSARconfiguration_targetOptions_section_text, Messages.RSARconfiguration_targetOptions_section_description);
		
		Composite targetOptionsComposite = formToolkit.createComposite(targetOptionsSection);
		this.setCommonCompositeLayout(targetOptionsComposite);
		// Now create all the relevant fields inside the section.
		this.createTargetOptionWidgets(targetOptionsComposite);
		
		targetOptionsSection.setClient(targetOptionsComposite);
		// End of: ***** Target options section *****
		
		// ***** Report options section *****
		// Create expandable section for report options.
		reportOptionSection = formToolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE);
		this.setCommonSectionLayout(reportOptionSection, Messages.RSARconfiguration_reportOptions_section_text, Messages.RSARconfiguration_reportOptions_section_description);

		Composite reportComposite = formToolkit.createComposite(reportOptionSection);
		this.setCommonCompositeLayout(reportComposite);
		// Create all the relevant fields inside the section.
		this.createReportWidgets(reportComposite);
		
		reportOptionSection.setClient(reportComposite);
		// End of: ***** Report options section *****

		
		// ***** Rule selection section *****
		// Create expandable section for rule selection
		ruleSection = formToolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION | 
																		Section.EXPANDED | Section.TWISTIE);
		// The rule section is the only one that starts expanded.
		this.setCommonSectionLayout(ruleSection, Messages.RSARconfiguration_rule_section_text, Messages.RSARconfiguration_rule_section_description);
		
		Composite ruleComposite = formToolkit.createComposite(ruleSection);
		this.setCommonCompositeLayout(ruleComposite);
		// Now create all the relevant widgets inside the section.
		this.createRuleWidgets(ruleComposite);
		
		ruleSection.setClient(ruleComposite);
		// End of: ***** Rule selection section *****

		
		this.addListeners();
	}
	
	/**
	 * Set a common section layout parameters for all sections
	 * @param section
	 * @param titleText - the section main title
	 * @param description - Description as appears in the status line as well as for the tool-tip message
	 */
	private void setCommonSectionLayout(Section section, String titleText, String description) {
		section.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false, 1, 1));
		section.setLayout(new GridLayout());
		section.setText(titleText);
		section.setToolTipText(description);
		section.setDescription(description);
	}
	
	/*
	 * Set a common composite layout for all sections
	 */
	private void setCommonCompositeLayout(Composite composite)
	{
		composite.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false, 1, 1));
		GridLayout layout = new GridLayout();
		// Two columns: helpers fill rows of label and field, and the spacers with span 1 or 2 rely
		// on this count to keep rows aligned.
		layout.numColumns = 2;
		layout.horizontalSpacing = 10;
		composite.setLayout(layout);
	}

	/**
	 * Validates the content of the editor
	 * @return true if the editor content is valid, otherwise false
	 */
	@Override
	public boolean validate() {
		// All checks run even after one fails, so every invalid field gets its own error marker in
		// one pass.
		boolean isValid = true;
		
		// Validate directory
		if (directoryText.getText().trim().length() == 0) {
			addErrorMessageForRequiredField(directoryText, Messages.RSARconfiguration_directory_error, directoryText);
			isValid = false;
		} 
		else {
			// Valid values are written back here as well as in the modify listeners, so a save
			// after validate stores the trimmed text.
			this.setPropertyValue("com.ibm.rsar.team.build.directory", directoryText.getText().trim());
			removeErrorMessage(directoryText, this.directoryText);
		}

	
		
		// Validate properties file location or rule provider
		if (this.ruleFileLocationText.getText().trim().length() == 0) {
			// An empty location text means the rule tree is the source; it is valid only when the
			// model returns a non-empty rule string.
			boolean ruleSelectionSuccess = false;
			if (this.rsarModelObject != null) {
				// A case of rule provider tree
				try {
					Method method = this.rsarModelClass.getMethod("getRuleString");
					String ruleString = (String)method.invoke(this.rsarModelObject);
					if ((ruleString != null) && (ruleString.length() != 0)) {
						// Selection is valid, thus finish. reset the editor.
						this.setPropertyValue("com.ibm.rsar.team.build.ruleFileLocation", "");
						this.setPropertyValue("com.ibm.rsar.team.build.ruleFile", ruleString);
						this.removeErrorMessage(this.ruleFileLocationButton, this.ruleFileLocationButton);
						ruleSelectionSuccess = true;
					}
				}
				catch (Exception e) {
					// Reflection errors leave ruleSelectionSuccess false, so they are reported as
					// a missing rule choice.
					this.UTF8EncodedExceptionLogging(e);
				}
			}

			if (!ruleSelectionSuccess) {
				
				addErrorMessageForRequiredField(this.ruleFileLocationButton,
						Messages.RSARconfiguration_rule_error, this.ruleFileLocationButton);
				// On failure the editor falls back to the file location option with an empty,
				// enabled text box.
				this.handleRuleTreeSelectionFailure();
				isValid = false;
			}
		} 
		else {
			this.setPropertyValue("com.ibm.rsar.team.build.ruleFileLocation", this.ruleFileLocationText.getText().trim());
			this.setPropertyValue("com.ibm.rsar.team.build.ruleFile", "");
			this.removeErrorMessage(this.ruleFileLocationButton, this.ruleFileLocationButton);
		}

		// Page error state follows the combined result, cleared again once all fields pass.
		setPageErrorIndicator(!isValid);
		return isValid;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Validation result is ignored: the save goes ahead even with invalid fields, after valid
		// values have been copied into properties.
		validate();
		super.doSave(monitor);
	}

	@Override
	public Control getFocusControl() {
		return directoryText;
	}


	/**
	 * Create widgets for resource directory
	 * 
	 * @param parent
	 *            Parent composite of the widgets
	 */
	private void createResourceDirectoryWidgets(Composite parent) {
	
		// Resource directory
		String propertyValue = this.getPropertyValue("com.ibm.rsar.team.build.directory");
		// getPropertyValue creates the property with an empty value when absent, so the field
		// starts blank on a new definition.
		this.directoryText = createLabeledText(parent, Messages.RSARconfiguration_directory_text, Messages.RSARconfiguration_directory_description, propertyValue);
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 2);
	}

	/**
	 * Create widgets for Target options: project exclusions and classpath.
	 * 
	 * @param parent
	 *            Parent composite of the widgets
	 */
	private void createTargetOptionWidgets(Composite parent) {
		String propertyValue;
		
		// Project exclusions
		propertyValue = this.getPropertyValue("com.ibm.rsar.team.build.project.exclusions");
		this.projectExclusionsText = createLabeledText(parent, Messages.RSARconfiguration_exclusions_text,Messages.RSARconfiguration_exclusions_description, propertyValue);
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 2);
		
		// Classpath
		propertyValue = this.getPropertyValue("com.ibm.rsar.team.build.classpath");
		this.classpathText = createLabeledText(parent, Messages.RSARconfiguration_classpath_text,Messages.RSARconfiguration_classpath_description, propertyValue);
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 2);

	}

	/**
	 * Create widgets for report types
	 * 
	 * @param parent
	 *            Parent composite of the widgets
	 */
	private void createReportWidgets(Composite parent) {
		
		// HTML report boolean
		String reportPropertyValue = this.getPropertyValue("com.ibm.rsar.team.build.report");
		// Anything other than "true" (ignoring case), including the empty default, yields false.
		boolean value = Boolean.valueOf(reportPropertyValue).booleanValue();
		this.generateHtmlButton = this.createLabeledButton(parent, Messages.RSARconfiguration_report_reportButton, SWT.CHECK, value);
		
		// Span 1 here places the XML checkbox in the second column beside the HTML one.
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 1);
			
		// Generate XML report boolean
		String xmlPropertyValue = this.getPropertyValue("com.ibm.rsar.team.build.xml");
		this.generateXMLButton = this.createLabeledButton(parent, Messages.RSARconfiguration_report_xmlButton, SWT.CHECK,
				Boolean.valueOf(xmlPropertyValue).booleanValue());
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 2);

		// Affects the results boolean
		String affectsPropertyValue = this.getPropertyValue("com.ibm.rsar.team.build.affectResults");
		this.affectResultsButton = this.createLabeledButton(parent, Messages.RSARconfiguration_report_affectResults,
				SWT.CHECK, Boolean.valueOf(affectsPropertyValue).booleanValue());
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 2);
	}

	/**
	 * Create widgets for Rule selection section
	 * 
	 * @param parent
	 *            The parent composite for the selection section
	 */
	private void createRuleWidgets(Composite parent) {
		
		// Line 1 - create radio button 1 + matching location text box

		this.ruleFileLocationButton = this.createLabeledButton(
				parent, Messages.RSARconfiguration_rule_location_button, SWT.RADIO, false);
		// Both radio buttons start unselected; updateRuleSelectionFromProperties sets the real
		// state once all rule widgets exist.
		this.ruleFileLocationButton.setForeground(Display.getDefault().
				getSystemColor(SWT.COLOR_DARK_GRAY));
		this.ruleFileLocationText = this.formToolkit.createText(parent, "");
		this.ruleFileLocationText.setLayoutData(new GridData(GridData.FILL, 
				GridData.CENTER, true, false, 1, 1));

		// Line 2 - text description for radio button 1
		this.createSpacer(parent, -1, 1);

		Label label = this.formToolkit.createLabel(parent, 
				Messages.RSARconfiguration_rule_location_description,
				SWT.WRAP);
		label.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		label.setForeground(Display.getDefault().
				getSystemColor(SWT.COLOR_DARK_GRAY));

		// line 3 - spacer between 2 techniques
		this.createSpacer(parent, RSARConfigurationEditor.FIELD_SPACING, 2);
		
		// Line 4 - radio button for the techniques tree (nothing in text box level)
		this.ruleProviderTreeButton = this.createLabeledButton(
				parent, Messages.RSARconfiguration_rule_tree_button, SWT.RADIO, false);
		
		// Line 5 - create the selection model tree
		if (this.rsarModelObject != null) {
			try {
				// The contribution builds its tree in this composite and gets this editor so it
				// can call setDirty when the selection changes.
				Method method = this.rsarModelClass.getMethod("createProviderTree", new Class[]{IRSARTeamEditor.class, Composite.class});
				method.invoke(this.rsarModelObject, this, parent);
				
				// Line 6 - text description for radio button 2
				this.createSpacer(parent, -1, 1);

				label = this.formToolkit.createLabel(parent, 
						Messages.RSARconfiguration_rule_tree_description,
						SWT.WRAP);
				label.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
				label.setForeground(Display.getDefault().
						getSystemColor(SWT.COLOR_DARK_GRAY));	
			}
			catch (Exception e) {
				this.UTF8EncodedExceptionLogging(e);
				// If tree creation fails part way, the placeholder text is added and the tree
				// radio button disabled.
				this.rsarNotAvailable(parent);
			}
		}
		else {
			// Line 5 - if RSAR is not available:
			this.rsarNotAvailable(parent);
		}
		
		// Set all the controls according to the current properties
		this.updateRuleSelectionFromProperties();
	}
	
	
	/*
	 * RSAR package was not found in the system
	 * Sets blank line of 'RSAR not available' instead of the tree
	 */
	private void rsarNotAvailable(Composite parent) {
		Text blankText = this.formToolkit.createText(parent, Messages.RSARconfiguration_rule_not_available);
		blankText.setToolTipText(Messages.RSARconfiguration_rule_not_available);
		blankText.setLayoutData(new GridData(GridData.FILL, 
				GridData.CENTER, true, false, 1, 1));
		blankText.setEnabled(false);
		blankText.setForeground(Display.getDefault().
				getSystemColor(SWT.COLOR_DARK_GRAY));
		
		// Disabling the tree option leaves the file location as the only usable choice.
		this.ruleProviderTreeButton.setEnabled(false);
	}
	
	
	/*
	 * Handles operation of Rule selection section after the model was created.
	 * - Use persistent model (selected rules from previous builds) to mark the tree accordingly (if available)
	 */
	private void updateRuleSelectionFromProperties() {
		
		// Get the current properties states
		String propertyRuleFileLocationValue = this.getPropertyValue("com.ibm.rsar.team.build.ruleFileLocation");
		String propertyRuleFileValue = this.getPropertyValue("com.ibm.rsar.team.build.ruleFile");

		// A stored file location takes precedence over a stored rule string.
		if (propertyRuleFileLocationValue.length() != 0) {
			// Case 1: properties file location is available from previous build - then use it as before
			// Don't need to update RSAR selected items
			// Set radio button 1 as selected. 
			// Set text-field with the location
			// Disable the tree of radio button 2.
			this.ruleFileLocationText.setText(
					propertyRuleFileLocationValue);
			this.ruleFileLocationText.setToolTipText(
					propertyRuleFileLocationValue);
			this.ruleFileLocationButton.setSelection(true);
			if (this.rsarModelObject != null) {
				try {
					Method method = this.rsarModelClass.getMethod("changeTreeEnablement", new Class[] {boolean.class});
					method.invoke(this.rsarModelObject, false);
				}
				catch (Exception e) {
					this.UTF8EncodedExceptionLogging(e);
					this.handleRuleTreeSelectionFailure();
				}
			}
		}
		else if ((propertyRuleFileValue.length() != 0) && (this.rsarModelObject != null)) {
			// Case 2: Rules were selected in the previous build, and the model is available now. - use it
			try {
				Method method = this.rsarModelClass.getMethod("updateModelFromString", new Class[] {String.class});
				// The model reports whether it could restore the selection; false falls back to
				// the file location option.
				Boolean returnObject = (Boolean)method.invoke(this.rsarModelObject, propertyRuleFileValue);
				
				if (returnObject.booleanValue()) {
					// RSAR model was updated successfully - set everything as expected
					// Set radio button 2 as selected. 
					// Disable the location text box and gray it.
					this.ruleProviderTreeButton.setSelection(true);
					this.ruleFileLocationText.setEnabled(false);
					// Location text is disabled and greyed only when the tree selection was
					// restored.
					this.ruleFileLocationText.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
				}
				else {
					this.handleRuleTreeSelectionFailure();
				}
			}
			catch (Exception e) {
				// A failed restore is not logged here, unlike the other reflective calls.
				this.handleRuleTreeSelectionFailure();
			}
		}
		else {
			// Case 3: Nothing was selected and it's the first time it opened - set from scratch

			this.handleRuleTreeSelectionFailure();
		}

		// Finish.
		this.setDirty(false);
	}
	
	/*
	 * A sub-method for handle rule tree selection failure:
	 * * can not reach RSAR model
	 * * RSAR model was not available
	 */
	private void handleRuleTreeSelectionFailure()
	{
		// Select radio button 1 and deselect radio button 2.
		this.ruleFileLocationButton.setSelection(true);
		// The text is disabled first so the following handler passes its "not enabled" guard and
		// resets it to an empty, enabled field.
		this.ruleProviderTreeButton.setSelection(false);
		this.ruleFileLocationText.setEnabled(false);

		// Make the specified text-box enabled but empty.
		this.handleRuleFileLocationButtonSelection();
	}


	/**
	 * Creates a label with a text widget
	 * 
	 * @param parent
	 *            Parent composite
	 * @param labelText
	 *            Text of the label
	 * @param toolTip
	 *            Description shown below the text widget
	 * @param textValue
	 *            Initial value of the text widget
	 * @return The resulting text widget
	 */
	private Text createLabeledText(Composite parent, String labelText, String toolTip, String textValue) {
		// Create the label
		this.formToolkit.createLabel(parent, labelText);

		// Create the text
		Text text = this.formToolkit.createText(parent, textValue);
		text.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		// The text's tooltip is the label, while the description row below shows the longer help
		// text.
		text.setToolTipText(labelText); 
		
		// Create spacing between the text and next element
		this.createSpacer(parent, -1, 1);

		// create the tooltip (each label has it's own different tooltip)!
		Label toolTipLabel = this.formToolkit.createLabel(parent, toolTip, SWT.WRAP);
		toolTipLabel.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		toolTipLabel.setToolTipText(toolTip);

		return text;
	}

	/**
	 * Creates an empty label widget which acts as a spacer
	 * 
	 * @param parent
	 *            Parent composite for the label
	 * @param height -
	 *            spacer height, or -1 if no specific height is considered
	 * @param horizontalSpan -
	 *            spacer horizontal span
	 */
	private void createSpacer(Composite parent, int height, int horizontalSpan) {
		Label label = this.formToolkit.createLabel(parent, ""); 
		// A height of -1 leaves heightHint at SWT.DEFAULT, so the row keeps its natural height.
		GridData gd = new GridData(GridData.BEGINNING, GridData.CENTER, false, false, horizontalSpan, 1);
		gd.heightHint = height;

		label.setLayoutData(gd);
	}

	/**
	 * Creates a labeled button
	 * 
	 * @param composite
	 *            Parent composite for the button
	 * @param label
	 *            Text and tool tip of the button
	 * @param type
	 *            constant indicating the button type
	 *            (SWT.PUSH | SWT.TOGGLE | SWT.CHECK |
	 *            SWT.RADIO)
	 * @param setSelection
	 *            selection status
	 * @return Resulting button
	 */
	private Button createLabeledButton(Composite composite, String label, int type, boolean setSelection) {
		Button button = new Button(composite, type);
		button.setSelection(setSelection);
		button.setText(label);
		button.setToolTipText(label);
		return button;
	}

	/**
	 * Add listeners to fields of the editor
	 */
	private void addListeners() {

		// Code base section
		this.directoryText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Every keystroke writes the trimmed value and marks the editor dirty.
				changePropertyValue("com.ibm.rsar.team.build.directory", directoryText.getText().trim());
			}
		});

		// Report options section
		this.generateHtmlButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				changePropertyValue("com.ibm.rsar.team.build.report", 
						String.valueOf(generateHtmlButton.getSelection()));
			}
		});
		this.generateXMLButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				changePropertyValue("com.ibm.rsar.team.build.xml",
						String.valueOf(generateXMLButton.getSelection()));
			}
		});
		this.affectResultsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				changePropertyValue("com.ibm.rsar.team.build.affectResults", String
						.valueOf(affectResultsButton.getSelection()));
			}
		});

		// Target Options section
		this.projectExclusionsText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				changePropertyValue("com.ibm.rsar.team.build.project.exclusions", projectExclusionsText.getText().trim());
			}
		});
		this.classpathText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				changePropertyValue("com.ibm.rsar.team.build.classpath", classpathText.getText().trim());
			}
		});

		// Rule selection section
		this.ruleFileLocationText.addModifyListener(new ModifyListener() {

			@Override 
			public void modifyText(ModifyEvent e) {
				changePropertyValue("com.ibm.rsar.team.build.ruleFileLocation",
						ruleFileLocationText.getText().trim());
			}
		});
		// Radio buttons fire selection events on both select and deselect, so the handlers guard
		// against redoing work.
		this.ruleFileLocationButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRuleFileLocationButtonSelection();
			}
		});
		this.ruleProviderTreeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRuleFileProviderTreeButtonSelection();
			}
		});
	}

	/**
	 * Changes property value and marks the editor as dirty
	 * 
	 * @param name
	 *            Property name
	 * @param value
	 *            Property value
	 */
	private void changePropertyValue(String name, String value) {
		// Writes into the working copy at once; the dirty flag only tells the framework there is
		// something to save.
		this.setPropertyValue(name, value);
		this.setDirty(true);
	}
	
	/*
	 * Sets the screen as needed as a response to radio button 1 (properties file location) status
	 *    Use the passed text and set the properties file location corresponding property.
	 */
	private void handleRuleFileLocationButtonSelection() {
		// Run only if we need switching
		if (!this.ruleFileLocationText.isEnabled())
		{
			// Switching to the file location clears it; the later modify event also writes the
			// empty location property.
			this.ruleFileLocationText.setText("");
			this.ruleFileLocationText.setToolTipText("");
			this.ruleFileLocationText.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
			this.ruleFileLocationText.setEnabled(true);
			
			// Now set the screen content as the properties
			this.changePropertyValue("com.ibm.rsar.team.build.ruleFile", "");

			// Clear the mark of radio button 2
			if (this.rsarModelObject != null) {
				try {
					Method method = this.rsarModelClass.getMethod("resetModel");
					method.invoke(this.rsarModelObject);
					method = this.rsarModelClass.getMethod("changeTreeEnablement", new Class[] {boolean.class});
					method.invoke(this.rsarModelObject, false);
				}
				catch (Exception e) {
					// Let's do what we can without the rsar model - make everything as needed
					this.UTF8EncodedExceptionLogging(e);
					// The text is already enabled here, so only the radio buttons are set.
					this.ruleFileLocationButton.setSelection(true);
					this.ruleProviderTreeButton.setSelection(false);
				}
			}
			
			this.setDirty(true);
		}
	}
	
	/*
	 * Sets the screen as needed as a response to radio button 2 (rule provider tree) status
	 */
	private void handleRuleFileProviderTreeButtonSelection() {
		// Run only if we need switching
		if (this.rsarModelObject != null) {
			try {
				Method method = this.rsarModelClass.getMethod("isTreeEnabled");
				Boolean bool = (Boolean)method.invoke(this.rsarModelObject);
				// The tree being disabled means the file option is active, so this switch runs
				// only once per change.
				if (!bool.booleanValue()) {
					this.ruleFileLocationText.setText("");
					this.ruleFileLocationText.setToolTipText("");
					this.ruleFileLocationText.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
					this.ruleFileLocationText.setEnabled(false);

					// Now set the screen content as the properties
					changePropertyValue("com.ibm.rsar.team.build.ruleFileLocation", "");

					// Clear / build
					method = this.rsarModelClass.getMethod("resetModel");
					method.invoke(this.rsarModelObject);
					method = this.rsarModelClass.getMethod("changeTreeEnablement", new Class[] {boolean.class});
					method.invoke(this.rsarModelObject, true);
					
					this.setDirty(true);
				}
			}
			catch (Exception e) {
				// Let's do what we can without the rsar model - make everything as needed
				this.UTF8EncodedExceptionLogging(e);
				// Falls back to the file location option if the model call fails.
				this.handleRuleTreeSelectionFailure();
			}
		}
	}

	/**
	 * Set a value for the given configuration property. If the property does not exist - it will be created
	 * @param name - property name
	 * @param value - property value
	 */
	private void setPropertyValue(String name, String value) {
		// Null names or values are ignored silently, leaving any stored value as it was.
		if ((name == null) || (value == null)) {
			// there's nothing to do
			return;
		}
		
		// Get the configuration element at which the configuration property should be found
		IBuildConfigurationElement configElement = this.buildDefinitionWorkingCopy.getConfigurationElement("com.ibm.rsar.team.build");
		
		// Get the configuration property itself, name describes a distinct property name
		IConfigurationProperty configProperty = configElement.getConfigurationProperty(name);

		// The property was not found, create it for future use.
		if (configProperty == null) {
			// Missing properties are created on demand, so reads and writes never need to check
			// existence first.
			configProperty = BuildItemFactory.createConfigurationProperty();
			configProperty.setName(name);			
			configElement.getConfigurationProperties().add(configProperty);
		}

		// Value is anyway set / reset from the caller function.
		configProperty.setValue(value);
	}
	
	/**
	 * Get the current property value
	 * 
	 * @param propertyName
	 *            Name of the property
	 * @return Property value
	 */
	private String getPropertyValue(String propertyName) {
		// Get the configuration element at which RSAR specific configuration property is found
		IBuildConfigurationElement configElement = this.buildDefinitionWorkingCopy.getConfigurationElement("com.ibm.rsar.team.build");

		// Get the configuration property itself, specific name describes a distinct property.
		IConfigurationProperty configProperty = configElement.getConfigurationProperty(propertyName);

		// A null value is treated as missing and normalized to an empty string, so callers never
		// get null.
		if ((configProperty != null) && (configProperty.getValue() != null)) {
			return configProperty.getValue();
		}
		else {
			// Missing property: create it with an empty value
			this.setPropertyValue(propertyName, "");
			
			return "";
		}
	}
	

	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.team.core.editor.IRSARTeamEditor#setDirty()
	 */
	public void setDirty() {
		// Called by the domain contribution through IRSARTeamEditor when its tree selection
		// changes.
		this.setDirty(true);
	}
	
	/*
	 * Print exceptions to the console in UTF-8 encoding.
	 */
	private void UTF8EncodedExceptionLogging(Exception e) {
		out.println(e.getLocalizedMessage());
		e.printStackTrace(out);
	}
}
