package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import org.eclipse.pde.ui.templates.BaseOptionTemplateSection;
import org.eclipse.pde.ui.templates.StringOption;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * A string option that gives access to its text field, so that listeners can be added to it.
 */
public class StringOptionWithControl extends StringOption {

	private Text control;

	public StringOptionWithControl(BaseOptionTemplateSection section, String name, String label) {
		super(section, name, label);
	}

	@Override
	public void createControl(Composite parent, int span) {
		super.createControl(parent, span);
		// StringOption adds its label and then its text field to parent.
		Control[] children = parent.getChildren();
		// Searches from the last child, so the field just added is found even when parent holds
		// other Text fields. A second call keeps the field found first.
		for (int i = children.length - 1; i >= 0 && control == null; i--)
			if (children[i] instanceof Text)
				control = (Text) children[i];
	}

	/**
	 * @return the text field, null before createControl
	 */
	public Text getControl() {
		return control;
	}
}
