/*
 * A dialog with only an OK button that lists files which failed to parse. It builds a two-column
 * table from a map of file names to their error messages. The content provider turns the map's
 * keys into one row per file. One label provider shows the file name, and the other joins that
 * file's errors. The map passed to the constructor is kept and used as the table's input.
 */
package com.ibm.rsar.analysis.codereview.baseline.ui;

import com.ibm.rsar.analysis.codereview.Messages;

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

/**
 * Provides a dialog to display a list of files failed to parse
 */
public class FailedParseFilesDialog extends TitleAreaDialog {
	public static final String copyright = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	/**
	 * Maps each file name to its list of parse error messages; the key set gives the rows.
	 */
	private final HashMap<String, List<String>> parseErrors;
	/**
	 * 
	 * @param parentShell Shell for the dialog to set as parent
	 * @param parseErrors Data to display
	 */
	public FailedParseFilesDialog(Shell parentShell, HashMap<String,List<String>> parseErrors) {
		super(parentShell);
		this.parseErrors = parseErrors;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	@Override
	public void configureShell(Shell shell) {
	       super.configureShell(shell);
	       shell.setText(Messages.FailedParseFilesDialog_Title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The super call builds the title area's content composite. Its result is not used; the
		// table goes straight into parent, which is also the control returned.
		super.createDialogArea(parent);
		setHelpAvailable(false);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		parent.setLayout(gridLayout);
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		// The title and message shown in the title area above the table.
		setTitle(Messages.AbstractReviewProvider_SYNTAX_ERROR);
		setMessage(Messages.AbstractReviewProvider_FAILED_FILES_DialogMessage);
        TableViewer tableViewer = new TableViewer(parent, SWT.RADIO | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        tableViewer.getTable().setLayoutData(data);
        tableViewer.getTable().setLinesVisible(true);
        tableViewer.getTable().setHeaderVisible(true);
        TableViewerColumn col = new TableViewerColumn(tableViewer, SWT.NONE);
        col.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                // Each row element is a key of parseErrors, so this is the file name.
                return element.toString();
            }
        });
        col.getColumn().setText(Messages.FailedParseFilesDialog_FILE_NAME);
        col = new TableViewerColumn(tableViewer, SWT.NONE);
        col.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
            	// Joins the messages with ", " and then trims the trailing separator. For example,
            	// ["a","b"] builds "a, b, " (length 6), which is cut back to "a, b". An empty list
            	// leaves the buffer empty and gives "".
            	List<String> errors = parseErrors.get((String) element);
            	StringBuffer buf = new StringBuffer(1024);
            	for (String s: errors) {
            		buf.append(s);
            		buf.append(", "); //$NON-NLS-1$
            	}
            	if (buf.length() > 2) buf.setLength(buf.length()-2);
                return buf.toString();
            }
        });
        col.getColumn().setResizable(true);
        col.getColumn().setText(Messages.AbstractReviewProvider_PARSE_FAILURE_Column_Title);
        tableViewer.setContentProvider(new IStructuredContentProvider() {
            @Override
            public Object[] getElements(Object inputElement) {
                @SuppressWarnings("unchecked")
                HashMap<String,List<String>> items = (HashMap<String,List<String>>) inputElement;
                // Rows follow the HashMap's key iteration order, which the map does not define.
                return items.keySet().toArray();
            }

            @Override
            public void dispose() {
            }

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }
            
        });
        col.getColumn().setResizable(true);
        tableViewer.setInput(parseErrors);
        // Packing runs after setInput, so each column width fits the header and the cell text
        // already loaded.
        for(TableColumn tc: tableViewer.getTable().getColumns()) {
        	tc.pack();
        }
        return parent;
	}
	
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		// Returning null for Cancel means no Cancel button is added, leaving OK as the only way to
		// close the dialog from the button bar.
		if (id == IDialogConstants.CANCEL_ID) return null;
		return super.createButton(parent, id, label, defaultButton);
	}
}
