package com.ibm.rsar.team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.rsar.team.build.common.builddefinition.IRSARConfigurationElement;
import com.ibm.rsar.team.build.common.util.RSARBuildUtil;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.ui.editors.builddefinition.AbstractConfigurationElementEditor;
import com.ibm.team.build.ui.editors.builddefinition.IConfigurationElementEditorFactory;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.Test;

/**
 * The build definition editor page of a code analysis build definition (made from the template the
 * team client finds): the rule chosen before shows in the rule tree of 044, and the directory and
 * the rule string are stored in the definition.
 */
public class BuildConfigurationEditorTest
{
	private static final String RULE = "com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleHashCodeMethodName"; //$NON-NLS-1$

	@Test
	public void storesTheDirectoryAndTheRulesOfTheTree() throws Exception
	{
		Shell shell = new Shell(Screens.display());
		IBuildDefinitionTemplate template = (IBuildDefinitionTemplate) Screens.extension("com.ibm.team.build.common.buildDefinitionTemplates", "id", //$NON-NLS-1$ //$NON-NLS-2$
				"com.ibm.rsar.team.build.common.builddefinition.template.RSARBuildDefinitionTemplate").createExecutableExtension("class"); //$NON-NLS-1$ //$NON-NLS-2$
		// Made from the template so the definition already has the code analysis configuration
		// element the editor works on.
		IBuildDefinition definition = BuildItemFactory.createBuildDefinition("nightly", template); //$NON-NLS-1$
		IBuildConfigurationElement element = definition.getConfigurationElement(IRSARConfigurationElement.ELEMENT_ID);
		IConfigurationProperty rules = BuildItemFactory.createConfigurationProperty();
		rules.setName(IRSARConfigurationElement.PROPERTY_RULE_FILE);
		// The rule is stored in rule string form before the editor opens, the way an earlier save
		// would leave it.
		rules.setValue(new RSARBuildUtil().getRuleString(Collections.singleton(RULE)));
		element.getConfigurationProperties().add(rules);

		AbstractConfigurationElementEditor editor = ((IConfigurationElementEditorFactory) Screens.extension("com.ibm.team.build.ui.buildConfigurationElementEditors", //$NON-NLS-1$
				"configurationElementId", IRSARConfigurationElement.ELEMENT_ID).createExecutableExtension("class")) //$NON-NLS-1$ //$NON-NLS-2$
				.createElementEditor(IRSARConfigurationElement.ELEMENT_ID, template.getName());
		editor.setWorkingCopy(definition);
		editor.createContent(shell, new FormToolkit(shell.getDisplay()));
		// The rule tree must be enabled when a rule is already stored.
		assertTrue(Screens.find(shell, Tree.class).get(0).isEnabled());
		assertFalse(editor.isDirty());

		// With no directory set, validation fails with exactly one message.
		assertFalse(editor.validate());
		// The editor's focus control is taken to be the directory field.
		assertEquals(new ArrayList<String>(Collections.singleton("Enter the directory to analyse.")), new ArrayList<String>(editor.getErrorMessages().values())); //$NON-NLS-1$
		((Text) editor.getFocusControl()).setText("/build/src"); //$NON-NLS-1$
		assertTrue(editor.isDirty());
		assertTrue(editor.validate());
		// Saving with a null monitor must clear both the dirty state and the error messages.
		editor.doSave(null);
		assertFalse(editor.isDirty());
		assertTrue(editor.getErrorMessages().isEmpty());
		assertEquals("/build/src", element.getConfigurationProperty(IRSARConfigurationElement.PROPERTY_DIRECTORY).getValue()); //$NON-NLS-1$
		// The rule string read back must name only the rule stored before, even though the tree
		// was never touched.
		assertEquals(Collections.singletonList(RULE), new RSARBuildUtil().getElementIds(element.getConfigurationProperty(IRSARConfigurationElement.PROPERTY_RULE_FILE).getValue()));
		shell.dispose();
	}
}
