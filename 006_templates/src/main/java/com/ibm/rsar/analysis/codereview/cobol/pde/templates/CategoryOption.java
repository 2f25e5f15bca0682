package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.pde.ui.templates.BaseOptionTemplateSection;
import org.eclipse.pde.ui.templates.TemplateOption;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

import com.ibm.rsaz.analysis.core.category.AbstractAnalysisCategory;

/**
 * The category of the generated rule: one of the existing COBOL code review categories, or a new one with an id
 * and a name. Its values are categoryId, categoryName and categoryExists.
 */
public class CategoryOption extends TemplateOption {

	/**
	 * The three value names that containsOption and getValue answer to.
	 */
	private static final String CATEGORY_ID = "categoryId"; //$NON-NLS-1$
	private static final String CATEGORY_NAME = "categoryName"; //$NON-NLS-1$
	private static final String CATEGORY_EXISTS = "categoryExists"; //$NON-NLS-1$

	/**
	 * The combo shows these in this order, so combo index i is existing.get(i).
	 */
	private List<AbstractAnalysisCategory> existing = new ArrayList<AbstractAnalysisCategory>();
	/**
	 * true means an existing category is chosen; false means a new one.
	 */
	private boolean exists = false;
	/**
	 * null until a category is picked in the combo, by choose, or by setExistingCategoryId.
	 */
	private String existingId = null;
	/**
	 * null until it is taken from the option's initial value, typed in, or set by
	 * setInitialCategoryId.
	 */
	private String newId = null;
	private String newName = ""; //$NON-NLS-1$

	private Button existingButton;
	private Button newButton;
	private Combo combo;
	private Text idText;
	private Text nameText;

	public CategoryOption(BaseOptionTemplateSection section, String name, String label) {
		super(section, name, label);
	}

	@Override
	public void createControl(Composite parent, int span) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(getLabel());
		group.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = span;
		group.setLayoutData(gd);

		// Two-column grid: each radio shares its row with the combo or a filler, and every text
		// field has its label in front.
		existingButton = radio(group, "template.category.existing"); //$NON-NLS-1$
		combo = new Combo(group, SWT.READ_ONLY | SWT.DROP_DOWN);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		newButton = radio(group, "template.category.new"); //$NON-NLS-1$
		// Fills the cell next to newButton, so the id and name rows start on their own lines.
		new Label(group, SWT.NONE);
		// newId() falls back to the option's initial value when no id has been set.
		idText = text(group, "template.category.id", newId()); //$NON-NLS-1$
		nameText = text(group, "template.category.name", newName); //$NON-NLS-1$

		existingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT also fires selection on the radio being deselected. Only the newly selected
				// one acts.
				if (existingButton.getSelection())
					choose(true);
			}
		});
		newButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (newButton.getSelection())
					choose(false);
			}
		});
		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int i = combo.getSelectionIndex();
				// An index of -1 means nothing is selected.
				existingId = i < 0 ? null : existing.get(i).getId();
				changed();
			}
		});
		// setInitialCategoryId's setText also fires this, which keeps newId in step.
		idText.addModifyListener(e -> {
			newId = idText.getText();
			changed();
		});
		nameText.addModifyListener(e -> {
			newName = nameText.getText();
			changed();
		});
		// Runs last, so the controls show state that was set before they existed, for example by
		// setExistingCategories.
		fill();
	}

	private Button radio(Composite parent, String key) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(getSection().getPluginResourceString(key));
		return button;
	}

	private Text text(Composite parent, String key, String value) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(getSection().getPluginResourceString(key));
		Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// SWT Text rejects null, hence the empty string.
		text.setText(value == null ? "" : value); //$NON-NLS-1$
		return text;
	}

	/** Shows the existing categories and the choice in the controls, once they exist. */
	private void fill() {
		// There are no controls before createControl or after disposal. createControl calls fill
		// to show the state.
		if (combo == null || combo.isDisposed())
			return;
		combo.removeAll();
		for (AbstractAnalysisCategory category : existing)
			combo.add(category.getLabel() + " (" + category.getId() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		// When existingId matches no category, no item is selected.
		for (int i = 0; i < existing.size(); i++)
			if (existing.get(i).getId().equals(existingId))
				combo.select(i);
		// With no existing categories, the existing choice cannot be made.
		existingButton.setEnabled(!existing.isEmpty());
		existingButton.setSelection(exists);
		newButton.setSelection(!exists);
		combo.setEnabled(exists);
		idText.setEnabled(!exists);
		nameText.setEnabled(!exists);
	}

	private void choose(boolean existingCategory) {
		exists = existingCategory;
		// Choosing existing with no earlier pick defaults to the first category, so categoryId is
		// not null while one exists.
		if (exists && existingId == null && !existing.isEmpty())
			existingId = existing.get(0).getId();
		fill();
		changed();
	}

	private void changed() {
		// Keeps the option's own value equal to the category id, then lets the section validate
		// the new values.
		setValue(getValue(CATEGORY_ID));
		getSection().validateOptions(this);
	}

	private String newId() {
		// The value given at creation is the first proposal for a new id. It is read once, since
		// newId is non-null afterwards.
		if (newId == null && super.getValue() != null)
			newId = super.getValue().toString();
		return newId;
	}

	/**
	 * @param categories the existing COBOL categories a rule can join
	 */
	public void setExistingCategories(List<AbstractAnalysisCategory> categories) {
		// Copied, so later changes to the caller's list do not reach the combo.
		existing = new ArrayList<AbstractAnalysisCategory>(categories);
		fill();
	}

	/**
	 * @return whether an existing category has that id
	 */
	public boolean existsCategory(String id) {
		for (AbstractAnalysisCategory category : existing)
			if (category.getId().equals(id))
				return true;
		return false;
	}

	/**
	 * Chooses the existing category with that id.
	 */
	public void setExistingCategoryId(String id) {
		existingId = id;
		// Also switches to the existing choice. An id not in the list is still returned by
		// getValue, but the combo shows no selection.
		choose(true);
	}

	/**
	 * Sets the id proposed for a new category.
	 */
	public void setInitialCategoryId(String id) {
		newId = id;
		// Keeps the option value equal to the proposed id.
		setValue(id);
		// Before createControl only the fields change; createControl later puts newId into the
		// field.
		if (idText != null && !idText.isDisposed())
			idText.setText(id);
	}

	/**
	 * @return whether name is one of this option's values
	 */
	public boolean containsOption(String name) {
		return CATEGORY_ID.equals(name) || CATEGORY_NAME.equals(name) || CATEGORY_EXISTS.equals(name);
	}

	/**
	 * @return the value of categoryId, categoryName (String) or categoryExists (Boolean), null for another name
	 */
	public Object getValue(String name) {
		if (CATEGORY_EXISTS.equals(name))
			return Boolean.valueOf(exists);
		if (CATEGORY_ID.equals(name))
			return exists ? existingId : newId();
		if (CATEGORY_NAME.equals(name)) {
			if (!exists)
				return newName;
			// For an existing choice the name is that category's label.
			for (AbstractAnalysisCategory category : existing)
				if (category.getId().equals(existingId))
					return category.getLabel();
		}
		// Returned for an unknown name, or when existingId matches no category.
		return null;
	}
}
