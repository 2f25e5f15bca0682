/*
 * Builds the option page for one dataflow check rule. createDetails derives an option namespace
 * from the rule id and adds rows in order: a complaint_options row of two checkboxes, a fixed set
 * of standard options built with the base create methods, the fields listed in the rule's detail
 * content file, and then whatever addAdditionalFields adds. It relies on initializeDetails having
 * already created composite, scrolledComposite and changes. It finally sizes the content composite
 * and returns the scrolled wrapper.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

import com.ibm.rsar.analysis.cpp.dataflow.Activator;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.RuleDetailProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class AnalysisDetailProviderForEachCheck extends AnalysisDetailProvider
{
    public Composite
    createDetails (
            RuleDetailProvider parent,
            AbstractAnalysisElement element)
    {
        GridLayout gridLayout = new GridLayout (1, false);
        this.composite.setLayout (gridLayout);

        // The option namespace is derived from the rule id
        String ruleId = element.getId ();
        // The assert only runs when assertions are enabled; the namespace is built by cutting the
        // prefix's length off the id, e.g. "com.ibm.rsar.analysis.cpp.dataflow.abc" gives
        // "beam::abc::".
        assert ruleId.startsWith ("com.ibm.rsar.analysis.cpp.dataflow.");
        this.namespace = "beam::"
                + ruleId.substring ("com.ibm.rsar.analysis.cpp.dataflow.".length ())
                + "::";

        Composite group = new Composite (this.composite, SWT.NULL);
        group.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
        // Three columns: the label and the two checkboxes on one line.
        GridLayout layout = new GridLayout (3, false);
        group.setLayout (layout);
        (new Label (group, SWT.NULL)).setText ("complaint_options");

        final Button show_source = new Button (group, SWT.CHECK);
        show_source.setText ("show_source");

        final Button show_values = new Button (group, SWT.CHECK);
        show_values.setText ("show_values");

        final String full_name = this.namespace + "complaint_options";
        // The starting value is scanned for each keyword to preset the boxes; an empty value
        // leaves both unchecked.
        String value = "";
        if (value != null && value.indexOf ("show_source") >= 0)
            show_source.setSelection (true);
        if (value != null && value.indexOf ("show_values") >= 0)
            show_values.setSelection (true);
        // One listener is shared by both boxes and rebuilds the whole value from both states,
        // space-separated with show_source first: only values checked gives "show_values", both
        // checked give "show_source show_values", and neither gives "".
        SelectionListener listener = new SelectionListener ()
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
                String value;
                if (show_source.getSelection ())
                {
                    if (show_values.getSelection ())
                        value = "show_source show_values";
                    else
                        value = "show_source";
                }
                else
                {
                    if (show_values.getSelection ())
                        value = "show_values";
                    else
                        value = "";
                }
                // The value is stored under the namespaced option name, like every create method.
                changes.put (full_name, value);
            }
        };
        show_source.addSelectionListener (listener);
        show_values.addSelectionListener (listener);

        // Each call appends one row under the namespace, so this order is the order on screen.
        this.createText ("disabled_files");
        this.createText ("disabled_functions");
        this.createText ("disabled_macros");
        this.createRadio ("disabled_for_user_written", YES_NO);
        this.createList ("disabling_comment");
        this.createText ("disabling_comment_policy");
        this.createRadio ("enabled_for_compiler_generated", YES_NO);
        this.createRadio ("enabled_in_macro", YES_NO);
        this.createText ("enabling_policy");
        this.createText ("severity");

        // Additional fields are read from the rule's detail content file,
        // one "name:type" entry per line
        String detailsFile = parent.getDetailContentFile ();
        if (detailsFile != null)
        {
            try
            {
                // The path is resolved inside this plugin's bundle, and false turns off
                // substitution of path variables.
                InputStream is =
                        FileLocator.openStream (
                                Activator.getDefault ().getBundle (),
                                new Path (detailsFile), false);
                BufferedReader reader =
                        new BufferedReader (new InputStreamReader (is));
                for (String varInfo = reader.readLine (); varInfo != null; varInfo =
                        reader.readLine ())
                {
                    // Lines whose first non-blank character is # are skipped; a blank line makes
                    // charAt(0) throw StringIndexOutOfBoundsException, which the IOException
                    // handler below does not catch.
                    if (varInfo.trim ().charAt (0) != '#')
                    {
                        // Splits at the first colon, so "depth:radio:a,b" gives name "depth" and
                        // type "radio:a,b"; a line without a colon makes substring(0, -1) throw.
                        // The name is not trimmed.
                        int colonIndex = varInfo.indexOf (':');
                        String name = varInfo.substring (0, colonIndex);
                        String type = varInfo.substring (colonIndex + 1);
                        // Types other than text, list or radio: are skipped without a message.
                        if (type.equals ("text"))
                            createText (name);
                        else if (type.equals ("list"))
                            createList (name);
                        else if (type.startsWith ("radio:"))
                        {
                            ArrayList items = new ArrayList ();
                            // Starts just after "radio:". For "radio:yes,no,maybe" the loop takes
                            // "yes", then "no", stops when no comma is left, and the tail adds
                            // "maybe". An empty item ends the loop early: "radio:a,,b" gives "a"
                            // and ",b".
                            int begin = 6;
                            int end = type.indexOf (',', begin);
                            while (end > begin)
                            {
                                items.add (type.substring (begin, end));
                                begin = end + 1;
                                end = type.indexOf (',', begin);
                            }
                            items.add (type.substring (begin));
                            String[] values = new String[items.size ()];
                            items.toArray (values);
                            createRadio (name, values);
                        }
                    }
                }
            }
            catch (IOException e)
            {
                // The error is logged and the rows added before the failure stay; the page is
                // still finished below.
                Log.severe (e.getMessage (), e);
            }
        }
        // Subclass hook, called after the file-driven fields so its rows come last.
        addAdditionalFields ();
        // -1 is SWT.DEFAULT, so the content takes its preferred size, which the scrolled wrapper
        // needs in order to show and scroll it.
        this.composite.setSize (this.composite.computeSize (-1, -1));
        return this.scrolledComposite;
    }

    /**
     * Adds nothing by default; subclasses override it to append their own rows using the create
     * methods.
     */
    protected void
    addAdditionalFields ()
    {

    }
}
