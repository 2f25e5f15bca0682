package com.ibm.rsar.team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.team.foundation.common.util.IMemento;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.ide.ui.IProcessAspectEditorFactory;
import com.ibm.team.process.ide.ui.ProcessAspectEditor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.Test;

/**
 * The editor of the deliver advisor's configuration, as the process configuration editor finds it:
 * it shows the stored rules and threshold and stores the changed threshold in the layout the
 * advisor reads.
 */
public class AdvisorEditorTest
{
	private static final String ADVISOR = "com.ibm.rsar.team.advisor.RSARAnalysisAdvisor"; //$NON-NLS-1$
	private static final String RULE = "com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleHashCodeMethodName"; //$NON-NLS-1$

	@Test
	public void restoresAndSavesTheRulesAndTheThreshold() throws Exception
	{
		Shell shell = new Shell(Screens.display());
		// The editor is obtained through the factory registered for the advisor's aspect id, the
		// way the process configuration editor finds it.
		ProcessAspectEditor editor = ((IProcessAspectEditorFactory) Screens.extension("com.ibm.team.process.ide.ui.processAspectEditorFactories", "aspectId", ADVISOR) //$NON-NLS-1$ //$NON-NLS-2$
				.createExecutableExtension("class")).createProcessAspectEditor(ADVISOR); //$NON-NLS-1$
		// Threshold 1 and three analysis elements: the provider, its category and one rule.
		editor.restoreState(XMLMemento.createReadRoot("<precondition id='" + ADVISOR + "'><severityThreshold severityThresholdAttr='1'/><analysisElements>" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<analysisElement ID='codereview.java.analysisProvider'/><analysisElement ID='codereview.java.category.declarations'/>" //$NON-NLS-1$
				+ "<analysisElement ID='" + RULE + "'/></analysisElements></precondition>")); //$NON-NLS-1$ //$NON-NLS-2$
		editor.createControl(shell, new FormToolkit(shell.getDisplay()));
		Combo severity = Screens.find(shell, Combo.class).get(0);
		// The stored threshold is shown as the combo's selection index.
		assertEquals(1, severity.getSelectionIndex());
		// Restoring and building the control must not mark the editor dirty.
		assertFalse(editor.isDirty());

		severity.select(2);
		// select alone sends no Selection event, so the listeners are notified by hand for the
		// editor to see the change.
		severity.notifyListeners(SWT.Selection, new Event());
		assertTrue(editor.isDirty());
		XMLMemento saved = XMLMemento.createWriteRoot("precondition"); //$NON-NLS-1$
		assertTrue(editor.saveState(saved));
		assertEquals(Integer.valueOf(2), saved.getChild("severityThreshold").getInteger("severityThresholdAttr")); //$NON-NLS-1$ //$NON-NLS-2$
		// Ids are compared as a set, so the saved order does not matter. All three must survive a
		// save that changed only the threshold.
		Set<String> ids = new HashSet<String>();
		for (IMemento element : saved.getChild("analysisElements").getChildren("analysisElement")) //$NON-NLS-1$ //$NON-NLS-2$
			ids.add(element.getString("ID")); //$NON-NLS-1$
		assertEquals(new HashSet<String>(Arrays.asList("codereview.java.analysisProvider", "codereview.java.category.declarations", RULE)), ids); //$NON-NLS-1$ //$NON-NLS-2$
		editor.dispose();
		shell.dispose();
	}
}
