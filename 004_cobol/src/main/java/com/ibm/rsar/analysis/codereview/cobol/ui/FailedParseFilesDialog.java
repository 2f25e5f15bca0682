/*
 * Shows a resizable dialog that lists each file that failed to parse in a table, together with its
 * error messages. The content provider turns the keys of the parseErrors map into rows. The second
 * column looks up each key's list and joins its messages with ", ". The Cancel button is left out,
 * so the dialog offers only its remaining buttons.
 */
package com.ibm.rsar.analysis.codereview.cobol.ui;

import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class FailedParseFilesDialog extends TitleAreaDialog {

	public final static String copyright = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5724-T07(C) Copyright IBM Corp. 2011, 2012 All Rights " //$NON-NLS-1$
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Maps a file name to its error messages; kept as passed rather than copied, and read again
	 * each time a row is labelled.
	 */
	private final HashMap<String, List<String>> parseErrors;
	
	/**
	 * Construct FailedParseFilesDialog with specified parent
	 * @param parentShell the parent shell
	 * @param parseErrors collected parse errors when analyzing a project
	 */
	public FailedParseFilesDialog(Shell parentShell, HashMap<String, List<String>> parseErrors) {
		super(parentShell);
		this.parseErrors = parseErrors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#isResizable()
	 */
	protected boolean isResizable() {
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// The composite returned by super is not used; the table is added straight to parent.
		super.createDialogArea(parent);

		this.setHelpAvailable(false);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		parent.setLayout(gridLayout);

		// The table fills the width and grabs spare space in both directions.
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		
		setTitle(Messages.cobolParse_syntaxError);
		setMessage(Messages.cobolParse_failedFiles);
		
		TableViewer tableViewer = new TableViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.RADIO);
		tableViewer.getTable().setLayoutData(data);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.getTable().setHeaderVisible(true);
		
		TableViewerColumn col = new TableViewerColumn(tableViewer, SWT.NONE);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Each element is a key of parseErrors, shown as the file name.
				return element.toString();
			}
		});
		col.getColumn().setText(Messages.FileName);
		
		col = new TableViewerColumn(tableViewer, SWT.NONE);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Joins every message, not only the first: ["E1","E2"] builds "E1, E2, " of length
				// 8, which is cut by 2 to "E1, E2"; an empty list stays "".
				List<String> errors = parseErrors.get((String)element);
				StringBuffer buf = new StringBuffer(1024);
				for (String s:errors) {
					buf.append(s); buf.append(", "); //$NON-NLS-1$
				}
				if (buf.length() > 2)
					buf.setLength(buf.length()-2);
				return buf.toString();
			}
		});
		col.getColumn().setResizable(true);
		col.getColumn().setText(Messages.FirstParseError);
		
		tableViewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				// The input must be the map passed to setInput below.
				@SuppressWarnings("unchecked")
				HashMap<String,List<String>> items = (HashMap<String,List<String>>) inputElement;
				// Row order follows the HashMap's key iteration, so it is not sorted.
				return items.keySet().toArray();				
			}

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}			
		});		
		
		col.getColumn().setResizable(true);
		
		// The content provider has to be set before setInput, which is why the input comes last.
		tableViewer.setInput(parseErrors);
		
		// Packing after the input is set sizes each column to the text it now holds.
		for (TableColumn tc : tableViewer.getTable().getColumns())
			tc.pack();		
		
		return parent;
	}
	
	// suppress Cancel button
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		// Returning null for the Cancel id skips creating that button; every other id goes to the
		// default.
		if (id == IDialogConstants.CANCEL_ID)
			return null;
		return super.createButton(parent, id, label, defaultButton);
	}

}
