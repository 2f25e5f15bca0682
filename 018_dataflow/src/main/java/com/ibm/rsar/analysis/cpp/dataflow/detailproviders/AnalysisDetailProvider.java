/*
 * Builds SWT option editors for a rule's detail pane inside a launch dialog and records each user
 * edit in the shared changes table, keyed by namespace plus option name. initializeDetails must
 * run first: it creates the scrolled wrapper and the content composite that every create method
 * adds rows to, allocates changes, and finds the launch configuration name by walking the widget
 * tree. Subclasses set namespace and then call the create methods; each builds one labelled row
 * and attaches a listener that writes a String or String[] into changes whenever the widget is
 * edited. okPressed later walks changes and branches on each value's type.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsaz.analysis.core.ui.details.IDetailProvider;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredTree;

public abstract class AnalysisDetailProvider implements IDetailProvider
{
    /**
     * Value sets for createRadio: each entry becomes one radio button's label and is the value
     * stored when that button is chosen.
     */
    protected static final String[] YES_NO = { "yes", "no" };
    protected static final String[] YES_NO_MAYBE = { "yes", "no", "maybe" };

    protected ScrolledComposite scrolledComposite;
    protected Composite composite;
    protected String namespace;
    protected String launchName;
    /**
     * Holds only the options the user actually touched, mapped from full name (namespace + name)
     * to the latest value; later edits overwrite earlier ones for the same key.
     */
    protected Hashtable changes;

    /**
     * Climbs a fixed chain of parents from the detail pane up to the launch dialog's outer
     * SashForm, then descends into its first child's FilteredTree and reads the selected launch
     * configuration. Every cast and child index assumes this exact nesting, so a different layout
     * throws ClassCastException or ArrayIndexOutOfBoundsException; an empty tree selection makes
     * getFirstElement return null and getName throw NullPointerException.
     */
    static String
    getLaunchName (Composite parent)
    {
        Composite level1 = parent.getParent (); // Composite
        Composite level2 = level1.getParent (); // Composite
        SashForm innerSash = (SashForm) level2.getParent (); // SashForm
        Composite level3 = innerSash.getParent (); // Composite
        CTabFolder tabFolder = (CTabFolder) level3.getParent (); // CTabFolder
        Composite level4 = tabFolder.getParent (); // Composite
        Composite level5 = level4.getParent (); // Composite
        Composite level6 = level5.getParent (); // Composite
        ViewForm outerViewForm = (ViewForm) level6.getParent (); // ViewForm
        Composite level8 = outerViewForm.getParent (); // Composite
        // Accepts both layouts: if the parent is already a SashForm it is used directly, otherwise
        // the lookup climbs one more level.
        SashForm outerSash = (SashForm) (level8 instanceof SashForm ? level8 : level8.getParent ()); // SashForm (newer launch dialogs have no Composite between)
        // The first child of the outer sash is the side that holds the configuration tree; it is
        // reached by index, not by search.
        Composite outerComposite =
                (Composite) outerSash.getChildren ()[0]; // Composite
        ViewForm viewForm =
                (ViewForm) outerComposite.getChildren ()[0]; // ViewForm
        // Index 1 picks the ViewForm's second child, which contains the FilteredTree.
        Composite viewFormContents =
                (Composite) viewForm.getChildren ()[1]; // Composite
        FilteredTree filteredTree =
                (FilteredTree) viewFormContents.getChildren ()[0]; // FilteredTree
        TreeViewer treeViewer = filteredTree.getViewer (); // TreeViewer
        IStructuredSelection selection =
                (IStructuredSelection) treeViewer.getSelection (); // IStructuredSelection
        // The first selected element is cast to a launch configuration, so the tree selection must
        // be one.
        ILaunchConfiguration launchConfiguration =
                (ILaunchConfiguration) selection.getFirstElement ();
        return launchConfiguration.getName ();
    }

    public void
    initializeDetails (Composite parent)
    {
        // Vertical scrolling only; getComposite hands this wrapper to the host, not the inner
        // composite.
        this.scrolledComposite = new ScrolledComposite (parent, SWT.V_SCROLL);
        this.composite = new Composite (this.scrolledComposite, SWT.NULL);
        // A ScrolledComposite shows its content at whatever size it is given, so the content
        // composite must be sized explicitly once filled, as createDetails in the subclass does.
        this.scrolledComposite.setContent (this.composite);
        this.changes = new Hashtable ();
        // Runs after the widgets are built, so if the tree walk throws, the containers and changes
        // already exist but launchName stays unset.
        this.launchName = getLaunchName (parent);
    }

    /*
     * @see com.ibm.rsaz.analysis.core.ui.details.IDetailProvider#getComposite()
     */
    public Composite
    getComposite ()
    {
        // The outer scrolled composite is returned so the host lays out the scrolling wrapper
        // around the content.
        return this.scrolledComposite;
    }

    public void
    setInitializationData (IConfigurationElement config, String propertyName,
            Object data) throws CoreException
    {

    }

    /**
     * Builds one row with the label followed by one radio button per value; the grid has
     * values.length + 1 columns so everything stays on one line, e.g. YES_NO gives three columns.
     */
    protected void
    createRadio (
            final String name,
            final String[] values)
    {
        Composite group = new Composite (this.composite, SWT.NULL);
        group.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        GridLayout layout = new GridLayout (values.length + 1, false);
        group.setLayout (layout);
        (new Label (group, SWT.NULL)).setText (name);
        final Button[] buttons = new Button[values.length];
        for (int i = 0; i < values.length; i++)
        {
            buttons[i] = new Button (group, SWT.RADIO);
            buttons[i].setText (values[i]);
        }
        // Computed once and captured by the listeners; namespace must already be set, since a null
        // namespace yields the prefix "null".
        final String full_name = this.namespace + name;
        for (int j = 0; j < values.length; j++)
        {
            // A button starts selected only if its value is the empty string; with YES_NO or
            // YES_NO_MAYBE none starts selected.
            if (values[j].equals (""))
                buttons[j].setSelection (true);
        }
        for (int k = 0; k < values.length; k++)
        {
            // Copied into a final local so each anonymous listener captures its own button's
            // value.
            final String value = values[k];
            buttons[k].addSelectionListener (new SelectionListener ()
            {
                public void
                widgetDefaultSelected (
                        SelectionEvent e)
                {
                }

                public void
                widgetSelected (
                        SelectionEvent e)
                {
                    changes.put (full_name, value);
                }
            });
        }
    }

    public void
    okPressed ()
    {
        // Entries are String for single values, String[] for lists and Properties for the tables
        // that subclasses store in their okPressed.
        for (Enumeration e = this.changes.keys (); e.hasMoreElements ();)
        {
            String varName = (String) e.nextElement ();
            Object newValue = this.changes.get (varName);
            if (newValue instanceof String[])
            {
            } else
            {
                if (newValue instanceof Properties)
                {
                } else
                {
                }
            }
        }
    }

    /**
     * Builds a two-column row with a label and a checkbox; toggling stores value_on when checked
     * and value_off when cleared.
     */
    protected void
    createCheckBox (
            final String name,
            final String value_on,
            final String value_off)
    {
        Composite group = new Composite (this.composite, SWT.NULL);
        group.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        GridLayout layout = new GridLayout (2, false);
        group.setLayout (layout);
        (new Label (group, SWT.NULL)).setText (name);
        final Button check = new Button (group, SWT.CHECK);
        final String full_name = this.namespace + name;
        if ("" == null)
            check.setSelection (false);
        else
            check.setSelection ("".equals (value_on));
        check.addSelectionListener (new SelectionListener ()
        {
            public void
            widgetDefaultSelected (
                    SelectionEvent e)
            {
            }

            public void
            widgetSelected (
                    SelectionEvent e)
            {
                changes.put (full_name, check.getSelection () ? value_on
                        : value_off);
            }
        });
    }

    /**
     * Builds a two-column row with a spinner that starts at 1 and cannot go below 1.
     */
    protected void
    createPositiveInt (
            final String name)
    {
        Composite group = new Composite (this.composite, SWT.NULL);
        group.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        GridLayout layout = new GridLayout (2, false);
        group.setLayout (layout);
        (new Label (group, SWT.NULL)).setText (name);
        final Spinner spinner = new Spinner (group, SWT.NULL);
        spinner.setMinimum (1);
        final String full_name = this.namespace + name;
        spinner.setSelection (Integer.parseInt ("1"));
        // Each modification replaces the stored value with the spinner's number as a decimal
        // string, e.g. 5 becomes "5".
        spinner.addModifyListener (new ModifyListener ()
        {
            public void
            modifyText (
                    ModifyEvent e)
            {
                changes.put (full_name, Integer.toString (spinner
                        .getSelection ()));
            }
        });
    }

    /**
     * Builds a two-column row with a single-line, bordered, right-aligned text field that
     * stretches across the row.
     */
    protected void
    createText (
            final String name)
    {
        Composite group = new Composite (this.composite, SWT.NULL);
        group.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        GridLayout layout = new GridLayout (2, false);
        group.setLayout (layout);
        (new Label (group, SWT.NULL)).setText (name);
        final Text text = new Text (group, SWT.SINGLE | SWT.BORDER
                | SWT.RIGHT);
        text.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        final String full_name = this.namespace + name;
        if ("" != null)
            text.setText ("");
        text.addModifyListener (new ModifyListener ()
        {
            public void
            modifyText (
                    ModifyEvent e)
            {
                // The whole current text is stored on every keystroke, so clearing the field
                // records an empty string rather than removing the entry.
                changes.put (full_name, text.getText ());
            }
        });
    }

    /**
     * Builds a three-column row: the label, then the list, then Add and Delete buttons stacked in
     * the third column.
     */
    protected void
    createList (final String name)
    {
        Composite group = new Composite (this.composite, SWT.NULL);
        group.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        GridLayout layout = new GridLayout (3, false);
        group.setLayout (layout);
        Label label = new Label (group, SWT.NULL);
        label.setText (name);
        GridData data = new GridData ();
        // The label and the list span two rows so both buttons sit beside them.
        data.verticalSpan = 2;
        label.setLayoutData (data);
        final List comments = new List (group, SWT.BORDER | SWT.SINGLE
                | SWT.V_SCROLL);
        data = new GridData (GridData.FILL_BOTH);
        data.verticalSpan = 2;
        comments.setLayoutData (data);
        final String full_name = this.namespace + name;
        String[] value = null;
        if (value != null)
        {
            for (int i = 0; i < value.length; i++)
                comments.add (value[i]);
        }
        final Button add = new Button (group, SWT.PUSH);
        add.setText (BEAMMessages.add);
        add.addSelectionListener (new SelectionListener ()
        {
            public void
            widgetDefaultSelected (
                    SelectionEvent e)
            {
            }

            public void
            widgetSelected (
                    SelectionEvent e)
            {
                // substring(6) drops the first six characters of the full name; with the subclass
                // namespace "beam::abc::" and name "disabling_comment", the prompt is bound with
                // "abc::disabling_comment". A full name shorter than six characters would throw.
                String message =
                        BEAMMessages.bind (BEAMMessages.add_item_comment,
                                full_name.substring (6));
                // The same message serves as both dialog title and prompt, with no initial value
                // and no validator.
                InputDialog dialog =
                        new InputDialog (add.getShell (), message, message,
                                null, null);
                if (dialog.open () == Window.OK)
                {
                    String comment = dialog.getValue ();
                    // Cancelled, null, or whitespace-only input is ignored and nothing is
                    // recorded.
                    if (comment != null && comment.trim ().length () > 0)
                    {
                        comments.add (comment);
                        // The whole current item array is stored after each add, so okPressed sees
                        // the final list contents rather than a series of changes.
                        changes.put (full_name, comments.getItems ());
                    }
                }
            }
        });
        final Button delete = new Button (group, SWT.PUSH);
        delete.setText (BEAMMessages.delete);
        delete.addSelectionListener (new SelectionListener ()
        {
            public void
            widgetDefaultSelected (
                    SelectionEvent e)
            {
            }

            public void
            widgetSelected (
                    SelectionEvent e)
            {
                // getSelectionIndex returns -1 when nothing is selected, so Delete with no
                // selection changes nothing.
                int index = comments.getSelectionIndex ();
                if (index >= 0)
                {
                    comments.remove (index);
                    changes.put (full_name, comments.getItems ());
                }
            }
        });
    }
}
