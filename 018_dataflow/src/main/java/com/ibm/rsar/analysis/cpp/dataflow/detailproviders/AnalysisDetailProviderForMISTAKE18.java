/*
 * Adds a compare_function editor to the per-check panel: a two-column table of type and function
 * name with Add, Change and Delete buttons. Each button edits table rows through InputDialogs and
 * sets a shared dirty flag. okPressed rebuilds the type-to-function map from the rows only when
 * that flag is set.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

import com.ibm.rsar.analysis.beam.ui.BEAMMessages;

import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class AnalysisDetailProviderForMISTAKE18 extends AnalysisDetailProviderForEachCheck {
	private Table table;
	/**
	 * Reset each time the fields are built and set by every button action; okPressed writes the
	 * table only when it is true.
	 */
	private boolean compareFunctionChanged;
	private final static String COMPARE_FUNCTION= "compare_function";

	@Override
	protected void addAdditionalFields() {
		compareFunctionChanged= false;
		
		Composite group= new Composite(composite, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout= new GridLayout(3, false);
		group.setLayout(layout);

		Label label= new Label(group, SWT.NONE);
		label.setText(COMPARE_FUNCTION);
		GridData data= new GridData();
		// The grid has three columns: label, table and buttons. The label and table each span
		// three rows, so the three buttons stack beside them in the third column.
		data.verticalSpan= 3;
		label.setLayoutData(data);

		// Single selection, so Change always edits one row and Delete removes at most one.
		table= new Table(group, SWT.SINGLE | SWT.FULL_SELECTION);
		data= new GridData(GridData.FILL_BOTH);
		data.verticalSpan= 3;
		table.setLayoutData(data);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		TableColumn column= new TableColumn(table, SWT.NONE);
		column.setText("type");
		column= new TableColumn(table, SWT.NONE);
		column.setText("function");

		String parameterName= namespace + COMPARE_FUNCTION;
		Properties defaultValues= new Properties();
		assert (defaultValues != null);
		// Each default entry becomes a row with the type in column 0 and the function name in
		// column 1.
		for (Enumeration keys= defaultValues.keys(); keys.hasMoreElements();) {
			String type= (String)keys.nextElement();
			String functionName= defaultValues.getProperty(type);
			TableItem item= new TableItem(table, SWT.NONE);
			item.setText(0, type);
			item.setText(1, functionName);
		}
		// Packed after the rows are added so each column fits its longest text.
		TableColumn[] columns= table.getColumns();
		for (int i= 0; i < columns.length; i++)
			columns[i].pack();

		Button add= new Button(group, SWT.PUSH);
		add.setText(BEAMMessages.add);
		add.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				String message= BEAMMessages.specify_type;
				// Two dialogs in sequence: cancelling either one, or entering a blank or
				// whitespace-only type, adds no row. A type already in the table gets a second row
				// rather than replacing the first.
				InputDialog dialog= new InputDialog(add.getShell(), message, message, null, null);
				if (dialog.open() == Window.OK) {
					String type= dialog.getValue();
					if ((type != null) && (type.trim().length() > 0)) {
						message= BEAMMessages.bind(BEAMMessages.compare_function_for, type);
						dialog= new InputDialog(add.getShell(), message, message, null, null);
						if (dialog.open() == Window.OK) {
							TableItem item= new TableItem(table, SWT.NONE);
							item.setText(0, type);
							item.setText(1, dialog.getValue());
							compareFunctionChanged= true;
						}
					}
				}
			}
		});

		Button change= new Button(group, SWT.PUSH);
		change.setText(BEAMMessages.change);
		change.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				TableItem[] selection= table.getSelection();
				// Acts only when exactly one row is selected; the dialog is prefilled with the
				// current function, and the type itself cannot be changed here.
				if (selection != null && selection.length == 1) {
					String type= selection[0].getText(0);
					String message= BEAMMessages.bind(BEAMMessages.compare_function_for, type);
					InputDialog dialog= new InputDialog(change.getShell(), message, message, selection[0].getText(1), null);
					if (dialog.open() == Window.OK) {
						selection[0].setText(1, dialog.getValue());
						compareFunctionChanged= true;
					}
				}
			}
		});

		Button delete= new Button(group, SWT.PUSH);
		delete.setText(BEAMMessages.delete);
		delete.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// Removes the selected rows and marks the table changed even when nothing was
				// selected.
				table.remove(table.getSelectionIndices());
				compareFunctionChanged= true;
			}
		});
	}

	@Override
	public void okPressed() {
			// An unedited table writes nothing, so the parameter keeps whatever value it had
			// before.
			if (compareFunctionChanged) {
				Properties newCompareFunctions= new Properties();
				TableItem[] items= table.getItems();
				if (items != null)
					for (int i= 0; i < items.length; i++)
						newCompareFunctions.setProperty(items[i].getText(0), items[i].getText(1));
				changes.put(namespace + COMPARE_FUNCTION, newCompareFunctions);
			}
			// Called whether or not the table changed.
			super.okPressed();
	}
}
