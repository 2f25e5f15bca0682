/*
 * Builds the settings panel for the global BEAM parameters and, when OK is pressed, stores the
 * edited no-throw list in the inherited changes map. createDetails sets the "beam::" namespace
 * first, lays out the inherited composite in one column with one widget row per parameter, sizes
 * it and returns the inherited scrolled composite. Each no-throw-list row stores its key on its
 * own composite. okPressed later rebuilds the key-to-choice map by walking the radio buttons and
 * reading that key from each button's parent.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.rule.RuleDetailProvider;

import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class AnalysisDetailProviderForGlobalParms extends AnalysisDetailProvider {
	/**
	 * One row per no-throw-list key, each holding one radio button per entry of noThrowListLabels;
	 * filled by createNoThrowList and read by okPressed, so createDetails must run before
	 * okPressed.
	 */
	private Button noThrowListButtons[][];
	
	public Composite createDetails(RuleDetailProvider ruleDetailProvider, AbstractAnalysisElement ruleElement) {
		namespace = "beam::";
		GridLayout gridLayout = new GridLayout(1, false);
		composite.setLayout(gridLayout);
		
		createRadio(	  "allocation_may_return_null"
						, YES_NO_MAYBE);
		createPositiveInt("assume_no_overflow");
		createText(		  "avalanche_prevention ");
		createText(		  "clean_enum");
		createText(		  "dirty_enum");
		createText(		  "extended_enum");
		createText(		  "disabled_files");
		createText(		  "disabled_functions");
		createText(		  "disabled_macros");
		createList(		  "disabling_comment");
		createRadio(	  "disabling_comment_capitalization"
						, new String[] { "ignore", "respect" });
		createText(		  "disabling_comment_policy");
		createText(		  "expand_kind");
		createPositiveInt("expand_max_lines");
		createCheckBox(	  "ipa", "all", "");
		createRadio(	  "may_add_null"
						, YES_NO);
		createRadio(	  "may_call_null"
						, YES_NO);
		createRadio(	  "may_free_null"
						, YES_NO);
		createRadio(	  "may_read_null"
						, YES_NO);
		createRadio(	  "may_write_null"
						, YES_NO);
		createPositiveInt("max_time_per_kloc_in_sec");
		createRadio(	  "new_returns_null"
						, YES_NO);
		createRadio(	  "nostdattr"
						, YES_NO);
		createNoThrowList();
		createText(		  "state_file");
		createText(		  "stats_file");
		createText(		  "unknown_functions_effect");
		createText(		  "unused_enum_value");
		// Sizes the inner composite to its preferred size, with no width or height hint, so it is
		// as large as all the rows need.
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		return scrolledComposite;
	}

	/**
	 * The label texts double as values: a stored value equal to a label selects that button, and
	 * okPressed writes the selected label text back as the value.
	 */
	private final static String[] noThrowListLabels = new String[] { "anything", "nothing" };
	private void createNoThrowList() {
		String parameterName= namespace + BEAMConstants.no_throw_list;
		
		Properties values= new Properties();
		int index= 0;
		// Sized to the number of keys so that index, which counts keys in enumeration order, stays
		// in bounds.
		noThrowListButtons= new Button[values.size()][];
		Enumeration en= values.keys();
		while (en.hasMoreElements()) {
			String key= (String)en.nextElement();
			// A key such as "foo" is shown as "no_throw_list(foo)".
			String name= BEAMConstants.no_throw_list + '(' + key + ')';
			String value= values.getProperty(key);
			
			Composite group= new Composite(composite, SWT.NONE);
			group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// One column for the label plus one per radio button, so two labels give three
			// columns.
			GridLayout layout= new GridLayout(noThrowListLabels.length + 1, false);
			group.setLayout(layout);
			// The key is kept on the row composite; okPressed recovers it through each button's
			// getParent().
			group.setData(key);
			
			Label label= new Label(group, SWT.NONE);
			label.setText(name);
			
			noThrowListButtons[index]= new Button[noThrowListLabels.length];
			for (int i= 0; i < noThrowListLabels.length; i++) {
				noThrowListButtons[index][i]= new Button(group, SWT.RADIO);
				noThrowListButtons[index][i].setText(noThrowListLabels[i]);
				// A value that matches no label leaves the row with nothing selected, and
				// okPressed then leaves that key out of the new map.
				if (noThrowListLabels[i].equals(value))
					noThrowListButtons[index][i].setSelection(true);
			}
			
			index++;
		}
	}
	
	@Override
	public void okPressed() {
		Properties newNoThrowList= new Properties();
		
		// For each row, the first selected button gives the value; radio buttons allow at most
		// one, so the inner loop breaks on it.
		for (int i= 0; i < noThrowListButtons.length; i++) {
			for (int j= 0; j < noThrowListButtons[i].length; j++) {
				if (noThrowListButtons[i][j].getSelection()) {
					newNoThrowList.put((String)noThrowListButtons[i][j].getParent().getData(), noThrowListButtons[i][j].getText());
					break;
				}
			}
		}
		// Replaces the whole no_throw_list value under its namespaced key, even when the new map
		// is empty.
		changes.put(namespace + BEAMConstants.no_throw_list, newNoThrowList);
		
		// Called last so the superclass sees the entry just added to changes.
		super.okPressed();
	}

}
