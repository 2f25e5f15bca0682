/*
 * Lets the user choose between an automatic compiler configuration and a custom configuration file
 * whose path can be typed or picked with Browse. initializeDetails builds everything: a group with
 * two radio buttons, then a file group with a text field and a Browse button, and wires the radios
 * to enable or disable the file group. The starting mode comes from isCustom, which is false here,
 * so the pane opens on automatic with the file controls disabled. createDetails and getComposite
 * return the composite built there, and the state stays in the widgets held in fields.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.rule.RuleDetailProvider;
import com.ibm.rsaz.analysis.core.ui.details.IDetailProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class AnalysisDetailProviderForCompilerConfig implements IDetailProvider
{
    private Composite composite;

    private Text configLocation;

    private Button automatic;

    private Button custom;

    private String launchName; // The name of the launch configuration

    public Composite
    createDetails (
            RuleDetailProvider parent,
            AbstractAnalysisElement element)
    {
        return this.composite;
    }

    public Composite
    getComposite ()
    {
        return this.composite;
    }

    public void
    initializeDetails (
            Composite parent)
    {
        this.launchName = AnalysisDetailProvider.getLaunchName (parent);
        // A single flag drives both the initial radio selection and the enabled state set at the
        // end, keeping the two consistent.
        boolean isCustom = false;
        this.composite = new Composite (parent, SWT.NULL);

        GridLayout layout = new GridLayout (1, false);
        this.composite.setLayout (layout);

        Group buttons = new Group (this.composite, SWT.NONE);
        // Two columns put the two radio buttons side by side.
        layout = new GridLayout (2, false);
        buttons.setLayout (layout);
        automatic = new Button (buttons, SWT.RADIO);
        automatic.setText (BEAMMessages.automatic);

        automatic.setSelection (!isCustom);

        custom = new Button (buttons, SWT.RADIO);
        custom.setText (BEAMMessages.custom);
        custom.setSelection (isCustom);

        final Group customFile = new Group (this.composite, SWT.SHADOW_ETCHED_IN);
        // Two columns hold the path field and, beside it, the Browse button.
        layout = new GridLayout (2, false);
        customFile.setLayout (layout);
        customFile.setText (BEAMMessages.config_filepath);
        customFile.setLayoutData (new GridData (GridData.FILL_HORIZONTAL));
       
        this.configLocation = new Text (customFile, SWT.BORDER | SWT.SINGLE);
        GridData data = new GridData (GridData.FILL_HORIZONTAL);
        this.configLocation.setLayoutData (data);

        // The field starts with this value; a null would leave it blank.
        String currentValue = ""; //$NON-NLS-1$
        if (currentValue != null)
            this.configLocation.setText (currentValue);

        final Button button = new Button (customFile, SWT.PUSH);
        button.setText (BEAMMessages.browse);
        button.addSelectionListener (new SelectionListener ()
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
                // SWT.OPEN asks for one existing file; a cancel returns null and leaves the field
                // unchanged.
                FileDialog fileDialog = new FileDialog (
                        button.getShell (), SWT.OPEN);
                String path = fileDialog.open ();
                if (path != null)
                {
                    configLocation.setText (path);
                }
            }
        });

        // Selecting automatic disables the path field, the Browse button and the group around
        // them; selecting custom re-enables all three.
        automatic.addSelectionListener (new SelectionListener ()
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
                configLocation.setEnabled (false);
                button.setEnabled (false);
                customFile.setEnabled (false);
            }
        });
        custom.addSelectionListener (new SelectionListener ()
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
                customFile.setEnabled (true);
                configLocation.setEnabled (true);
                button.setEnabled (true);
            }
        });

        // Set directly after wiring because programmatic setSelection on the radios does not fire
        // their listeners, so the starting enabled state would otherwise not match the selected
        // mode.
        configLocation.setEnabled (isCustom);
        button.setEnabled (isCustom);
        customFile.setEnabled (isCustom);
    }

    public void
    okPressed ()
    {

    }

    public void
    setInitializationData (
            IConfigurationElement config,
            String propertyName,
            Object data)
            throws CoreException
    {

    }
}
